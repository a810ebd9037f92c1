package com.valsalor.administrator.luyiquan.webview;

import com.valsalor.administrator.luyiquan.tool.SPUtils;

/**
 * One loan product's page. The list that opens it stores the product under "loanProductId" and its
 * name under "GoodsName", which is the title; a signed-in user's id ("getUserId") is sent too.
 */
public class LoanProductWebActivity extends WebPageActivity {

    @Override
    protected String title() {
        return SPUtils.getString(getApplication(), "GoodsName");
    }

    @Override
    String page() {
        String productId = SPUtils.getString(getApplication(), "loanProductId");
        // A signed-in user's id goes along, so the page can offer to add the product to that user's
        // favourites (what MyCollentionWebActivity lists).
        String userId = SPUtils.getString(getApplication(), "getUserId");
        return userId == null
                ? page("loan", "loanProductId", productId)
                : page("loan", "loanProductId", productId, "userId", userId);
    }
}
