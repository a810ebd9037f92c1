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
 * The signed-in user's favourites page, for the user id the login stored under "getUserId"
 * (MineFragment opens this screen only when there is one).
 */
public class MyCollentionWebActivity extends BaseActivity {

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
        toolbarTitleTv.setText("我的收藏");
        String page = WebPage.page("collection", "userId", SPUtils.getString(getApplication(), "getUserId"));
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
