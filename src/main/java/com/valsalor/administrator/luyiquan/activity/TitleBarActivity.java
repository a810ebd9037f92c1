package com.valsalor.administrator.luyiquan.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.R;

/**
 * A screen with the shared title bar (layout_title): the screen's title, and back closes it. Alone it is a
 * screen the app gives nothing but its start (settings, easy pay, store); the help centre, the region
 * pickers and the web screens add their content in their own layout.
 */
public abstract class TitleBarActivity extends BaseActivity {

    @BindView(R.id.toolbar_back_rl)
    RelativeLayout toolbarBackRl;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        ButterKnife.bind(this);
        toolbarTitleTv.setText(title());
    }

    /**
     * The screen's layout, which includes layout_title; the title bar alone unless overridden.
     */
    protected int layout() {
        return R.layout.activity_title_bar;
    }

    /**
     * The screen's title; null shows none.
     */
    protected abstract String title();

    @OnClick(R.id.toolbar_back_rl)
    public void onViewClicked() {
        finish();
    }
}
