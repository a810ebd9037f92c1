// Stand-in for com.andview.refreshview.XRefreshView: only the members this app calls, plus startRefresh().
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
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Pull to refresh and pull to load more around one scrolling child (a ListView in this app).
 * <p>Dragging down while the child is at its top moves it down under a header; released past the
 * header's height it calls {@link XRefreshViewListener#onRefresh(boolean) onRefresh(true)} and
 * stays open until {@link #stopRefresh()}. Dragging up while the child is at its end (once
 * {@link #setPullLoadEnable(boolean) enabled}) does the same at the bottom and calls
 * {@link XRefreshViewListener#onLoadMore(boolean) onLoadMore(false)} until {@link #stopLoadMore()}.
 */
public class XRefreshView extends FrameLayout {

    public interface XRefreshViewListener {
        /** {@code isPullDown}: started by a drag (true) or by {@link #startRefresh()} (false). */
        void onRefresh(boolean isPullDown);

        /** {@code isSilence}: started by auto load-more on reaching the end, without a drag. */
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
    private boolean moveForHorizontal;
    private boolean pullLoadEnable;
    private boolean autoLoadMore;
    private boolean releaseToLoadMore;
    private boolean nonListPullUp = true;
    private int preLoadCount;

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

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (autoLoadMore && pullLoadEnable && !refreshing && !loadingMore
                            && dragMode == NONE && nearEnd()) {
                        beginLoadMore(true);
                    }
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

    /** True: a drag that is more horizontal than vertical is left to the child, never pulled. */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
    }

    /**
     * True: when the child scrolls to within {@link #setPreLoadCount(int) the pre-load count} of
     * its last item, load more starts by itself, silently (no footer).
     */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** True: load more starts when a far enough pull up is released; false: as soon as it is far enough. */
    public void enableReleaseToLoadMore(boolean releaseToLoadMore) {
        this.releaseToLoadMore = releaseToLoadMore;
    }

    /** Whether a child other than a list (a RecyclerView or any scrolling view) can be pulled up. */
    public void enableRecyclerViewPullUp(boolean enable) {
        this.nonListPullUp = enable;
    }

    /**
     * Whether pulling up stays possible once loading is marked complete. This stand-in never marks
     * loading complete (the app never asks it to), so pulling up always stays possible.
     */
    public void enablePullUpWhenLoadCompleted(boolean enable) {
    }

    /** For auto load more: how many items before the last one it starts. */
    public void setPreLoadCount(int preLoadCount) {
        this.preLoadCount = Math.max(0, preLoadCount);
    }

    /** Opens the header and calls onRefresh(false), as if the user had pulled. */
    public void startRefresh() {
        if (refreshing || loadingMore) {
            return;
        }
        removeCallbacks(hideHeader);
        beginRefresh(false);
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
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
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
        if (moveForHorizontal && dx > Math.abs(dy)) {
            ignoreGesture = true;
            return false;
        }
        if (Math.abs(dy) < touchSlop) {
            return false;
        }
        if (dy > 0 && !content.canScrollVertically(-1)) {
            dragMode = PULL_DOWN;
        } else if (dy < 0 && canPullUp(content)) {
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
        } else if (dragMode == PULL_UP) {
            setOffset(Math.min(0, distance * DRAG_RATE));
            if (!releaseToLoadMore && -offset >= barHeight) {
                dragMode = NONE;
                beginLoadMore(false);
            } else {
                footer.setText(-offset >= barHeight ? "释放加载更多" : "上拉加载更多");
            }
        }
    }

    private void release() {
        int mode = dragMode;
        dragMode = NONE;
        if (mode == PULL_DOWN && offset >= barHeight) {
            beginRefresh(true);
        } else if (mode == PULL_UP && releaseToLoadMore && -offset >= barHeight) {
            beginLoadMore(false);
        } else if (mode != NONE) {
            animateOffset(0);
        }
    }

    private void beginRefresh(boolean pullDown) {
        refreshing = true;
        header.setText("正在刷新...");
        animateOffset(barHeight);
        if (listener != null) {
            listener.onRefresh(pullDown);
        }
    }

    private void beginLoadMore(boolean silence) {
        loadingMore = true;
        if (!silence) {
            footer.setText("正在加载...");
            animateOffset(-barHeight);
        }
        if (listener != null) {
            listener.onLoadMore(silence);
        }
    }

    private boolean canPullUp(View content) {
        return pullLoadEnable && !content.canScrollVertically(1)
                && (content instanceof AbsListView || nonListPullUp);
    }

    private boolean nearEnd() {
        View content = content();
        if (content instanceof AbsListView) {
            AbsListView list = (AbsListView) content;
            return list.getCount() > 0 && list.getLastVisiblePosition() >= list.getCount() - 1 - preLoadCount;
        }
        return content != null && !content.canScrollVertically(1);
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
