/*
 * Binds the views of InfoActivity's layout into the activity's fields. The constructor looks up
 * each required view under source, casts it and stores it on the target. Three clickable
 * containers also get a debouncing click listener that forwards to target.onViewClicked, and those
 * three views are kept in private fields so unbind can detach the listeners. unbind may run only
 * once after construction: it nulls the fields and listeners, and a second call throws.
 */
package com.valsalor.administrator.luyiquan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;

public class InfoActivity_ViewBinding<T extends InfoActivity> implements Unbinder {
    /**
     * Held until unbind; a null value here marks the binding as already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener; the two fields below play the
     * same role for their views.
     */
    private View view2131755295;

    private View view2131755332;

    private View view2131755334;

    @UiThread
    public InfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names both the
        // field and the method for that error message.
        view = Utils.findRequiredView(source, R.id.toolbar_back_rl, "field 'toolbarBackRl' and method 'onViewClicked'");
        target.toolbarBackRl = Utils.castView(view, R.id.toolbar_back_rl, "field 'toolbarBackRl'", RelativeLayout.class);
        view2131755295 = view;
        // All three listeners call the same onViewClicked, so the activity must tell the clicks
        // apart by the view passed in; the debouncing base class suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which finds and casts in one
        // step.
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.infoPhotoImg = Utils.findRequiredViewAsType(source, R.id.info_photo_img, "field 'infoPhotoImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.info_img_ll, "field 'infoImgLl' and method 'onViewClicked'");
        target.infoImgLl = Utils.castView(view, R.id.info_img_ll, "field 'infoImgLl'", LinearLayout.class);
        view2131755332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.infoUsernameTv = Utils.findRequiredViewAsType(source, R.id.info_username_tv, "field 'infoUsernameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.info_username_rl, "field 'infoUsernameRl' and method 'onViewClicked'");
        target.infoUsernameRl = Utils.castView(view, R.id.info_username_rl, "field 'infoUsernameRl'", RelativeLayout.class);
        view2131755334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.infoLoginphoneTv = Utils.findRequiredViewAsType(source, R.id.info_loginphone_tv, "field 'infoLoginphoneTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbarBackRl = null;
        target.toolbarTitleTv = null;
        target.infoPhotoImg = null;
        target.infoImgLl = null;
        target.infoUsernameTv = null;
        target.infoUsernameRl = null;
        target.infoLoginphoneTv = null;

        // Listeners are removed and the view references dropped so the binding no longer holds
        // onto the layout.
        view2131755295.setOnClickListener(null);
        view2131755295 = null;
        view2131755332.setOnClickListener(null);
        view2131755332 = null;
        view2131755334.setOnClickListener(null);
        view2131755334 = null;

        // Clearing target last makes any later unbind hit the guard above.
        this.target = null;
    }
}
