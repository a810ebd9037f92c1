package com.valsalor.administrator.luyiquan.tool;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

/**
 * 图片加载 (Glide).
 */
public class ImageLoaderUtil {

    /**
     * Loads url (http or file://) into view; listener, when not null, hears the outcome. The
     * request is tied to the application context, so it does not depend on the screen's state.
     */
    public static void loadImage(String url, ImageView view, RequestListener<String, GlideDrawable> listener) {
        Glide.with(view.getContext().getApplicationContext())
                .load(url)
                .listener(listener)
                .into(view);
    }
}
