package com.valsalor.administrator.luyiquan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valsalor.administrator.luyiquan.tool.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.Callable;

import com.sun.net.httpserver.HttpServer;

import stub.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the backend stand-in on the port the app's setting names, waiting, and a screen's views. */
public final class TestSupport {

    public static final int PORT = 8099;
    private static StubServer server;
    private static HttpServer failing;

    private TestSupport() {
    }

    /** Starts the stand-in unless it is running (first ending failServer()'s HTTP 500 server) and returns it. */
    public static synchronized StubServer server() {
        if (failing != null) {
            failing.stop(0);
            failing = null;
        }
        if (server == null) {
            try {
                server = StubServer.start(PORT);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Stops the stand-in, so requests fail as with the server down; the next server() starts it again. */
    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Stops the stand-in and answers every request on its port with HTTP 500, as a failing backend does. */
    public static synchronized void failServer() {
        stopServer();
        try {
            failing = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
    }

    /** Waits until no request is in flight (OkHttp names its call threads after them), then runs the callbacks. */
    public static void settle() {
        long start = System.currentTimeMillis();
        waitUntil(() -> System.currentTimeMillis() - start > 200 && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")));
    }

    /** The two ways the backend fails the app: down (stopServer), and answering HTTP 500 (failServer). */
    public static final Runnable[] SERVER_FAULTS = {TestSupport::stopServer, TestSupport::failServer};

    /** Idles the main looper until the condition holds (Retrofit calls back on it), or fails. */
    public static void waitUntil(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > deadline) {
                    fail("condition not met in time");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action, waits for the next message dialog (not the loading one) and returns its text. */
    public static String nextMessage(Runnable action) {
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        action.run();
        waitUntil(() -> {
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            return latest != null && latest != before && !(latest instanceof ProgressDialog);
        });
        return dialogMessage();
    }

    /** The text of the latest message dialog. */
    public static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Waits for the activity to start another one and returns the intent it started. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The class name of the screen the activity started last (already started, no waiting). */
    public static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Clicks the view as a user would; idling lets ButterKnife's debouncing take the next click. */
    public static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until App has stored the labels it fetches at start (the splash gives it that time). */
    public static void awaitLabels() {
        waitUntil(() -> SPUtils.getString(RuntimeEnvironment.getApplication(), "getNote") != null);
    }

    /** MainActivity once App has stored its labels. */
    public static MainActivity main() {
        awaitLabels();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static long lastTab;

    /**
     * Taps a bottom tab more than a second after the last tap, in this test or an earlier one (the
     * clock starts again with each test), so the double-tap guard lets it through.
     */
    public static void tab(Activity main, int id) {
        long wait = Math.max(1001, lastTab + 1001 - SystemClock.elapsedRealtime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
        click(main, id);
        lastTab = SystemClock.elapsedRealtime();
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Drags the list's pull-refresh parent down from the list's top (refresh) or up from its end (load
     * more), releases it, and lets the screens' two-second delay pass.
     */
    public static void pull(ListView list, boolean down) {
        list.setSelection(down ? 0 : list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View parent = (View) list.getParent();
        float x = parent.getWidth() / 2f, y = parent.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 30; step++) {
            parent.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE,
                    x, y + (down ? 20 : -20) * step, 0));
        }
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + (down ? 600 : -600), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    /** The body of a GET of the address, as a web view or an image loader would fetch it. */
    public static byte[] fetch(String address) {
        try (InputStream in = new URL(address).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(address, e);
        }
    }
}
