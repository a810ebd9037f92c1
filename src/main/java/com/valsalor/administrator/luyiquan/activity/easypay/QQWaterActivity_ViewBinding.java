/*
 * Looks up the list view and the XRefreshView under source and assigns them to the target
 * activity's fields. unbind nulls both fields and then target, so it can run only once after
 * construction.
 */
package com.valsalor.administrator.luyiquan.activity.easypay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.valsalor.administrator.luyiquan.R;

public class QQWaterActivity_ViewBinding<T extends QQWaterActivity> implements Unbinder {
    protected T target;

    @UiThread
    public QQWaterActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.nocardwaterLvList = Utils.findRequiredViewAsType(source, R.id.nocardwater_lv_list, "field 'nocardwaterLvList'", ListView.class);
        target.nocardView = Utils.findRequiredViewAsType(source, R.id.nocard_view, "field 'nocardView'", XRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind finds target null and throws rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.nocardwaterLvList = null;
        target.nocardView = null;

        this.target = null;
    }
}
