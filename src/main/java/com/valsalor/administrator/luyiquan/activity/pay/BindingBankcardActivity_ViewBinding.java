/*
 * Connects BindingBankcardActivity's annotated fields to views found under a source view and
 * routes clicks on three of them to its onViewClicked. The constructor looks up each view by id,
 * failing if a required one is absent or of the wrong type. It keeps the three clickable views in
 * private fields so unbind can detach their listeners. unbind then clears every view field on the
 * target and the target itself, so a second call throws.
 */
package com.valsalor.administrator.luyiquan.activity.pay;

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

public class BindingBankcardActivity_ViewBinding<T extends BindingBankcardActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  private View view2131755295;

  private View view2131755269;

  private View view2131755272;

  @UiThread
  public BindingBankcardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the id is not under source; castView
    // then throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.toolbar_back_rl, "field 'toolbarBackRl' and method 'onViewClicked'");
    target.toolbarBackRl = Utils.castView(view, R.id.toolbar_back_rl, "field 'toolbarBackRl'", RelativeLayout.class);
    view2131755295 = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so a double tap on
    // add does not normally send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step and are not kept here, since
    // they have no listener to remove.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.bindingCardnumEt = Utils.findRequiredViewAsType(source, R.id.binding_cardnum_et, "field 'bindingCardnumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.binding_bankname_tv, "field 'bindingBanknameTv' and method 'onViewClicked'");
    target.bindingBanknameTv = Utils.castView(view, R.id.binding_bankname_tv, "field 'bindingBanknameTv'", TextView.class);
    view2131755269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bindingAccountnameEt = Utils.findRequiredViewAsType(source, R.id.binding_accountname_et, "field 'bindingAccountnameEt'", EditText.class);
    target.bindingPhoneEt = Utils.findRequiredViewAsType(source, R.id.binding_phone_et, "field 'bindingPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.binding_add_tv, "field 'bindingAddTv' and method 'onViewClicked'");
    target.bindingAddTv = Utils.castView(view, R.id.binding_add_tv, "field 'bindingAddTv'", TextView.class);
    view2131755272 = view;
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
    // Guards against a second unbind, when the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBackRl = null;
    target.toolbarTitleTv = null;
    target.bindingCardnumEt = null;
    target.bindingBanknameTv = null;
    target.bindingAccountnameEt = null;
    target.bindingPhoneEt = null;
    target.bindingAddTv = null;

    // Removing the listeners drops their references to the target, so the views no longer keep the
    // activity reachable.
    view2131755295.setOnClickListener(null);
    view2131755295 = null;
    view2131755269.setOnClickListener(null);
    view2131755269 = null;
    view2131755272.setOnClickListener(null);
    view2131755272 = null;

    this.target = null;
  }
}
