/*
 * Serves pages to a ViewPager from two lists the caller passes in. getCount and getItem read the
 * fragment list, and getPageTitle reads the title list at the same index.
 */
package com.valsalor.administrator.luyiquan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments; titles pair with fragments by index.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    /**
     * Both lists are kept by reference, so changes the caller makes to them later show through
     * here.
     */
    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from the fragment list only, so a title list shorter than it throws
        // IndexOutOfBoundsException for the extra pages.
        return mTitles.get(position);
    }
}
