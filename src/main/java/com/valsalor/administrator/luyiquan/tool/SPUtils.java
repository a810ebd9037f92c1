package com.valsalor.administrator.luyiquan.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage of the app in one SharedPreferences file.
 */
public class SPUtils {

    private static final String FILE_NAME = "luyiquan_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value as text (every caller passes a String). A null value removes the key, so
     * getString gives null again.
     */
    public static void put(Context context, String key, Object object) {
        sp(context).edit().putString(key, object == null ? null : object.toString()).apply();
    }

    /**
     * The stored value, or null when the key is absent.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }
}
