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
 * A popup that shows a content view above an anchor view (below it when the screen has no room
 * above), growing from its centre. That is what the app asks for before every show
 * (setPreferredDirection(0), setAnimStyle(3)); the direction and style values are not read.
 */
public class QMUIPopup {

    private final Context context;
    private final PopupWindow window;

    public QMUIPopup(Context context, int direction) {
        this.context = context;
        window = new PopupWindow(context);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setAnimStyle(int animStyle) {
    }

    public void setPreferredDirection(int direction) {
    }

    public void setContentView(View content) {
        window.setContentView(content);
    }

    /** Shows the content above (or below) {@code anchor}, horizontally centred on it. */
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

        int y = at[1] - height >= 0 ? at[1] - height : at[1] + anchor.getHeight();

        window.showAtLocation(anchor, Gravity.START | Gravity.TOP, x, y);
        ScaleAnimation grow = new ScaleAnimation(0.6f, 1f, 0.6f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        grow.setDuration(150);
        content.startAnimation(grow);
    }

    public void dismiss() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
