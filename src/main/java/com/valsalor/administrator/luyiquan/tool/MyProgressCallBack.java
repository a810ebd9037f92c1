package com.valsalor.administrator.luyiquan.tool;

import org.xutils.common.Callback;

/**
 * xUtils 进度回调 with empty methods, so a caller overrides only the ones it needs.
 */
public class MyProgressCallBack<ResultType> implements Callback.ProgressCallback<ResultType> {

    @Override
    public void onWaiting() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
    }

    @Override
    public void onSuccess(ResultType result) {
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
