package com.valsalor.administrator.luyiquan.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.TitleBarActivity;
import com.valsalor.administrator.luyiquan.util.CityBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The region pickers of AuthActivity (province, city, county): lists one level from appGetCity and
 * returns the tapped region in the extras City_ID and City_Name with the level's result code.
 */
public abstract class RegionListActivity extends TitleBarActivity {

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
        adapter = new ArrayAdapter<>(this, R.layout.item_city, names);
        cityLv.setAdapter(adapter);
        cityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen region goes back to the caller, which started this screen for a
                // result and tells the levels apart by the result code.
                Intent data = new Intent();
                data.putExtra("City_ID", regions.get(position).getCityId());
                data.putExtra("City_Name", regions.get(position).getCityName());
                setResult(resultCode(), data);
                finish();
            }
        });
        request(getIntent().getStringExtra("IN_ID")).enqueue(new Callback<CityBean>() {
            @Override
            public void onResponse(Call<CityBean> call, Response<CityBean> response) {
                CityBean body = response.body();
                if (body == null) {
                    mdialog(RegionListActivity.this, "服务器维护中");
                } else if ("00".equals(body.getCode()) && body.getList() != null) {
                    regions.clear();
                    names.clear();
                    regions.addAll(body.getList());
                    for (CityBean.ListBean region : regions) {
                        names.add(region.getCityName());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    mdialog(RegionListActivity.this, body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CityBean> call, Throwable t) {
                mdialog(RegionListActivity.this, "服务器维护中");
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_city_list;
    }

    /**
     * Result code AuthActivity.onActivityResult reads for this level.
     */
    abstract int resultCode();

    /**
     * The level's request; parentId is the extra IN_ID (none for provinces).
     */
    abstract Call<CityBean> request(String parentId);
}
