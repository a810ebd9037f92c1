package com.valsalor.administrator.luyiquan.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;

/**
 * Binds the web screens' title bar and web view; the back row calls the no-argument onViewClicked.
 */
public class WebPageActivity_ViewBinding<T extends WebPageActivity> implements Unbinder {
  protected T target;

  /**
   * The views that carry click listeners are kept so unbind() can detach those listeners.
   */
  private View toolbarBackRlView;

  @UiThread
  public WebPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_rl, "field 'toolbarBackRl' and method 'onViewClicked'");
    target.toolbarBackRl = Utils.castView(view, R.id.toolbar_back_rl, "field 'toolbarBackRl'", RelativeLayout.class);
    toolbarBackRlView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.webWv = Utils.findRequiredViewAsType(source, R.id.web_wv, "field 'webWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBackRl = null;
    target.toolbarTitleTv = null;
    target.webWv = null;

    // Removing the listeners stops the views from keeping the target reachable.
    toolbarBackRlView.setOnClickListener(null);
    toolbarBackRlView = null;

    this.target = null;
  }
}
