package com.valsalor.administrator.luyiquan.tool;

/**
 * 数字判断, for the "#" group of the bank index.
 */
public class DigitalUtil {

    /**
     * True when the text starts with a digit 0-9 (e.g. "95599银行"); false for null or empty text.
     */
    public static boolean isDigital(String str) {
        return str != null && !str.isEmpty() && str.charAt(0) >= '0' && str.charAt(0) <= '9';
    }
}
