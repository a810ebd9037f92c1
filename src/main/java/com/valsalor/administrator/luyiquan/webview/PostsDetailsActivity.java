package com.valsalor.administrator.luyiquan.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;
import com.valsalor.administrator.luyiquan.tool.SPUtils;

/**
 * One post's page. CommunityFragment stores the post's bbsId under "topposts" before starting this
 * screen.
 */
public class PostsDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar_back_rl)
    RelativeLayout toolbarBackRl;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.web_wv)
    WebView webWv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        toolbarTitleTv.setText("帖子详情");
        String page = WebPage.page("post", "bbsId", SPUtils.getString(getApplication(), "topposts"));
        WebPage.setUp(webWv);
        WebPage.load(this, webWv, page);
    }

    /**
     * The system back key walks back through the pages opened inside the view first.
     */
    @Override
    public void onBackPressed() {
        if (webWv.canGoBack()) {
            webWv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.toolbar_back_rl)
    public void onViewClicked() {
        finish();
    }
}
