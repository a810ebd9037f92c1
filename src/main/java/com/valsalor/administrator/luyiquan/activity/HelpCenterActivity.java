/*
 * Shows the help-centre questions. TitleBarActivity's onCreate sets this screen's layout and binds
 * the views, then getHelpCenter requests the list. On a "00" reply that carries a list, the list
 * goes into the ListView through HelpCenterAdapter. Every other outcome, a failed call included,
 * ends in a message dialog and leaves the list empty.
 */
package com.valsalor.administrator.luyiquan.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.adapter.HelpCenterAdapter;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.util.HelpCenterBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Help centre: the questions from the server in a list; HelpCenterAdapter shows a question's answer
 * when the question is tapped.
 */
public class HelpCenterActivity extends TitleBarActivity {

    @BindView(R.id.helpcenter_lv)
    ListView helpcenterLv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which binds the helpcenterLv that the callback uses.
        getHelpCenter();
    }

    @Override
    protected int layout() {
        return R.layout.activity_help_center;
    }

    @Override
    protected String title() {
        return "帮助中心";
    }

    private void getHelpCenter() {
        Api.gethttpService().getHelpCenterData().enqueue(new Callback<HelpCenterBean>() {
            @Override
            public void onResponse(Call<HelpCenterBean> call, Response<HelpCenterBean> response) {
                HelpCenterBean body = response.body();
                // Null covers both an empty reply and a non-2xx status.
                if (body == null) {
                    mdialog(HelpCenterActivity.this, "服务器维护中");
                    return;
                }
                if ("00".equals(body.getCode()) && body.getList() != null) {
                    helpcenterLv.setAdapter(new HelpCenterAdapter(HelpCenterActivity.this, body.getList()));
                } else {
                    // A "00" reply whose list is null also ends here and shows the server's
                    // message.
                    mdialog(HelpCenterActivity.this, body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<HelpCenterBean> call, Throwable t) {
                // Network errors and replies that cannot be parsed both arrive here.
                mdialog(HelpCenterActivity.this, "服务器维护中");
            }
        });
    }
}
