/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.valsalor.administrator.luyiquan.tool;

public class DataUtil {
}
