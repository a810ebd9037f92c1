package com.valsalor.administrator.luyiquan.store;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;

/**
 * The store, opened from the mine tab. The app gives this screen nothing but its start, so it
 * shows the title bar only; back closes it.
 */
public class StoreActivity extends BaseActivity {

    @BindView(R.id.toolbar_back_rl)
    RelativeLayout toolbarBackRl;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);
        toolbarTitleTv.setText("商城");
    }

    @OnClick(R.id.toolbar_back_rl)
    public void onViewClicked() {
        finish();
    }
}
