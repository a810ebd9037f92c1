/*
 * Connects QuickTransActivity's fields to the views in its layout and routes its clicks to
 * onViewClicked. The constructor finds each required view by id, checks its type and stores it in
 * the target. For the nine clickable views it also keeps the view in its own field and attaches a
 * listener that forwards to onViewClicked. unbind reverses this: it nulls the target's fields,
 * detaches the listeners and clears the target, so it must be called at most once per binding.
 */
package com.valsalor.administrator.luyiquan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.tool.TimerButton;

/**
 * The generic bound lets the same binding serve QuickTransActivity or any subclass of it.
 */
public class QuickTransActivity_ViewBinding<T extends QuickTransActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Each of these fields keeps one clickable view so that unbind can still remove its listener
   * after the target's fields are nulled.
   */
  private View view2131755429;

  private View view2131755430;

  private View view2131755437;

  private View view2131755436;

  private View view2131755443;

  private View view2131755441;

  private View view2131755445;

  private View view2131755431;

  private View view2131755432;

  @UiThread
  public QuickTransActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.quicktrans_back, "field 'quicktransBack' and method 'onViewClicked'");
    // castView checks the view against the declared field type before assigning it, so a layout
    // type mismatch fails here rather than later.
    target.quicktransBack = Utils.castView(view, R.id.quicktrans_back, "field 'quicktransBack'", ImageView.class);
    view2131755429 = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept here, since
    // unbind has no listener to remove from them.
    target.RelativeLayoutQuicktrans = Utils.findRequiredViewAsType(source, R.id.RelativeLayout_quicktrans, "field 'RelativeLayoutQuicktrans'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.quickback, "field 'quickback' and method 'onViewClicked'");
    target.quickback = Utils.castView(view, R.id.quickback, "field 'quickback'", RelativeLayout.class);
    view2131755430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.quickchild = Utils.findRequiredViewAsType(source, R.id.quickchild, "field 'quickchild'", ImageView.class);
    target.EditTextQuickmoney = Utils.findRequiredViewAsType(source, R.id.EditText_quickmoney, "field 'EditTextQuickmoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.selectshowbank, "field 'selectshowbank' and method 'onViewClicked'");
    target.selectshowbank = Utils.castView(view, R.id.selectshowbank, "field 'selectshowbank'", TextView.class);
    view2131755437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView11 = Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'imageView11'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.quick_selectcard, "field 'quickSelectcard' and method 'onViewClicked'");
    target.quickSelectcard = Utils.castView(view, R.id.quick_selectcard, "field 'quickSelectcard'", RelativeLayout.class);
    view2131755436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.transLinearLayout = Utils.findRequiredViewAsType(source, R.id.trans_LinearLayout, "field 'transLinearLayout'", LinearLayout.class);
    target.quickBankcard = Utils.findRequiredViewAsType(source, R.id.quick_bankcard, "field 'quickBankcard'", TextView.class);
    target.LinearLayoutOne = Utils.findRequiredViewAsType(source, R.id.LinearLayout_one, "field 'LinearLayoutOne'", LinearLayout.class);
    target.EditTextYzm = Utils.findRequiredViewAsType(source, R.id.EditText_yzm, "field 'EditTextYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_yzm, "field 'btnYzm' and method 'onViewClicked'");
    target.btnYzm = Utils.castView(view, R.id.btn_yzm, "field 'btnYzm'", TimerButton.class);
    view2131755443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yzm_linear, "field 'yzmLinear' and method 'onViewClicked'");
    target.yzmLinear = Utils.castView(view, R.id.yzm_linear, "field 'yzmLinear'", LinearLayout.class);
    view2131755441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quick_ok, "field 'quickOk' and method 'onViewClicked'");
    target.quickOk = Utils.castView(view, R.id.quick_ok, "field 'quickOk'", TextView.class);
    view2131755445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quicktyi, "field 'quicktyi' and method 'onViewClicked'");
    target.quicktyi = Utils.castView(view, R.id.quicktyi, "field 'quicktyi'", ImageView.class);
    view2131755431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quickdlin, "field 'quickdlin' and method 'onViewClicked'");
    target.quickdlin = Utils.castView(view, R.id.quickdlin, "field 'quickdlin'", ImageView.class);
    view2131755432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.quickOrdernum = Utils.findRequiredViewAsType(source, R.id.quick_ordernum, "field 'quickOrdernum'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the target's references to the views.
    target.quicktransBack = null;
    target.RelativeLayoutQuicktrans = null;
    target.quickback = null;
    target.quickchild = null;
    target.EditTextQuickmoney = null;
    target.selectshowbank = null;
    target.imageView11 = null;
    target.quickSelectcard = null;
    target.transLinearLayout = null;
    target.quickBankcard = null;
    target.LinearLayoutOne = null;
    target.EditTextYzm = null;
    target.btnYzm = null;
    target.yzmLinear = null;
    target.quickOk = null;
    target.quicktyi = null;
    target.quickdlin = null;
    target.quickOrdernum = null;

    // Listeners are removed through the kept view fields, which stay valid after the target's
    // fields are nulled above.
    view2131755429.setOnClickListener(null);
    view2131755429 = null;
    view2131755430.setOnClickListener(null);
    view2131755430 = null;
    view2131755437.setOnClickListener(null);
    view2131755437 = null;
    view2131755436.setOnClickListener(null);
    view2131755436 = null;
    view2131755443.setOnClickListener(null);
    view2131755443 = null;
    view2131755441.setOnClickListener(null);
    view2131755441 = null;
    view2131755445.setOnClickListener(null);
    view2131755445 = null;
    view2131755431.setOnClickListener(null);
    view2131755431 = null;
    view2131755432.setOnClickListener(null);
    view2131755432 = null;

    // Clearing the target releases the activity and arms the guard at the top of unbind.
    this.target = null;
  }
}
