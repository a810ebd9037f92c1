/*
 * Looks up the required list view and XRefreshView under source and writes them into the target
 * activity's fields. unbind nulls both and then clears target, so calling it twice is an error.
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

public class WaterwechatmoneyActivity_ViewBinding<T extends WaterwechatmoneyActivity> implements Unbinder {
    protected T target;

    @UiThread
    public WaterwechatmoneyActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.nocardwaterLvList = Utils.findRequiredViewAsType(source, R.id.nocardwater_lv_list, "field 'nocardwaterLvList'", ListView.class);
        target.nocardView = Utils.findRequiredViewAsType(source, R.id.nocard_view, "field 'nocardView'", XRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first unbind nulls target, so reaching here with null means it already ran and this
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.nocardwaterLvList = null;
        target.nocardView = null;

        this.target = null;
    }
}
