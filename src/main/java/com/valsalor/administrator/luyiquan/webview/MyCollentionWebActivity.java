package com.valsalor.administrator.luyiquan.webview;

import com.valsalor.administrator.luyiquan.tool.SPUtils;

/**
 * The signed-in user's favourites page, for the user id the login stored under "getUserId"
 * (MineFragment opens this screen only when there is one).
 */
public class MyCollentionWebActivity extends WebPageActivity {

    @Override
    protected String title() {
        return "我的收藏";
    }

    @Override
    String page() {
        return page("collection", "userId", SPUtils.getString(getApplication(), "getUserId"));
    }
}
