package com.valsalor.administrator.luyiquan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;

/**
 * Binds TitleBarActivity's title bar; the back row calls the no-argument onViewClicked. The bindings
 * of its subclasses with views of their own extend this one.
 */
public class TitleBarActivity_ViewBinding<T extends TitleBarActivity> implements Unbinder {
  protected T target;

  /**
   * The views that carry click listeners are kept so unbind() can detach those listeners.
   */
  private View toolbarBackRlView;

  @UiThread
  public TitleBarActivity_ViewBinding(final T target, View source) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBackRl = null;
    target.toolbarTitleTv = null;

    // Removing the listeners stops the views from keeping the target reachable.
    toolbarBackRlView.setOnClickListener(null);
    toolbarBackRlView = null;

    this.target = null;
  }
}
