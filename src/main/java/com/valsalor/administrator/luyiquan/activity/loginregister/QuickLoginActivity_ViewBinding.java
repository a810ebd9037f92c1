/*
 * Binds one fragment view. The constructor looks up five views under the fragment's root and
 * stores them on the target. Three of them get debounced listeners that call onViewClicked with
 * the clicked view. The two text fields get no listener and are only read through the target's
 * fields. unbind() clears the five fields and detaches the three listeners.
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
import com.valsalor.administrator.luyiquan.tool.TimerButton;

/**
 * Binds the quick-login fragment's fields under its root view and routes the code button, the login
 * button and the agreement text to onViewClicked. Each onCreateView makes a new instance.
 */
public class QuickLoginActivity_ViewBinding<T extends QuickLoginActivity> implements Unbinder {
  protected T target;

  /**
   * These references are kept only so that unbind() can detach the listeners. The target's own
   * fields are nulled first, so they could not be used for that.
   */
  private View quickloginGetcodeBtnView;

  private View quickloginLoginTvView;

  private View quickloginAgreeTvView;

  @UiThread
  public QuickLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The phone field is bound without a listener; findRequiredViewAsType finds it and checks its
    // type in one call.
    target.quickloginTelEt = Utils.findRequiredViewAsType(source, R.id.quicklogin_tel_et, "field 'quickloginTelEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.quicklogin_getcode_btn, "field 'quickloginGetcodeBtn' and method 'onViewClicked'");
    // TimerButton is the app's own view type; castView throws if the view under this id is of
    // another class.
    target.quickloginGetcodeBtn = Utils.castView(view, R.id.quicklogin_getcode_btn, "field 'quickloginGetcodeBtn'", TimerButton.class);
    quickloginGetcodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views funnel into the same handler, which receives the clicked view
        // and tells them apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.quickloginYzmEt = Utils.findRequiredViewAsType(source, R.id.quicklogin_yzm_et, "field 'quickloginYzmEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.quicklogin_login_tv, "field 'quickloginLoginTv' and method 'onViewClicked'");
    target.quickloginLoginTv = Utils.castView(view, R.id.quicklogin_login_tv, "field 'quickloginLoginTv'", TextView.class);
    quickloginLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quicklogin_agree_tv, "field 'quickloginAgreeTv' and method 'onViewClicked'");
    target.quickloginAgreeTv = Utils.castView(view, R.id.quicklogin_agree_tv, "field 'quickloginAgreeTv'", TextView.class);
    quickloginAgreeTvView = view;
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

    // Nulled so that the target no longer holds views from a layout that has been unbound.
    target.quickloginTelEt = null;
    target.quickloginGetcodeBtn = null;
    target.quickloginYzmEt = null;
    target.quickloginLoginTv = null;
    target.quickloginAgreeTv = null;

    // Removing the listeners stops the views from keeping the target reachable.
    quickloginGetcodeBtnView.setOnClickListener(null);
    quickloginGetcodeBtnView = null;
    quickloginLoginTvView.setOnClickListener(null);
    quickloginLoginTvView = null;
    quickloginAgreeTvView.setOnClickListener(null);
    quickloginAgreeTvView = null;

    this.target = null;
  }
}
