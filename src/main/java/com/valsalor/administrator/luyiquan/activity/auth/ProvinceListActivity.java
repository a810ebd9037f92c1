package com.valsalor.administrator.luyiquan.activity.auth;

import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.util.CityBean;

import retrofit2.Call;

/**
 * Province picker for AuthActivity: the provinces (leveltype 1), returned with result code 101.
 */
public class ProvinceListActivity extends RegionListActivity {

    public static final int RESULT_PROVINCE = 101;

    @Override
    protected String title() {
        return "选择省份";
    }

    @Override
    int resultCode() {
        return RESULT_PROVINCE;
    }

    @Override
    Call<CityBean> request(String parentId) {
        // 省份 (leveltype 1); flag "1" as the bank list sends it.
        return Api.gethttpService().getPrivinceData("1", "1");
    }
}
