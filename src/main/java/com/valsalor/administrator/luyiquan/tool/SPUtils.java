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
     * Stores the value by its type (String, Integer, Boolean, Float, Long, anything else as its
     * text). A null value removes the key, so getString gives null again.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * The stored value as text, or null when the key is absent.
     */
    public static String getString(Context context, String key) {
        Object value = sp(context).getAll().get(key);
        return value == null ? null : String.valueOf(value);
    }
}
