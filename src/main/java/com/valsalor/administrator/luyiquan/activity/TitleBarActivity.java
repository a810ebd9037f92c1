package com.valsalor.administrator.luyiquan.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.R;

/**
 * A screen the app gives nothing but its start (settings, easy pay, store): the shared title bar
 * with the screen's title; back closes it.
 */
public abstract class TitleBarActivity extends BaseActivity {

    @BindView(R.id.toolbar_back_rl)
    RelativeLayout toolbarBackRl;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_bar);
        ButterKnife.bind(this);
        toolbarTitleTv.setText(title());
    }

    protected abstract String title();

    @OnClick(R.id.toolbar_back_rl)
    public void onViewClicked() {
        finish();
    }
}
