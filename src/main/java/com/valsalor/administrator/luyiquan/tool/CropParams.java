package com.valsalor.administrator.luyiquan.tool;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Parameters of one photo request (camera or gallery), shared by the request and its result.
 */
public class CropParams {

    /** Directory (under the app's cache) where photos and compressed copies go. */
    private static final String DIR = "photo";

    final Context context;
    /** 是否裁剪: the app always sets false; PhotoCropUtil never crops. */
    public boolean enable;
    /** 是否压缩: the app always sets true; PhotoCropUtil always reports a smaller JPEG copy. */
    public boolean compress;
    /** file:// Uri of the photo file: the camera writes it, a gallery pick is copied to it; set by refreshUri(). */
    Uri uri;
    /** Set by the intent builders: true for the camera, false for the gallery. */
    boolean camera;
    private static int seq;

    public CropParams(Context context) {
        this.context = context;
    }

    /**
     * Points uri at a new, not yet existing file, so every request gets its own file.
     */
    public void refreshUri() {
        uri = Uri.fromFile(newFile(context, "photo_"));
    }

    static synchronized File newFile(Context context, String prefix) {
        File dir = new File(context.getCacheDir(), DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, prefix + System.currentTimeMillis() + "_" + (++seq) + ".jpg");
    }
}
