package com.valsalor.administrator.luyiquan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BeforeActivity extends Activity {

    private static boolean firstLaunch = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before);
        loadIntent();
    }





    //使用线程睡眠操作，来控制跳转Activity的时间
    private void loadIntent() {
        // Waits one second on a background thread so the splash layout stays visible, then opens
        // MainActivity and finishes, so back from it leaves the app.
        new Thread() {
            public void run() {
                try {
                    //睡眠1s
                    sleep(1000);
                    startActivity(new Intent(BeforeActivity.this, MainActivity.class));
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
