/*
 * Builds one Retrofit-backed HttpService on first request, using the server_url string as base
 * address and Gson to convert bodies; later calls return that same instance.
 */
package com.valsalor.administrator.luyiquan.net;

import com.valsalor.administrator.luyiquan.App;
import com.valsalor.administrator.luyiquan.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One shared Retrofit service. The server address is the string resource server_url.
 */
public class Api {

    private static HttpService httpService;

    /**
     * Synchronized so two threads calling at once cannot build two services.
     */
    public static synchronized HttpService gethttpService() {
        if (httpService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(App.getContext().getString(R.string.server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            httpService = retrofit.create(HttpService.class);
        }
        return httpService;
    }
}
