/*
 * Attaches SetPwdActivity to its layout. The constructor finds the title bar, the password field
 * and the confirm button by id under source and assigns them to the target. It installs three
 * debounced listeners that forward the clicked view to onViewClicked. The title text view is only
 * assigned. unbind() undoes both halves, fields first and listeners second.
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

/**
 * Binds SetPwdActivity's title bar, password field and confirm button; the back row, the field and
 * the button all go to onViewClicked.
 */
public class SetPwdActivity_ViewBinding<T extends SetPwdActivity> implements Unbinder {
  protected T target;

  /**
   * One view reference is kept per listener, so unbind() can detach each listener independently of
   * the target's fields.
   */
  private View toolbarBackRlView;

  private View setpwdPwdEtView;

  private View setpwdConfirmTvView;

  @UiThread
  public SetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_rl, "field 'toolbarBackRl' and method 'onViewClicked'");
    target.toolbarBackRl = Utils.castView(view, R.id.toolbar_back_rl, "field 'toolbarBackRl'", RelativeLayout.class);
    toolbarBackRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    // The password field is looked up with findRequiredView and then castView, because it needs a
    // listener as well as a typed field. A view under this id that is not an EditText throws here.
    view = Utils.findRequiredView(source, R.id.setpwd_pwd_et, "field 'setpwdPwdEt' and method 'onViewClicked'");
    target.setpwdPwdEt = Utils.castView(view, R.id.setpwd_pwd_et, "field 'setpwdPwdEt'", EditText.class);
    setpwdPwdEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on the field reaches the same handler as the back row and the button, with the
        // field as the view argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setpwd_confirm_tv, "field 'setpwdConfirmTv' and method 'onViewClicked'");
    target.setpwdConfirmTv = Utils.castView(view, R.id.setpwd_confirm_tv, "field 'setpwdConfirmTv'", TextView.class);
    setpwdConfirmTvView = view;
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
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBackRl = null;
    target.toolbarTitleTv = null;
    target.setpwdPwdEt = null;
    target.setpwdConfirmTv = null;

    // Removing the listeners stops the views from keeping the target reachable.
    toolbarBackRlView.setOnClickListener(null);
    toolbarBackRlView = null;
    // Each detach is followed by nulling the reference, so the binding holds no views once
    // unbind() returns.
    setpwdPwdEtView.setOnClickListener(null);
    setpwdPwdEtView = null;
    setpwdConfirmTvView.setOnClickListener(null);
    setpwdConfirmTvView = null;

    this.target = null;
  }
}
