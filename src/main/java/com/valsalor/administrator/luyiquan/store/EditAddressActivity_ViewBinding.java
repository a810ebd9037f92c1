/*
 * Attaches the views of an address-editing screen to fields of an EditAddressActivity and sends
 * clicks on five of them to its single onViewClicked handler. The constructor looks up each view
 * by id under source, casts it to the field's type, and stores it on the activity. For each
 * clickable view it also keeps a private reference so that unbind can later detach the listener.
 * unbind reverses everything and may run only once per instance, because it clears target and then
 * refuses a second call.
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

public class EditAddressActivity_ViewBinding<T extends EditAddressActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * This and the other four View fields exist only so unbind can remove the click listener from
   * the same view it was set on.
   */
  private View editaddressBackView;

  private View RelativeLayoutNewaddressView;

  private View editaddressDefaultView;

  private View editaddressDeleteView;

  private View editaddressSaveView;

  @UiThread
  public EditAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler method, so a failure message
    // points to the binding that needs this view.
    view = Utils.findRequiredView(source, R.id.editaddress_back, "field 'editaddressBack' and method 'onViewClicked'");
    target.editaddressBack = Utils.castView(view, R.id.editaddress_back, "field 'editaddressBack'", ImageView.class);
    editaddressBackView = view;
    // The debouncing listener ignores a click that arrives too soon after an accepted one, so a
    // quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler and pass themselves as the argument, so
        // onViewClicked must tell them apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are found and cast in one step, and no reference is kept here. A
    // view of the wrong class throws rather than being assigned.
    target.editaddressConsignee = Utils.findRequiredViewAsType(source, R.id.editaddress_consignee, "field 'editaddressConsignee'", EditText.class);
    target.editaddressTel = Utils.findRequiredViewAsType(source, R.id.editaddress_tel, "field 'editaddressTel'", EditText.class);
    target.editaddressText = Utils.findRequiredViewAsType(source, R.id.editaddress_text, "field 'editaddressText'", TextView.class);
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
    target.editaddressParticular = Utils.findRequiredViewAsType(source, R.id.editaddress_particular, "field 'editaddressParticular'", EditText.class);
    view = Utils.findRequiredView(source, R.id.editaddress_default, "field 'editaddressDefault' and method 'onViewClicked'");
    target.editaddressDefault = Utils.castView(view, R.id.editaddress_default, "field 'editaddressDefault'", ImageView.class);
    editaddressDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editaddress_delete, "field 'editaddressDelete' and method 'onViewClicked'");
    target.editaddressDelete = Utils.castView(view, R.id.editaddress_delete, "field 'editaddressDelete'", TextView.class);
    editaddressDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editaddress_save, "field 'editaddressSave' and method 'onViewClicked'");
    target.editaddressSave = Utils.castView(view, R.id.editaddress_save, "field 'editaddressSave'", TextView.class);
    editaddressSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version so the activity fields and listeners
   * are still released.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Without this guard, a second call would fail later with a NullPointerException on the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to views that belong to a layout which
    // may be going away.
    target.editaddressBack = null;
    target.editaddressConsignee = null;
    target.editaddressTel = null;
    target.editaddressText = null;
    target.imageView13 = null;
    target.RelativeLayoutNewaddress = null;
    target.editaddressParticular = null;
    target.editaddressDefault = null;
    target.editaddressDelete = null;
    target.editaddressSave = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds target and would keep the activity reachable from the view.
    editaddressBackView.setOnClickListener(null);
    editaddressBackView = null;
    RelativeLayoutNewaddressView.setOnClickListener(null);
    RelativeLayoutNewaddressView = null;
    editaddressDefaultView.setOnClickListener(null);
    editaddressDefaultView = null;
    editaddressDeleteView.setOnClickListener(null);
    editaddressDeleteView = null;
    editaddressSaveView.setOnClickListener(null);
    editaddressSaveView = null;

    // target is cleared last so that the guard at the top rejects any later unbind.
    this.target = null;
  }
}
