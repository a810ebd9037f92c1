package com.valsalor.administrator.luyiquan.tool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.Locale;

/**
 * 验证码倒计时按钮. start() disables the button and shows the ticker text with the seconds left
 * (e.g. "已发送60s", then "已发送59s" a second later); when the time is up the original text
 * comes back and the button is enabled again.
 */
public class TimerButton extends Button {

    public interface Callback {
        /** Format with one %d for the seconds left, e.g. "已发送%ds". */
        String getTickerText();

        /** Length of the countdown in seconds. */
        int getMaxTime();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private CharSequence originalText;
    private int secondsLeft;
    private boolean counting;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                stop();
            } else {
                showTicker();
                handler.postDelayed(this, 1000);
            }
        }
    };

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Starts the countdown (setCallback comes first); a call while it is running is ignored.
     */
    public void start() {
        if (counting) {
            return;
        }
        counting = true;
        originalText = getText();
        secondsLeft = callback.getMaxTime();
        setEnabled(false);
        showTicker();
        handler.postDelayed(tick, 1000);
    }

    private void stop() {
        handler.removeCallbacks(tick);
        if (counting) {
            counting = false;
            setText(originalText);
            setEnabled(true);
        }
    }

    private void showTicker() {
        setText(String.format(Locale.getDefault(), callback.getTickerText(), secondsLeft));
    }

    @Override
    protected void onDetachedFromWindow() {
        // 界面销毁时停止计时
        stop();
        super.onDetachedFromWindow();
    }
}
