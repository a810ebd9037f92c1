package com.valsalor.administrator.luyiquan.activity.auth;

import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.util.CityBean;

import retrofit2.Call;

/**
 * County picker for AuthActivity: the counties (leveltype 3) of the city in IN_ID, returned with result code 103.
 */
public class AreaActivity extends RegionListActivity {

    public static final int RESULT_AREA = 103;

    @Override
    protected String title() {
        return "选择区县";
    }

    @Override
    int resultCode() {
        return RESULT_AREA;
    }

    @Override
    Call<CityBean> request(String parentId) {
        // 区/县 (leveltype 3) under the city passed in IN_ID.
        return Api.gethttpService().getAreaData("3", parentId, "1");
    }
}
