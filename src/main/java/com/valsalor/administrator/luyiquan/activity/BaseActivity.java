package com.valsalor.administrator.luyiquan.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the screens: one shared loading dialog, a message dialog and a start with extras.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Only one loading dialog exists at a time; a new one replaces the old, dismiss() closes it.
     */
    private static ProgressDialog progressDialog;

    /**
     * 显示加载框。Back closes it, a touch outside does not.
     */
    public static void LoadingDialog(Context context, String message) {
        dismiss();
        if (context == null) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * 关闭加载框; does nothing when none is showing.
     */
    public static void dismiss() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // 窗口已随界面销毁
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }

    /**
     * 提示框: the message with one "确定" button that closes it.
     */
    public static void mdialog(Context context, String message) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Starts cls with the bundle as extras (none when null).
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
