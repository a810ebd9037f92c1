/*
 * Draws a column of letters in equal cells and turns touches on it into letter picks. setLetters
 * fills the list and clears the highlight. onTouchEvent maps the touch's y to a cell, stores it in
 * touchedIndex and calls the listener. onDraw reads touchedIndex to colour that letter, and
 * lifting or cancelling the touch clears it without a callback.
 */
package com.valsalor.administrator.luyiquan.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.valsalor.administrator.luyiquan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边字母索引. The letters share the view's height evenly; touching or dragging over a letter
 * reports it once each time the touched letter changes.
 */
public class IndexBar extends View {

    public interface OnLetterChangeListener {
        void onLetterChange(int position, String letter);
    }

    /**
     * The bar keeps its own list, so a later clear or add on the caller's list does not change the
     * bar.
     */
    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener listener;
    /** Index of the touched letter, -1 when not touched. */
    private int touchedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is 12sp converted to pixels, so it follows the device's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setLetters(List<String> letters) {
        this.letters.clear();
        this.letters.addAll(letters);
        // The old index may not exist in the new list, so the highlight is dropped.
        touchedIndex = -1;
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float cellHeight = (float) getHeight() / letters.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Each letter is centred in its cell: ascent is negative and descent positive, so
        // subtracting half their sum moves the baseline below the cell's middle.
        float baseline = cellHeight / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == touchedIndex ? getResources().getColor(R.color.homecolor) : Color.GRAY);
            canvas.drawText(letters.get(i), getWidth() / 2f, cellHeight * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters or zero height there is no cell to map to, and the division below would
        // use a zero height.
        if (letters.isEmpty() || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The y position is scaled to a cell number, e.g. height 260 with 26 letters and y
                // 55 gives (int) 5.5 = 5.
                int index = (int) (event.getY() / getHeight() * letters.size());
                // A drag can go above or below the view, and clamping keeps the nearest letter
                // instead of an index out of range.
                index = Math.max(0, Math.min(letters.size() - 1, index));
                if (index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChange(index, letters.get(index));
                    }
                }
                // Consuming DOWN makes the view receive the MOVE and UP events that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
