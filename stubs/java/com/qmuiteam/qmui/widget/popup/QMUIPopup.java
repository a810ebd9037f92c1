// Stand-in for QMUI 1.x QMUIPopup: only the members this app calls, built on android.widget.PopupWindow.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

/**
 * A popup that shows a content view next to an anchor view.
 * <p>Directions (constructor and {@link #setPreferredDirection}): 0 above the anchor, 1 below it,
 * 2 centred on it. Above or below falls back to the other side when the screen has no room.
 * <p>Animation styles ({@link #setAnimStyle}): 1 grows from the left, 2 from the right,
 * 3 from the centre, anything else from the side facing the anchor.
 */
public class QMUIPopup {

    private final Context context;
    private final PopupWindow window;
    private int direction;
    private int animStyle;

    public QMUIPopup(Context context, int direction) {
        this.context = context;
        this.direction = direction;
        window = new PopupWindow(context);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
    }

    public void setPreferredDirection(int direction) {
        this.direction = direction;
    }

    public void setContentView(View content) {
        window.setContentView(content);
    }

    /** Shows the content above, below or over {@code anchor}, horizontally centred on it. */
    public void show(View anchor) {
        View content = window.getContentView();
        if (content == null) {
            throw new IllegalStateException("setContentView must come before show");
        }
        if (window.isShowing()) {
            window.dismiss();
        }
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        content.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();

        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int x = at[0] + (anchor.getWidth() - width) / 2;
        x = Math.max(0, Math.min(x, screen.widthPixels - width));

        int side = direction;
        if (side == 0 && at[1] - height < 0) {
            side = 1;
        } else if (side == 1 && at[1] + anchor.getHeight() + height > screen.heightPixels) {
            side = 0;
        }
        int y;
        if (side == 0) {
            y = at[1] - height;
        } else if (side == 1) {
            y = at[1] + anchor.getHeight();
        } else {
            y = at[1] + (anchor.getHeight() - height) / 2;
        }

        window.showAtLocation(anchor, Gravity.START | Gravity.TOP, x, y);
        content.startAnimation(growAnimation(side));
    }

    public void dismiss() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }

    private Animation growAnimation(int side) {
        float pivotX = animStyle == 1 ? 0f : animStyle == 2 ? 1f : 0.5f;
        float pivotY = animStyle == 3 || side == 2 ? 0.5f : side == 0 ? 1f : 0f;
        ScaleAnimation grow = new ScaleAnimation(0.6f, 1f, 0.6f, 1f,
                Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
        grow.setDuration(150);
        return grow;
    }
}
