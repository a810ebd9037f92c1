// Stand-in for com.androidkun.xtablayout.XTabLayout: only setupWithViewPager, the one member this app calls.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of equal-width tabs, one TextView child per page of a ViewPager, titled by the
 * adapter's getPageTitle. The current page's tab is selected (isSelected, coloured text and a bar
 * under it); tapping a tab shows its page. The tabs are made once, from the adapter the pager has
 * when set up (the app gives it its fixed pages before and never changes them).
 */
public class XTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.rgb(0x21, 0x96, 0xF3);
    private static final int NORMAL_COLOR = Color.rgb(0x66, 0x66, 0x66);

    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private ViewPager pager;
    /** Where the bar is: the page index plus the fraction scrolled towards the next page. */
    private float indicatorPosition;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            indicatorPosition = position + offset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics()));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    /** Shows one tab per page of {@code viewPager}'s adapter and keeps tabs and pages in step. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pager = viewPager;
        pager.addOnPageChangeListener(pageListener);
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(0, indicatorHeight * 5, 0, indicatorHeight * 5);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        indicatorPosition = position;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int index = Math.min((int) indicatorPosition, count - 1);
        float fraction = indicatorPosition - index;
        View tab = getChildAt(index);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (fraction > 0 && index + 1 < count) {
            View next = getChildAt(index + 1);
            left += (next.getLeft() - left) * fraction;
            right += (next.getRight() - right) * fraction;
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
