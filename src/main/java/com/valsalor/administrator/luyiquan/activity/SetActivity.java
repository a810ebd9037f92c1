package com.valsalor.administrator.luyiquan.activity;

/**
 * Settings, opened from the mine tab's settings icon. The app gives this screen nothing but its start, so it shows the
 * title bar only.
 */
public class SetActivity extends TitleBarActivity {

    @Override
    protected String title() {
        return "设置";
    }
}
