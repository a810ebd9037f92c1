/*
 * Runs once when the process starts: onCreate saves the Application in two static fields, starts
 * xUtils and sends one asynchronous request for display labels. getContext and getInstance only
 * read those static fields, so they return null if called before onCreate has run. When the reply
 * arrives, it writes each label into SPUtils under its own key. A screen that reads a key before
 * then gets whatever an earlier launch stored.
 */
package com.valsalor.administrator.luyiquan;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.util.FieldBean;

import org.xutils.x;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Application: starts xUtils and fetches the app's labels once; every screen reads them from SPUtils.
 */
public class App extends Application {

    public static Context context;
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set before getFieldData, whose callback passes this static context to SPUtils.
        context = this;
        // xUtils 用于下载新版本
        x.Ext.init(this);
        // enqueue returns at once; under Retrofit's Android defaults the callback runs later on
        // the main thread.
        getFieldData();
    }

    public static Context getContext() {
        return context;
    }

    public static App getInstance() {
        return instance;
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取导航栏、社区板块等文字。Each value is stored under its getter's name ("getNote", "getBBS1", ...).
     * Nothing is stored when the request fails or the code is not "00", so the last saved labels stay.
     */
    private void getFieldData() {
        Api.gethttpService().getFieldkData().enqueue(new Callback<FieldBean>() {
            @Override
            public void onResponse(Call<FieldBean> call, Response<FieldBean> response) {
                // Retrofit also gives a null body for a non-2xx status, so the guard below covers
                // HTTP errors as well.
                FieldBean bean = response.body();
                if (bean == null || !"00".equals(bean.getCode()) || bean.getMap() == null) {
                    return;
                }
                FieldBean.MapBean map = bean.getMap();
                SPUtils.put(context, "getNote", map.getNote());
                SPUtils.put(context, "getNote1", map.getNote1());
                SPUtils.put(context, "getNote2", map.getNote2());
                SPUtils.put(context, "getBBS1", map.getBBS1());
                SPUtils.put(context, "getBBS2", map.getBBS2());
                SPUtils.put(context, "getBBS3", map.getBBS3());
                SPUtils.put(context, "getBBS4", map.getBBS4());
                SPUtils.put(context, "getProduct1", map.getProduct1());
                SPUtils.put(context, "getProduct2", map.getProduct2());
                SPUtils.put(context, "getType", map.getType());
            }

            @Override
            public void onFailure(Call<FieldBean> call, Throwable t) {
                // Only logged; getFieldData runs only from onCreate, so nothing is retried until
                // the next process start.
                Log.w("App", "getFieldkData: " + t);
            }
        });
    }
}
