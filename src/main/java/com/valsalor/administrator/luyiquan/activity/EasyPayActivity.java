package com.valsalor.administrator.luyiquan.activity;

/**
 * Easy pay, opened from the home tab's "easy" image. The app gives this screen nothing but its start, so it shows the
 * title bar only.
 */
public class EasyPayActivity extends TitleBarActivity {

    @Override
    protected String title() {
        return "便捷支付";
    }
}
