/*
 * Connects AccountLoginActivity's annotated fields to views found under a given root and routes
 * clicks on three of them to its onViewClicked. The three clickable views are also kept in private
 * fields, so unbind can later detach their listeners. unbind nulls every target field and every
 * stored view, and it throws if it is called a second time.
 */
package com.valsalor.administrator.luyiquan.activity.loginregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;

public class AccountLoginActivity_ViewBinding<T extends AccountLoginActivity> implements Unbinder {
  /**
   * Stays non-null until unbind runs; unbind uses it as its "already cleared" marker.
   */
  protected T target;

  /**
   * The fields with numeric names hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131755240;

  private View view2131755241;

  private View view2131755242;

  @UiThread
  public AccountLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout has no view with this id, so the layout and
    // the field list must stay in step.
    view = Utils.findRequiredView(source, R.id.acclogin_forgetpwd_tv, "field 'accloginForgetpwdTv' and method 'onViewClicked'");
    target.accloginForgetpwdTv = Utils.castView(view, R.id.acclogin_forgetpwd_tv, "field 'accloginForgetpwdTv'", TextView.class);
    view2131755240 = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables itself, so
    // a quick double tap causes only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acclogin_login_tv, "field 'accloginLoginTv' and method 'onViewClicked'");
    target.accloginLoginTv = Utils.castView(view, R.id.acclogin_login_tv, "field 'accloginLoginTv'", TextView.class);
    view2131755241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text inputs take no clicks, so only the typed lookup is used and no reference to
    // them is kept here.
    target.accountloginTelEt = Utils.findRequiredViewAsType(source, R.id.accountlogin_tel_et, "field 'accountloginTelEt'", EditText.class);
    target.accountloginPwdEt = Utils.findRequiredViewAsType(source, R.id.accountlogin_pwd_et, "field 'accountloginPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.accountlogin_agree_tv, "field 'accountloginAgreeTv' and method 'onViewClicked'");
    target.accountloginAgreeTv = Utils.castView(view, R.id.accountlogin_agree_tv, "field 'accountloginAgreeTv'", TextView.class);
    view2131755242 = view;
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
    // Rejects a second unbind, because target was set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.accloginForgetpwdTv = null;
    target.accloginLoginTv = null;
    target.accountloginTelEt = null;
    target.accountloginPwdEt = null;
    target.accountloginAgreeTv = null;

    // Removing the listeners drops their references to target, so the views no longer hold the
    // fragment.
    view2131755240.setOnClickListener(null);
    view2131755240 = null;
    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755242.setOnClickListener(null);
    view2131755242 = null;

    this.target = null;
  }
}
