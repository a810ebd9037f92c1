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
 * One loan product's page. The list that opens it stores the product under "loanProductId" and its
 * name under "GoodsName", which is the title; a signed-in user's id ("getUserId") is sent too.
 */
public class LoanProductWebActivity extends BaseActivity {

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
        String name = SPUtils.getString(getApplication(), "GoodsName");
        toolbarTitleTv.setText(name == null ? "" : name);
        String productId = SPUtils.getString(getApplication(), "loanProductId");
        // A signed-in user's id goes along, so the page can offer to add the product to that user's
        // favourites (what MyCollentionWebActivity lists).
        String userId = SPUtils.getString(getApplication(), "getUserId");
        String page = userId == null
                ? WebPage.page("loan", "loanProductId", productId)
                : WebPage.page("loan", "loanProductId", productId, "userId", userId);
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
