package com.valsalor.administrator.luyiquan.store;

import com.valsalor.administrator.luyiquan.activity.TitleBarActivity;

/**
 * The store, opened from the mine tab. The app gives this screen nothing but its start, so it shows the
 * title bar only.
 */
public class StoreActivity extends TitleBarActivity {

    @Override
    protected String title() {
        return "商城";
    }
}
