/*
 * Binds the three views of AllFinacialProductFragment. The constructor looks each one up by id in
 * the source view, requires it to exist with the expected type, and stores it in the fragment's
 * field. unbind nulls those fields and drops the target. A second call to unbind throws
 * IllegalStateException, so each binding can be unbound only once.
 */
package com.valsalor.administrator.luyiquan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.valsalor.administrator.luyiquan.R;

public class AllFinacialProductFragment_ViewBinding<T extends AllFinacialProductFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AllFinacialProductFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.finacialProductLv = Utils.findRequiredViewAsType(source, R.id.finacial_product_lv, "field 'finacialProductLv'", ListView.class);
    target.unionView = Utils.findRequiredViewAsType(source, R.id.union_view, "field 'unionView'", XRefreshView.class);
    target.finacialproductNameTv = Utils.findRequiredViewAsType(source, R.id.finacialproduct_name_tv, "field 'finacialproductNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran; failing here makes a double unbind visible
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.finacialProductLv = null;
    target.unionView = null;
    target.finacialproductNameTv = null;

    this.target = null;
  }
}
