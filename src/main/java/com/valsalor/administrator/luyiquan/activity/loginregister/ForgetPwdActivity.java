/*
 * An Activity for resetting a forgotten password with an SMS code. The code button first checks
 * that a phone number was entered. It then shows the loading dialog and requests a code with
 * operator "2", and on success it starts a 60-second countdown on the TimerButton. The submit
 * button requires phone, password, repeated password and code to be non-empty, then sends all of
 * them with the same operator. A successful reset closes the activity and shows the server message
 * as a toast. Both requests close the loading dialog on every path and share the same failure
 * message.
 */
package com.valsalor.administrator.luyiquan.activity.loginregister;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.App;
import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.tool.TimerButton;
import com.valsalor.administrator.luyiquan.util.NoBackBean;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.toolbar_back_rl)
    RelativeLayout toolbarBackRl;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.forgetpwd_tel_et)
    EditText forgetpwdTelEt;
    @BindView(R.id.forgetpwd_code_et)
    EditText forgetpwdCodeEt;
    @BindView(R.id.forgetpwd_getcode_btn)
    TimerButton forgetpwdGetcodeBtn;
    @BindView(R.id.forgetpwd_pwd_et)
    EditText forgetpwdPwdEt;
    @BindView(R.id.forgetpwd_againpwd_et)
    EditText forgetpwdAgainpwdEt;
    @BindView(R.id.quicklogin_login_tv)
    TextView quickloginLoginTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        // Sets the title text after binding; before ButterKnife.bind the field would still be
        // null.
        toolbarTitleTv.setText("修改密码");
    }

    @OnClick({R.id.toolbar_back_rl, R.id.forgetpwd_getcode_btn, R.id.quicklogin_login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_rl:
                finish();
                break;
            case R.id.forgetpwd_getcode_btn:
                // Only an empty phone field is rejected here; the number's format is left to the
                // server.
                if (TextUtils.isEmpty(forgetpwdTelEt.getText())) {
                    mdialog(this,"请输入手机号");
                    return;
                }
                BaseActivity.LoadingDialog(this, "请稍后");
                String codetel = forgetpwdTelEt.getText().toString();
                // The code request and the reset request at submit time both carry operator "2".
                getCode(codetel,"2");
                break;
            case R.id.quicklogin_login_tv:
                String phone = forgetpwdTelEt.getText().toString();
                String pwd = forgetpwdPwdEt.getText().toString();
                String repwd = forgetpwdAgainpwdEt.getText().toString();
                String code = forgetpwdCodeEt.getText().toString();
                String operator = "2";
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(repwd) || TextUtils.isEmpty(code) || TextUtils.isEmpty(operator)) {

                    mdialog(this, "请把资料填写完整");
                    return;
                }
                LoadingDialog(this, "请稍后");
                forgetPwd(phone, pwd, repwd, code, operator);
                break;
        }
    }

    private void getCode(String phone, String operator) {
        Api.gethttpService().getCodeData(phone,operator).enqueue(new retrofit2.Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                BaseActivity.dismiss();
                // "00" starts the countdown and "99" shows the server message. Any other code only
                // closes the dialog and shows nothing.
                if ("00".equals(response.body().getCode())) {
                    // A new callback is set on every successful send, and it is installed before
                    // start(). It gives the ticker format with one %d and a maximum of 60.
                    forgetpwdGetcodeBtn.setCallback(new TimerButton.Callback() {
                        @Override
                        public String getTickerText() {
                            return "已发送%ds";
                        }

                        @Override
                        public int getMaxTime() {
                            return 60;
                        }

                    });
                    forgetpwdGetcodeBtn.start();
                } else if ("99".equals(response.body().getCode())) {
                    BaseActivity.mdialog(ForgetPwdActivity.this, response.body().getMessage());
                }
            }
            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                BaseActivity.dismiss();
                BaseActivity.mdialog(ForgetPwdActivity.this, "服务器维护中");
            }
        });
    }

    private void forgetPwd(String phone, String pwd, String repwd, String code, String oper) {
        Api.gethttpService().getForgetPwdData(phone, pwd, repwd, code, oper).enqueue(new retrofit2.Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The dialog is closed only after the null-body check, because that path closes it
                // in onFailure.
                BaseActivity.dismiss();
                if ("00".equals(response.body().getCode())) {
                    // The toast goes through the App instance rather than this activity, which is
                    // finishing.
                    finish();
                    App.getInstance().showToast(response.body().getMessage());
                } else {
                    BaseActivity.mdialog(ForgetPwdActivity.this, response.body().getMessage());
                }
            }
            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                BaseActivity.dismiss();
                BaseActivity.mdialog(ForgetPwdActivity.this, "服务器维护中");
            }
        });
    }
}
