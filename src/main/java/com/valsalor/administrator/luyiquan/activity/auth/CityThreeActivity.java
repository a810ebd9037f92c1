package com.valsalor.administrator.luyiquan.activity.auth;

import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.util.CityBean;

import retrofit2.Call;

/**
 * City picker for AuthActivity: the cities (leveltype 2) of the province in IN_ID, returned with result code 102.
 */
public class CityThreeActivity extends RegionListActivity {

    public static final int RESULT_CITY = 102;

    @Override
    protected String title() {
        return "选择城市";
    }

    @Override
    int resultCode() {
        return RESULT_CITY;
    }

    @Override
    Call<CityBean> request(String parentId) {
        // 市 (leveltype 2) under the province passed in IN_ID.
        return Api.gethttpService().getCityThreeData("2", parentId, "1");
    }
}
