/*
 * Connects ForgetPwdActivity's annotated fields to views under a root view and sends clicks on the
 * back area, the code button and the submit view to its onViewClicked. Those three views are
 * remembered in private fields so unbind can remove their listeners. The remaining five views are
 * only looked up and cast. unbind nulls all eight target fields and the three stored views, and a
 * repeated unbind throws IllegalStateException.
 */
package com.valsalor.administrator.luyiquan.activity.loginregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.tool.TimerButton;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind treats null as already cleared.
   */
  protected T target;

  /**
   * These numerically named fields exist only so unbind can reach the three views that have click
   * listeners.
   */
  private View view2131755295;

  private View view2131755316;

  private View view2131755319;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its description text if the id is missing from the layout,
    // so a removed view breaks binding at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.toolbar_back_rl, "field 'toolbarBackRl' and method 'onViewClicked'");
    target.toolbarBackRl = Utils.castView(view, R.id.toolbar_back_rl, "field 'toolbarBackRl'", RelativeLayout.class);
    view2131755295 = view;
    // The debouncing listener swallows a second click that arrives before it re-enables itself.
    // For example, a double tap on the code button sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.forgetpwdTelEt = Utils.findRequiredViewAsType(source, R.id.forgetpwd_tel_et, "field 'forgetpwdTelEt'", EditText.class);
    target.forgetpwdCodeEt = Utils.findRequiredViewAsType(source, R.id.forgetpwd_code_et, "field 'forgetpwdCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgetpwd_getcode_btn, "field 'forgetpwdGetcodeBtn' and method 'onViewClicked'");
    // The view is cast to the app's TimerButton type, so the layout must declare that class for
    // this id.
    target.forgetpwdGetcodeBtn = Utils.castView(view, R.id.forgetpwd_getcode_btn, "field 'forgetpwdGetcodeBtn'", TimerButton.class);
    view2131755316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password inputs are looked up by type only; they get no listener and need no stored
    // reference.
    target.forgetpwdPwdEt = Utils.findRequiredViewAsType(source, R.id.forgetpwd_pwd_et, "field 'forgetpwdPwdEt'", EditText.class);
    target.forgetpwdAgainpwdEt = Utils.findRequiredViewAsType(source, R.id.forgetpwd_againpwd_et, "field 'forgetpwdAgainpwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.quicklogin_login_tv, "field 'quickloginLoginTv' and method 'onViewClicked'");
    target.quickloginLoginTv = Utils.castView(view, R.id.quicklogin_login_tv, "field 'quickloginLoginTv'", TextView.class);
    view2131755319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one ended by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBackRl = null;
    target.toolbarTitleTv = null;
    target.forgetpwdTelEt = null;
    target.forgetpwdCodeEt = null;
    target.forgetpwdGetcodeBtn = null;
    target.forgetpwdPwdEt = null;
    target.forgetpwdAgainpwdEt = null;
    target.quickloginLoginTv = null;

    // Detaching the listeners drops their captured target, so the views no longer keep the
    // activity reachable.
    view2131755295.setOnClickListener(null);
    view2131755295 = null;
    view2131755316.setOnClickListener(null);
    view2131755316 = null;
    view2131755319.setOnClickListener(null);
    view2131755319 = null;

    this.target = null;
  }
}
