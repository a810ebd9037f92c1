/*
 * Connects LoginActivity to its inflated layout. The constructor finds every view by id under
 * source and assigns the target's fields. It hooks the back and register rows to the shared
 * onViewClicked, passing the clicked view so the handler can switch on its id. The tab strip and
 * the pager are only assigned; nothing here links them to each other.
 */
package com.valsalor.administrator.luyiquan.activity.loginregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.valsalor.administrator.luyiquan.R;

/**
 * Binds LoginActivity's back and register rows, which go to onViewClicked, and the tab strip with
 * its pager. unbind() reverses this exactly once.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * These two view references are kept only for unbind(), which needs them to detach the listeners
   * after the target's fields have been cleared.
   */
  private View loginBackRlView;

  private View loginRegisterTvView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_back_rl, "field 'loginBackRl' and method 'onViewClicked'");
    target.loginBackRl = Utils.castView(view, R.id.login_back_rl, "field 'loginBackRl'", RelativeLayout.class);
    loginBackRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shared local view is reassigned here. The previous listener is already attached to its
    // view, so reusing the local loses nothing.
    view = Utils.findRequiredView(source, R.id.login_register_tv, "field 'loginRegisterTv' and method 'onViewClicked'");
    target.loginRegisterTv = Utils.castView(view, R.id.login_register_tv, "field 'loginRegisterTv'", TextView.class);
    loginRegisterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast check in findRequiredViewAsType throws if the view under this id is not an
    // XTabLayout.
    target.myteamXTablayout = Utils.findRequiredViewAsType(source, R.id.myteam_xTablayout, "field 'myteamXTablayout'", XTabLayout.class);
    target.myteamViewPager = Utils.findRequiredViewAsType(source, R.id.myteam_viewPager, "field 'myteamViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginBackRl = null;
    target.loginRegisterTv = null;
    target.myteamXTablayout = null;
    target.myteamViewPager = null;

    // Removing the listeners stops the views from keeping the target reachable.
    loginBackRlView.setOnClickListener(null);
    loginBackRlView = null;
    loginRegisterTvView.setOnClickListener(null);
    loginRegisterTvView = null;

    this.target = null;
  }
}
