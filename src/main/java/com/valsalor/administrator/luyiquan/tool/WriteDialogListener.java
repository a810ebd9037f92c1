/*
 * Declares a single callback, onPaintDone, that receives one untyped Object.
 */
package com.valsalor.administrator.luyiquan.tool;

public interface WriteDialogListener {
    void onPaintDone(Object data);
}
