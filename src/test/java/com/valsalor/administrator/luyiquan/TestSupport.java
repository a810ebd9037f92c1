package com.valsalor.administrator.luyiquan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

import stub.server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the backend stand-in on the port the app's setting names, and waiting. */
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
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
