package com.valsalor.administrator.luyiquan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.tool.SPUtils;

/**
 * Personal info: shows the stored user id and login phone. Changing the photo or the name is not
 * offered yet; those rows say so, as the mine tab does for items not yet open.
 */
public class InfoActivity extends BaseActivity {

    @BindView(R.id.toolbar_back_rl)
    RelativeLayout toolbarBackRl;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.info_photo_img)
    ImageView infoPhotoImg;
    @BindView(R.id.info_img_ll)
    LinearLayout infoImgLl;
    @BindView(R.id.info_username_tv)
    TextView infoUsernameTv;
    @BindView(R.id.info_username_rl)
    RelativeLayout infoUsernameRl;
    @BindView(R.id.info_loginphone_tv)
    TextView infoLoginphoneTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ButterKnife.bind(this);
        toolbarTitleTv.setText("个人信息");
    }

    /**
     * Read on every resume, so a login made meanwhile shows when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Null (nobody signed in) shows an empty row.
        infoUsernameTv.setText(SPUtils.getString(getApplication(), "getUserId"));
        infoLoginphoneTv.setText(SPUtils.getString(getApplication(), "getLoginPhone"));
    }

    @OnClick({R.id.toolbar_back_rl, R.id.info_img_ll, R.id.info_username_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_rl:
                finish();
                break;
            case R.id.info_img_ll:
            case R.id.info_username_rl:
                mdialog(this, "暂未开通,敬请期待");
                break;
        }
    }
}
