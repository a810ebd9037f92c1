/*
 * Declares a single callback, btnclick, that receives one int argument.
 */
package com.valsalor.administrator.luyiquan.tool;

public interface ToastClick {
	void btnclick(int which);
}
