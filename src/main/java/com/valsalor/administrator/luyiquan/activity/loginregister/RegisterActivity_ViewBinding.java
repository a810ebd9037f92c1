/*
 * Connects RegisterActivity's bound fields and its click handler to views in a layout. The
 * constructor finds each id in the source view, casts it to the field's type and assigns it. It
 * keeps the three clickable views so their listeners can be removed later. Their clicks are routed
 * to onViewClicked through DebouncingOnClickListener. unbind reverses this, and a second call
 * throws.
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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Only views that received a click listener are kept, so unbind can detach them.
   */
  private View view2131755295;

  private View view2131755449;

  private View view2131755448;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back_rl, "field 'toolbarBackRl' and method 'onViewClicked'");
    // Checks that the found view is a RelativeLayout before assigning it to the field.
    target.toolbarBackRl = Utils.castView(view, R.id.toolbar_back_rl, "field 'toolbarBackRl'", RelativeLayout.class);
    view2131755295 = view;
    // Debounces clicks so that a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached, so this view is not kept for unbind.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_reg_tv, "field 'registerRegTv' and method 'onViewClicked'");
    target.registerRegTv = Utils.castView(view, R.id.register_reg_tv, "field 'registerRegTv'", TextView.class);
    view2131755449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerTelEt = Utils.findRequiredViewAsType(source, R.id.register_tel_et, "field 'registerTelEt'", EditText.class);
    target.registerCodeEt = Utils.findRequiredViewAsType(source, R.id.register_code_et, "field 'registerCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_getcode_tv, "field 'registerGetcodeTv' and method 'onViewClicked'");
    target.registerGetcodeTv = Utils.castView(view, R.id.register_getcode_tv, "field 'registerGetcodeTv'", TimerButton.class);
    view2131755448 = view;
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
    // Prevents a second unbind from touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBackRl = null;
    target.toolbarTitleTv = null;
    target.registerRegTv = null;
    target.registerTelEt = null;
    target.registerCodeEt = null;
    target.registerGetcodeTv = null;

    // Removing each listener drops the views' references back to the activity through the
    // anonymous listeners.
    view2131755295.setOnClickListener(null);
    view2131755295 = null;
    view2131755449.setOnClickListener(null);
    view2131755449 = null;
    view2131755448.setOnClickListener(null);
    view2131755448 = null;

    // Cleared last, so a later unbind fails at the guard above.
    this.target = null;
  }
}
