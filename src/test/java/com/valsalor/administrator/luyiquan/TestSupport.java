package com.valsalor.administrator.luyiquan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

import stub.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the backend stand-in on the port the app's setting names, waiting, and a screen's views. */
public final class TestSupport {

    public static final int PORT = 8099;
    private static StubServer server;

    private TestSupport() {
    }

    /** Starts the stand-in once for the whole run. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(PORT);
            } catch (java.io.IOException e) {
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
}
