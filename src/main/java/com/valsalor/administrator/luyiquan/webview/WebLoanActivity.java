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
 * A community board's page. The board number ("1" to "4") is what CommunityFragment stores under
 * "type" before starting this screen; its label ("getBBS1" to "getBBS4") is the title.
 */
public class WebLoanActivity extends BaseActivity {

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
        String type = SPUtils.getString(getApplication(), "type");
        String title = SPUtils.getString(getApplication(), "getBBS" + type);
        toolbarTitleTv.setText(title == null ? "" : title);
        String page = WebPage.page("board", "type", type);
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
