/*
 * Holds shared static values: three coordinate-type name strings and a five-entry float weight
 * array indexed 0 to 4.
 */
package com.valsalor.administrator.luyiquan.service;

public class Utils {

    public static final String CoorType_BD09MC = "bd09";
    public static final String CoorType_BD09LL = "bd09ll";
    public static final String CoorType_GCJ02 = "gcj02";

    //权重数组，表示权重0~4分别代表其值的重要程度
    public static float[] EARTH_WEIGHT={0.1f,0.2f,0.4f,0.6f,0.8f};
}
