/*
 * Copies the home page fragment's banner, tab layout, view pager, address text and image views out
 * of an inflated layout into the fragment's fields, and routes taps on the image to the fragment's
 * onViewClicked(). The constructor does every lookup at once and throws if an id is missing or has
 * the wrong type. unbind() then clears the same fields and the listener, and may be called only
 * once.
 */
package com.valsalor.administrator.luyiquan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.androidkun.xtablayout.XTabLayout;
import com.valsalor.administrator.luyiquan.R;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the target's field so unbind() can still reach the view to drop its listener
     * after that field is nulled.
     */
    private View homepageEasyImgView;

    @UiThread
    public HomePageFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.bannerMainZoom = Utils.findRequiredViewAsType(source, R.id.banner_main_zoom, "field 'bannerMainZoom'", BGABanner.class);
        target.myteamXTablayout = Utils.findRequiredViewAsType(source, R.id.myteam_xTablayout, "field 'myteamXTablayout'", XTabLayout.class);
        target.myteamViewPager = Utils.findRequiredViewAsType(source, R.id.myteam_viewPager, "field 'myteamViewPager'", ViewPager.class);
        target.homePageAddressTv = Utils.findRequiredViewAsType(source, R.id.homePage_address_tv, "field 'homePageAddressTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.homepage_easy_img, "field 'homepageEasyImg' and method 'onViewClicked'");
        target.homepageEasyImg = Utils.castView(view, R.id.homepage_easy_img, "field 'homepageEasyImg'", ImageView.class);
        homepageEasyImgView = view;
        // ButterKnife's debouncing listener drops taps that arrive in the same main-thread turn as
        // one it has already accepted, so a very quick double tap calls onViewClicked() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target marks a finished unbind, so a second call throws instead of clearing the
        // fields again.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.bannerMainZoom = null;
        target.myteamXTablayout = null;
        target.myteamViewPager = null;
        target.homePageAddressTv = null;
        target.homepageEasyImg = null;

        homepageEasyImgView.setOnClickListener(null);
        homepageEasyImgView = null;

        this.target = null;
    }
}
