package com.valsalor.administrator.luyiquan.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.util.CityBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * City picker for AuthActivity: lists the cities (leveltype 2) of the province whose id comes in the
 * extra IN_ID and returns the tapped one in City_ID and City_Name with result code 102.
 */
public class CityThreeActivity extends BaseActivity {

    /**
     * Result code AuthActivity.onActivityResult reads for this level.
     */
    public static final int RESULT_CITY = 102;

    @BindView(R.id.toolbar_back_rl)
    RelativeLayout toolbarBackRl;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.city_lv)
    ListView cityLv;
    /**
     * The regions shown, in list order; a row's position indexes this list.
     */
    private final List<CityBean.ListBean> regions = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        ButterKnife.bind(this);
        toolbarTitleTv.setText("选择城市");
        adapter = new ArrayAdapter<>(this, R.layout.item_city, R.id.item_city_tv, names);
        cityLv.setAdapter(adapter);
        cityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen region goes back to the caller, which started this screen for a
                // result and tells the levels apart by the result code.
                Intent data = new Intent();
                data.putExtra("City_ID", regions.get(position).getCityId());
                data.putExtra("City_Name", regions.get(position).getCityName());
                setResult(RESULT_CITY, data);
                finish();
            }
        });
        // 市 (leveltype 2) under the province passed in IN_ID.
        String parentId = getIntent().getStringExtra("IN_ID");
        Api.gethttpService().getCityThreeData("2", parentId, "1").enqueue(callback());
    }

    private void show(Response<CityBean> response) {
        CityBean body = response.body();
        if (body == null) {
            mdialog(this, "服务器维护中");
            return;
        }
        if ("00".equals(body.getCode()) && body.getList() != null) {
            regions.clear();
            names.clear();
            regions.addAll(body.getList());
            for (CityBean.ListBean region : regions) {
                names.add(region.getCityName());
            }
            adapter.notifyDataSetChanged();
        } else {
            mdialog(this, body.getMessage());
        }
    }

    /**
     * Both outcomes end in show() or the maintenance message.
     */
    private Callback<CityBean> callback() {
        return new Callback<CityBean>() {
            @Override
            public void onResponse(Call<CityBean> call, Response<CityBean> response) {
                show(response);
            }

            @Override
            public void onFailure(Call<CityBean> call, Throwable t) {
                mdialog(CityThreeActivity.this, "服务器维护中");
            }
        };
    }

    @OnClick(R.id.toolbar_back_rl)
    public void onViewClicked() {
        finish();
    }
}
