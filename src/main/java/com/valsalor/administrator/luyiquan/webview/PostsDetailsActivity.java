package com.valsalor.administrator.luyiquan.webview;

import com.valsalor.administrator.luyiquan.tool.SPUtils;

/**
 * One post's page. CommunityFragment stores the post's bbsId under "topposts" before starting this
 * screen.
 */
public class PostsDetailsActivity extends WebPageActivity {

    @Override
    protected String title() {
        return "帖子详情";
    }

    @Override
    String page() {
        return page("post", "bbsId", SPUtils.getString(getApplication(), "topposts"));
    }
}
