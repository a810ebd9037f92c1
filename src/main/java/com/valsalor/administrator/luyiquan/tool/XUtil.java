package com.valsalor.administrator.luyiquan.tool;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * xUtils 网络工具 (x.Ext.init runs in App).
 */
public class XUtil {

    /**
     * 下载文件: GETs url into filepath (replacing a file there) and reports progress and the
     * saved File to callback on the main thread. The returned handle can cancel the download.
     */
    public static <T> Callback.Cancelable DownLoadFile(String url, String filepath, MyProgressCallBack<T> callback) {
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(filepath);
        params.setAutoRename(false);
        params.setAutoResume(false);
        return x.http().get(params, callback);
    }
}
