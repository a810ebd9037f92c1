/*
 * An Activity that hosts two login fragments in a ViewPager with a tab strip, plus back and
 * register actions. initViewPager builds a list of tab titles and one fragment per title index,
 * and hands both lists to FragmentAdapter. It then links the tab layout to the pager. The back
 * view starts MainActivity, and the register view opens RegisterActivity; neither finishes this
 * activity.
 */
package com.valsalor.administrator.luyiquan.activity.loginregister;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.valsalor.administrator.luyiquan.MainActivity;
import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;
import com.valsalor.administrator.luyiquan.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_back_rl)
    RelativeLayout loginBackRl;
    @BindView(R.id.login_register_tv)
    TextView loginRegisterTv;
    @BindView(R.id.myteam_xTablayout)
    XTabLayout myteamXTablayout;
    @BindView(R.id.myteam_viewPager)
    ViewPager myteamViewPager;
    /**
     * Filled once from onCreate; its order must match the titles list passed to the adapter.
     */
    List<Fragment> fragments= new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initViewPager();
    }
    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        titles.add("快速登录");
        titles.add("账户登录");
        // The index picks the fragment: 0 gives QuickLoginActivity and 1 gives
        // AccountLoginActivity. A title with no matching branch would leave the two lists
        // different lengths.
        for (int i = 0; i < titles.size(); i++) {
            if (i == 0) {
                fragments.add(new QuickLoginActivity());
            } else if (i == 1) {
                fragments.add(new AccountLoginActivity());
            }
        }
       FragmentAdapter adapter=new FragmentAdapter(getSupportFragmentManager(),fragments,titles);
       myteamViewPager.setAdapter(adapter);
       // The limit of 3 is above the two pages, so neither fragment's view is destroyed when the
       // user switches tabs.
       myteamViewPager.setOffscreenPageLimit(3);
       // Builds the tabs from the pager's adapter and keeps the selected tab and the current page
       // in step.
       myteamXTablayout.setupWithViewPager(myteamViewPager);
       myteamXTablayout.setupWithViewPager(myteamViewPager);
    }

    @OnClick({R.id.login_back_rl, R.id.login_register_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back_rl:
                startActivity(new Intent(LoginActivity.this,MainActivity.class));
                break;
            case R.id.login_register_tv:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
        }
    }
}
