package com.valsalor.administrator.luyiquan.webview;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.TitleBarActivity_ViewBinding;

/**
 * Binds the web screens' web view; TitleBarActivity_ViewBinding binds their title bar.
 */
public class WebPageActivity_ViewBinding<T extends WebPageActivity> extends TitleBarActivity_ViewBinding<T> {
  @UiThread
  public WebPageActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.webWv = Utils.findRequiredViewAsType(source, R.id.web_wv, "field 'webWv'", WebView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), which nulls target (and throws on a second call).
    T target = this.target;
    super.unbind();

    target.webWv = null;
  }
}
