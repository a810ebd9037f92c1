/*
 * Connects the views of a new-address screen to fields of a NewAddressActivity and routes clicks
 * on four of them to its onViewClicked method. Construction finds each required view in source,
 * casts it to the field's type, and assigns it to the activity. The clickable views are also
 * remembered locally. unbind clears the activity fields, detaches those four listeners, and drops
 * target, so it can run once per binding.
 */
package com.valsalor.administrator.luyiquan.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;

public class NewAddressActivity_ViewBinding<T extends NewAddressActivity> implements Unbinder {
  /**
   * Set to null by unbind, which the guard there uses to reject a second call.
   */
  protected T target;

  /**
   * This and the three View fields below are kept only so unbind can detach each listener.
   */
  private View newaddressBackView;

  private View RelativeLayoutNewaddressView;

  private View newaddressDefaultView;

  private View newaddressSaveView;

  @UiThread
  public NewAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.newaddress_back, "field 'newaddressBack' and method 'onViewClicked'");
    target.newaddressBack = Utils.castView(view, R.id.newaddress_back, "field 'newaddressBack'", ImageView.class);
    newaddressBackView = view;
    // Debouncing drops a click that follows too closely on an accepted one, which stops a rapid
    // repeat tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back, region, default and save views all call this one method with themselves as the
        // argument, so the handler decides by which view was passed.
        target.onViewClicked(p0);
      }
    });
    // Input and display fields get no listener and no local reference; they are only looked up and
    // stored on the activity.
    target.addressConsignee = Utils.findRequiredViewAsType(source, R.id.address_consignee, "field 'addressConsignee'", EditText.class);
    target.addressTel = Utils.findRequiredViewAsType(source, R.id.address_tel, "field 'addressTel'", EditText.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.imageView13 = Utils.findRequiredViewAsType(source, R.id.imageView13, "field 'imageView13'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.RelativeLayout_newaddress, "field 'RelativeLayoutNewaddress' and method 'onViewClicked'");
    target.RelativeLayoutNewaddress = Utils.castView(view, R.id.RelativeLayout_newaddress, "field 'RelativeLayoutNewaddress'", RelativeLayout.class);
    RelativeLayoutNewaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressParticular = Utils.findRequiredViewAsType(source, R.id.address_particular, "field 'addressParticular'", EditText.class);
    view = Utils.findRequiredView(source, R.id.newaddress_default, "field 'newaddressDefault' and method 'onViewClicked'");
    target.newaddressDefault = Utils.castView(view, R.id.newaddress_default, "field 'newaddressDefault'", ImageView.class);
    newaddressDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newaddress_save, "field 'newaddressSave' and method 'onViewClicked'");
    target.newaddressSave = Utils.castView(view, R.id.newaddress_save, "field 'newaddressSave'", TextView.class);
    newaddressSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Overrides must call through so the fields and listeners are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice ends here with a clear message, rather than failing on the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newaddressBack = null;
    target.addressConsignee = null;
    target.addressTel = null;
    target.addressText = null;
    target.imageView13 = null;
    target.RelativeLayoutNewaddress = null;
    target.addressParticular = null;
    target.newaddressDefault = null;
    target.newaddressSave = null;

    // Each listener is removed before its reference is dropped, since the listener captures target
    // and would otherwise keep the activity reachable through the view.
    newaddressBackView.setOnClickListener(null);
    newaddressBackView = null;
    RelativeLayoutNewaddressView.setOnClickListener(null);
    RelativeLayoutNewaddressView = null;
    newaddressDefaultView.setOnClickListener(null);
    newaddressDefaultView = null;
    newaddressSaveView.setOnClickListener(null);
    newaddressSaveView = null;

    // Cleared last, after all field and listener cleanup has succeeded, which marks this binding
    // as finished.
    this.target = null;
  }
}
