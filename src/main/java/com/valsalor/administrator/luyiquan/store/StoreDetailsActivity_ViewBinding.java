/*
 * Connects the widgets of a store details layout to fields of a StoreDetailsActivity and sends
 * clicks on five of them to the activity's single onViewClicked handler. The constructor finds
 * each view by id under the given source view, casts it to the declared widget type and stores it
 * on the target. For each clickable view it also keeps a reference of its own, so the listener can
 * be removed later. unbind undoes all of this and works only once per binding. Both methods are
 * meant for the UI thread.
 */
package com.valsalor.administrator.luyiquan.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;

/**
 * T may be StoreDetailsActivity or any subclass of it, and target fields are assigned directly, so
 * those fields must be visible from this package.
 */
public class StoreDetailsActivity_ViewBinding<T extends StoreDetailsActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled only at the end of unbind, which uses a null value to detect
   * a binding that was already cleared.
   */
  protected T target;

  /**
   * This field and the other four View fields below keep the clickable views apart from the
   * target's fields, because unbind nulls the target's fields first and still needs these views to
   * detach their listeners.
   */
  private View setBackView;

  private View subtractView;

  private View addView;

  private View relativeLayoutAddressstoreView;

  private View quickConvertView;

  @UiThread
  public StoreDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes this description when the layout has no
    // view with this id, so a renamed id fails here rather than later with a null.
    view = Utils.findRequiredView(source, R.id.set_back, "field 'setBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and names the field in its error on a
    // mismatch.
    target.setBack = Utils.castView(view, R.id.set_back, "field 'setBack'", ImageView.class);
    setBackView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a rapid
    // double tap on this button or the others is handled only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so onViewClicked has to branch on the id of the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.RelativeLayoutStore = Utils.findRequiredViewAsType(source, R.id.RelativeLayout_store, "field 'RelativeLayoutStore'", RelativeLayout.class);
    target.storedetailesImg = Utils.findRequiredViewAsType(source, R.id.storedetailes_img, "field 'storedetailesImg'", ImageView.class);
    target.comName = Utils.findRequiredViewAsType(source, R.id.comName, "field 'comName'", TextView.class);
    target.rmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'rmb'", TextView.class);
    target.comMoney = Utils.findRequiredViewAsType(source, R.id.comMoney, "field 'comMoney'", TextView.class);
    target.exchangeCount = Utils.findRequiredViewAsType(source, R.id.exchangeCount, "field 'exchangeCount'", TextView.class);
    target.comCount = Utils.findRequiredViewAsType(source, R.id.comCount, "field 'comCount'", TextView.class);
    target.comIntegral = Utils.findRequiredViewAsType(source, R.id.comIntegral, "field 'comIntegral'", TextView.class);
    target.comCounts = Utils.findRequiredViewAsType(source, R.id.comCounts, "field 'comCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subtract, "field 'subtract' and method 'onViewClicked'");
    target.subtract = Utils.castView(view, R.id.subtract, "field 'subtract'", ImageView.class);
    subtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.getnum = Utils.findRequiredViewAsType(source, R.id.getnum, "field 'getnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textviewAddress = Utils.findRequiredViewAsType(source, R.id.textview_address, "field 'textviewAddress'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeTel = Utils.findRequiredViewAsType(source, R.id.store_tel, "field 'storeTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.RelativeLayout_addressstore, "field 'RelativeLayoutAddressstore' and method 'onViewClicked'");
    target.RelativeLayoutAddressstore = Utils.castView(view, R.id.RelativeLayout_addressstore, "field 'RelativeLayoutAddressstore'", RelativeLayout.class);
    relativeLayoutAddressstoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.getstoreDetaile = Utils.findRequiredViewAsType(source, R.id.getstore_detaile, "field 'getstoreDetaile'", TextView.class);
    target.comBrief = Utils.findRequiredViewAsType(source, R.id.comBrief, "field 'comBrief'", TextView.class);
    target.activitytime = Utils.findRequiredViewAsType(source, R.id.activitytime, "field 'activitytime'", TextView.class);
    target.announcements = Utils.findRequiredViewAsType(source, R.id.announcements, "field 'announcements'", TextView.class);
    target.ScrollViewStore = Utils.findRequiredViewAsType(source, R.id.ScrollView_store, "field 'ScrollViewStore'", ScrollView.class);
    target.getendNum = Utils.findRequiredViewAsType(source, R.id.getend_num, "field 'getendNum'", TextView.class);
    target.getendIntegral = Utils.findRequiredViewAsType(source, R.id.getend_integral, "field 'getendIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quick_convert, "field 'quickConvert' and method 'onViewClicked'");
    target.quickConvert = Utils.castView(view, R.id.quick_convert, "field 'quickConvert'", TextView.class);
    quickConvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field keeps the activity from holding on to views of a layout it no longer
    // uses.
    target.setBack = null;
    target.RelativeLayoutStore = null;
    target.storedetailesImg = null;
    target.comName = null;
    target.rmb = null;
    target.comMoney = null;
    target.exchangeCount = null;
    target.comCount = null;
    target.comIntegral = null;
    target.comCounts = null;
    target.subtract = null;
    target.getnum = null;
    target.add = null;
    target.textviewAddress = null;
    target.storeName = null;
    target.storeTel = null;
    target.RelativeLayoutAddressstore = null;
    target.getstoreDetaile = null;
    target.comBrief = null;
    target.activitytime = null;
    target.announcements = null;
    target.ScrollViewStore = null;
    target.getendNum = null;
    target.getendIntegral = null;
    target.quickConvert = null;

    // Each anonymous listener captures target, so detaching it stops the view from keeping the
    // activity reachable.
    setBackView.setOnClickListener(null);
    setBackView = null;
    subtractView.setOnClickListener(null);
    subtractView = null;
    addView.setOnClickListener(null);
    addView = null;
    relativeLayoutAddressstoreView.setOnClickListener(null);
    relativeLayoutAddressstoreView = null;
    quickConvertView.setOnClickListener(null);
    quickConvertView = null;

    // Done last, so the null check above only trips once all fields and listeners have been
    // released.
    this.target = null;
  }
}
