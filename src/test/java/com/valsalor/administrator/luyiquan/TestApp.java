package com.valsalor.administrator.luyiquan;

/**
 * The application under the tests (robolectric.properties): App itself, with the backend stand-in
 * started first, as a device's server is already up when the app starts and fetches its labels.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        TestSupport.server();
        super.onCreate();
    }
}
