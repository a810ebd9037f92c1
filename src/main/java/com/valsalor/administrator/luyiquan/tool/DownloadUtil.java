/*
 * Streams a URL's body into a file under external storage on OkHttp's worker thread. Progress,
 * success or failure go to the listener through posts to a main-thread Handler. One instance,
 * shared through get(), owns the client and the handler. Each download path ends by calling the
 * listener, so it must be non-null.
 */
package com.valsalor.administrator.luyiquan.tool;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载 (OkHttp). The listener hears back on the main thread.
 */
public class DownloadUtil {

    public interface OnDownloadListener {
        void onDownloadSuccess();

        /** @param progress 0..100 */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    private static DownloadUtil downloadUtil;
    /**
     * One client reused for every download, so its connection pool and threads are shared.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Bound to the main looper, so listener methods run on the UI thread even though onResponse
     * runs on an OkHttp thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Downloads url into saveDir (a folder under external storage, created when missing), keeping
     * the name the url ends with.
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        // Request.Builder.url throws IllegalArgumentException for a url it cannot parse, on the
        // caller's thread and before anything is queued.
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // Non-2xx responses and missing bodies count as failure; closing the response
                // releases its connection.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    failed(listener);
                    return;
                }
                File dir = new File(Environment.getExternalStorageDirectory(), saveDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The name is everything after the last '/', for example .../files/app.apk gives
                // app.apk; an existing file of that name is overwritten.
                File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
                try {
                    InputStream is = body.byteStream();
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        // contentLength is -1 when the server gives no length, and progress then
                        // stays at 0 throughout.
                        long total = body.contentLength();
                        long sum = 0;
                        int lastProgress = -1;
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Example: 4096 of 16384 bytes gives 4096*100/16384 = 25; sum is a
                            // long, so sum*100 does not overflow on large files.
                            final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            // Posting only when the percentage changes sends one message per step
                            // instead of one per 8 KB buffer.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onDownloading(progress);
                                    }
                                });
                            }
                        }
                        fos.flush();
                    } finally {
                        // The finally block releases the file and the connection even when a read
                        // or write throws; the exception still reaches the catch below.
                        fos.close();
                        response.close();
                    }
                    // Success is posted only after the whole body is written and the file is
                    // closed.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess();
                        }
                    });
                } catch (IOException e) {
                    // Removes the partial file, so a failed download leaves no truncated copy
                    // behind.
                    file.delete();
                    failed(listener);
                }
            }
        });
    }

    /**
     * Used by every failure path, so failures are reported on the main thread like the other
     * callbacks.
     */
    private void failed(final OnDownloadListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }
}
