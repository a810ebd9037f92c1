/*
 * Final registration step: reads the phone and code that RegisterActivity put in the Intent
 * extras, takes a password, and submits all three with operator "1" to getRegisterData. A "00"
 * reply opens LoginActivity and finishes this screen. Any other reply shows the server's message,
 * and a null body or network error shows a fallback text. The loading dialog shown before the
 * request is dismissed on every path.
 */
package com.valsalor.administrator.luyiquan.activity.loginregister;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.util.NoBackBean;

import retrofit2.HttpException;
import retrofit2.Response;

public class SetPwdActivity extends BaseActivity {

    @BindView(R.id.toolbar_back_rl)
    RelativeLayout toolbarBackRl;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.setpwd_pwd_et)
    EditText setpwdPwdEt;
    @BindView(R.id.setpwd_confirm_tv)
    TextView setpwdConfirmTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        ButterKnife.bind(this);
        toolbarTitleTv.setText("设置密码");
    }

    /**
     * The password field's id is listed too, but the switch has no case for it, so clicking the
     * field does nothing here.
     */
    @OnClick({R.id.toolbar_back_rl, R.id.setpwd_confirm_tv, R.id.setpwd_pwd_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_rl:
                finish();
                break;
            case R.id.setpwd_confirm_tv:
                Intent intent = getIntent();
                // The extras are read under the same keys RegisterActivity wrote.
                Bundle data = intent.getExtras();
                String phone = data.getString("register_phone");
                String code = data.getString("registerCodeEt");
                String pwd = setpwdPwdEt.getText().toString();
                // Only the password is checked here; RegisterActivity required the phone and code
                // to be non-empty before starting this screen.
                if (!TextUtils.isEmpty(setpwdPwdEt.getText().toString())){
                    LoadingDialog(this,"请稍后");
                    serPwd(phone,pwd,code,"1");
                }else {
                    mdialog(this,"请输入密码");
                }
                break;
        }
    }
    /**
     * The arguments are forwarded in the order phone, pwd, code, operator; swapping pwd and code
     * would send each in the other's slot.
     */
    private void serPwd(String phone, String pwd, String code, String operator) {
        Api.gethttpService().getRegisterData(phone, pwd, code, operator).enqueue(new retrofit2.Callback<NoBackBean>() {
            @Override
            public void onResponse(retrofit2.Call<NoBackBean> call, Response<NoBackBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                BaseActivity.dismiss();
                if ("00".equals(response.body().getCode())){
                    // Finishing keeps back navigation from LoginActivity from returning to the
                    // password form.
                    startActivity(new Intent(SetPwdActivity.this,LoginActivity.class));
                    finish();
                }else {
                    // Any non-"00" code shows the server's message and leaves the password field
                    // as typed for another try.
                    BaseActivity.mdialog(SetPwdActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<NoBackBean> call, Throwable t) {
                // Network errors and null bodies both land here, dismiss the dialog and show the
                // same fallback text.
                BaseActivity.dismiss();
                BaseActivity.mdialog(SetPwdActivity.this, "服务器维护中");
            }
        });
    }
}
