/*
 * Shows the union layout as its own screen, with no behavior beyond BaseActivity's.
 */
package com.valsalor.administrator.luyiquan.activity;

import android.os.Bundle;

import com.valsalor.administrator.luyiquan.R;

public class UnionActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union);
    }
}
