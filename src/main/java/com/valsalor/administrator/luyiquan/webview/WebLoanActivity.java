package com.valsalor.administrator.luyiquan.webview;

import com.valsalor.administrator.luyiquan.tool.SPUtils;

/**
 * A community board's page. The board number ("1" to "4") is what CommunityFragment stores under
 * "type" before starting this screen; its label ("getBBS1" to "getBBS4") is the title.
 */
public class WebLoanActivity extends WebPageActivity {

    @Override
    protected String title() {
        return SPUtils.getString(getApplication(), "getBBS" + SPUtils.getString(getApplication(), "type"));
    }

    @Override
    String page() {
        return page("board", "type", SPUtils.getString(getApplication(), "type"));
    }
}
