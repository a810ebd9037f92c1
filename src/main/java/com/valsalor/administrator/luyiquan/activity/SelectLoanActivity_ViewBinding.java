/*
 * Wires SelectLoanActivity's views at construction. Each id is looked up under source, cast to the
 * field's type and stored on the target. Two of the views also get click listeners that forward to
 * onViewClicked with the clicked view. unbind() undoes this by clearing the target's fields and
 * removing those listeners, and the instance cannot be used again afterwards.
 */
package com.valsalor.administrator.luyiquan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;

/**
 * Binds SelectLoanActivity's back image, search field, search button and result list; the back image
 * and the button go to onViewClicked.
 */
public class SelectLoanActivity_ViewBinding<T extends SelectLoanActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so that unbind() can still reach the view and remove its
   * listener after that field has been set to null.
   */
  private View selectloanBackImgView;

  private View selectloanSelectTvView;

  @UiThread
  public SelectLoanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, with this description in the message. A layout without the view
    // therefore fails at bind time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.selectloan_back_img, "field 'selectloanBackImg' and method 'onViewClicked'");
    target.selectloanBackImg = Utils.castView(view, R.id.selectloan_back_img, "field 'selectloanBackImg'", ImageView.class);
    selectloanBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so onViewClicked can tell the back image from the search
        // button by its id.
        target.onViewClicked(p0);
      }
    });
    target.selectloanContentEt = Utils.findRequiredViewAsType(source, R.id.selectloan_content_et, "field 'selectloanContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.selectloan_select_tv, "field 'selectloanSelectTv' and method 'onViewClicked'");
    target.selectloanSelectTv = Utils.castView(view, R.id.selectloan_select_tv, "field 'selectloanSelectTv'", TextView.class);
    selectloanSelectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectloanLv = Utils.findRequiredViewAsType(source, R.id.selectloan_lv, "field 'selectloanLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectloanBackImg = null;
    target.selectloanContentEt = null;
    target.selectloanSelectTv = null;
    target.selectloanLv = null;

    // Removing the listeners stops the views from keeping the target reachable.
    selectloanBackImgView.setOnClickListener(null);
    selectloanBackImgView = null;
    selectloanSelectTvView.setOnClickListener(null);
    selectloanSelectTvView = null;

    this.target = null;
  }
}
