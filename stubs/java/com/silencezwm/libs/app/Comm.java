// Stand-in for com.silencezwm.libs.app.Comm: only isFastDoubleClick, the one member this app calls.
package com.silencezwm.libs.app;

import android.os.SystemClock;

public final class Comm {

    private static boolean called;
    private static long lastCallTime;

    private Comm() {
    }

    /**
     * True when the previous call came less than {@code intervalMillis} ms before this one.
     * Every call is recorded. Time is {@link SystemClock#elapsedRealtime()}: a call at the same
     * millisecond as the previous one, or at an earlier time (a clock that was reset), does not
     * count as a double click, and neither does the very first call.
     */
    public static synchronized boolean isFastDoubleClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        long since = now - lastCallTime;
        boolean fast = called && since > 0 && since < intervalMillis;
        called = true;
        lastCallTime = now;
        return fast;
    }
}
