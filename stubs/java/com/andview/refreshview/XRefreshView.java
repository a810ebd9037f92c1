// Stand-in for com.andview.refreshview.XRefreshView: only the members this app calls.
package com.andview.refreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Pull to refresh and pull to load more around one scrolling child (a ListView in this app).
 * <p>Dragging down while the child is at its top moves it down under a header; released past the
 * header's height it calls {@link XRefreshViewListener#onRefresh(boolean) onRefresh(true)} and
 * stays open until {@link #stopRefresh()}. Dragging up while the child is at its end does the same
 * at the bottom and calls {@link XRefreshViewListener#onLoadMore(boolean) onLoadMore(false)} until
 * {@link #stopLoadMore()}. A drag more horizontal than vertical is left to the child.
 */
public class XRefreshView extends FrameLayout {

    public interface XRefreshViewListener {
        /** {@code isPullDown} is always true here: a refresh starts from a drag. */
        void onRefresh(boolean isPullDown);

        /** {@code isSilence} is always false here: load more starts from a drag, never by itself. */
        void onLoadMore(boolean isSilence);
    }

    /** A listener that does nothing; override what you need. */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }

    private static final int NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    /** The child moves this fraction of the finger's travel. */
    private static final float DRAG_RATE = 0.5f;

    private final TextView header;
    private final TextView footer;
    private final int barHeight;
    private final int touchSlop;

    private XRefreshViewListener listener;
    private int pinnedTime;

    private boolean refreshing;
    private boolean loadingMore;
    private int dragMode = NONE;
    private boolean ignoreGesture;
    private float downX;
    private float downY;
    private float dragStartY;
    private float offset;
    private ValueAnimator animator;

    private final Runnable hideHeader = new Runnable() {
        @Override
        public void run() {
            animateOffset(0);
        }
    };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                context.getResources().getDisplayMetrics()));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = bar(context, "下拉刷新", Gravity.TOP);
        footer = bar(context, "上拉加载更多", Gravity.BOTTOM);
        setOffset(0);
    }

    private TextView bar(Context context, String text, int gravity) {
        TextView bar = new TextView(context);
        bar.setText(text);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.GRAY);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, gravity));
        return bar;
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /** How long, in ms, the header stays open saying the refresh is done before it closes. */
    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    // Both lists of the app set these alike: a horizontal drag is left to the child, pulling up
    // is on (for any child, also after the last page) and loads more once released past the
    // footer, never by itself near the end. This view always behaves so; the values are ignored.
    public void setMoveForHorizontal(boolean moveForHorizontal) {
    }

    public void setPullLoadEnable(boolean enable) {
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
    }

    public void enableReleaseToLoadMore(boolean releaseToLoadMore) {
    }

    public void enableRecyclerViewPullUp(boolean enable) {
    }

    public void enablePullUpWhenLoadCompleted(boolean enable) {
    }

    public void setPreLoadCount(int preLoadCount) {
    }

    /** Ends a refresh: the header says so for the pinned time, then closes. */
    public void stopRefresh() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        header.setText("刷新完成");
        postDelayed(hideHeader, pinnedTime);
    }

    /** Ends a load more: the footer closes. */
    public void stopLoadMore() {
        if (!loadingMore) {
            return;
        }
        loadingMore = false;
        footer.setText("上拉加载更多");
        animateOffset(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideHeader);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragMode != NONE || startDrag(ev);
            default:
                return dragMode != NONE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // no child took the touch: follow the gesture here
                startGesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode != NONE || startDrag(ev)) {
                    drag(ev.getY() - dragStartY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragMode = NONE;
        ignoreGesture = false;
    }

    /** Decides whether this gesture pulls the header or the footer; true when it does. */
    private boolean startDrag(MotionEvent ev) {
        View content = content();
        if (ignoreGesture || refreshing || loadingMore || content == null) {
            return false;
        }
        float dx = Math.abs(ev.getX() - downX);
        float dy = ev.getY() - downY;
        if (Math.max(dx, Math.abs(dy)) < touchSlop) {
            return false;
        }
        if (dx > Math.abs(dy)) {
            ignoreGesture = true;
            return false;
        }
        if (dy > 0 && !content.canScrollVertically(-1)) {
            dragMode = PULL_DOWN;
        } else if (dy < 0 && !content.canScrollVertically(1)) {
            dragMode = PULL_UP;
        } else {
            ignoreGesture = true;
            return false;
        }
        // a header still closing after the last refresh gives way to the new pull
        removeCallbacks(hideHeader);
        if (animator != null) {
            animator.cancel();
        }
        setOffset(0);
        dragStartY = ev.getY();
        return true;
    }

    private void drag(float distance) {
        if (dragMode == PULL_DOWN) {
            setOffset(Math.max(0, distance * DRAG_RATE));
            header.setText(offset >= barHeight ? "释放立即刷新" : "下拉刷新");
        } else {
            setOffset(Math.min(0, distance * DRAG_RATE));
            footer.setText(-offset >= barHeight ? "释放加载更多" : "上拉加载更多");
        }
    }

    private void release() {
        int mode = dragMode;
        dragMode = NONE;
        if (mode == PULL_DOWN && offset >= barHeight) {
            refreshing = true;
            header.setText("正在刷新...");
            animateOffset(barHeight);
            if (listener != null) {
                listener.onRefresh(true);
            }
        } else if (mode == PULL_UP && -offset >= barHeight) {
            loadingMore = true;
            footer.setText("正在加载...");
            animateOffset(-barHeight);
            if (listener != null) {
                listener.onLoadMore(false);
            }
        } else if (mode != NONE) {
            animateOffset(0);
        }
    }

    /** The scrolling child: the first child that is not the header or the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private void animateOffset(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /** Moves the child by {@code value} (down when positive) with the header or footer beside it. */
    private void setOffset(float value) {
        offset = value;
        View content = content();
        if (content != null) {
            content.setTranslationY(value);
        }
        header.setTranslationY(value - barHeight);
        footer.setTranslationY(value + barHeight);
    }
}
