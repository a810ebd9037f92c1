package com.valsalor.administrator.luyiquan.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.TitleBarActivity;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.util.GetUrl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the four web screens share: the web view's settings, and loading one of the server's pages.
 * The address of the pages is asked from the server (getUrlData, e.g. "http://host/SposSystem/web/")
 * each time; the page name and its query ("loan?loanProductId=3") are appended to it.
 */
public abstract class WebPageActivity extends TitleBarActivity {

    @BindView(R.id.web_wv)
    WebView webWv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(webWv);
        load(webWv, page());
    }

    @Override
    protected int layout() {
        return R.layout.activity_web;
    }

    /**
     * The page and its query, e.g. page("loan", "loanProductId", "3").
     */
    abstract String page();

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

    /**
     * Pages run their scripts and open their links inside the same view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private static void setUp(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * Builds "page?name=value&name=value..." from name/value pairs, each value URL-encoded; a
     * missing value is sent empty.
     */
    static String page(String page, String... namesAndValues) {
        StringBuilder b = new StringBuilder(page);
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            b.append(i == 0 ? '?' : '&').append(namesAndValues[i]).append('=').append(encode(namesAndValues[i + 1]));
        }
        return b.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Joins the base address and the page without doubling or dropping the slash between them.
     */
    private static String join(String base, String page) {
        String b = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        return page.startsWith("/") ? b + page : b + "/" + page;
    }

    /**
     * Asks the server for the web address and loads base + page into webView. A failed request shows
     * the maintenance message; any other code shows the server's message.
     */
    private void load(final WebView webView, final String page) {
        Api.gethttpService().getUrlData().enqueue(new Callback<GetUrl>() {
            @Override
            public void onResponse(Call<GetUrl> call, Response<GetUrl> response) {
                if (isFinishing()) {
                    return;
                }
                GetUrl body = response.body();
                if (body == null) {
                    mdialog(WebPageActivity.this, "服务器维护中");
                } else if ("00".equals(body.getCode()) && body.getUrl() != null) {
                    webView.loadUrl(join(body.getUrl(), page));
                } else {
                    mdialog(WebPageActivity.this, body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<GetUrl> call, Throwable t) {
                if (!isFinishing()) {
                    mdialog(WebPageActivity.this, "服务器维护中");
                }
            }
        });
    }
}
