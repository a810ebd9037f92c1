/*
 * First registration step: takes a phone number, requests an SMS code with operator "1", then
 * passes phone and code to SetPwdActivity in a Bundle and finishes. The code is not checked here.
 * SetPwdActivity sends it to the server together with the password. The Bundle keys
 * "register_phone" and "registerCodeEt" must match the keys SetPwdActivity reads.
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

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.tool.TimerButton;
import com.valsalor.administrator.luyiquan.util.NoBackBean;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * - @描述 注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.toolbar_back_rl)
    RelativeLayout toolbarBackRl;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.register_reg_tv)
    TextView registerRegTv;
    @BindView(R.id.register_tel_et)
    EditText registerTelEt;
    @BindView(R.id.register_code_et)
    EditText registerCodeEt;
    @BindView(R.id.register_getcode_tv)
    TimerButton registerGetcodeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must follow setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        toolbarTitleTv.setText("注册");
    }

    @OnClick({R.id.toolbar_back_rl, R.id.register_getcode_tv, R.id.register_reg_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_rl:
                finish();
                break;
            case R.id.register_getcode_tv:
                // Checked before the loading dialog is shown, so the empty-phone path needs no
                // dismiss.
                if (!TextUtils.isEmpty(registerTelEt.getText().toString())){
                    LoadingDialog(this,"请稍后");
                  getCode(registerTelEt.getText().toString(),"1");
                }else {
                    mdialog(this,"请输入手机号");
                }

                break;
            case R.id.register_reg_tv:
                // Both fields must be non-empty. For example, a phone with a blank code shows the
                // prompt and stays on this screen.
                if (!TextUtils.isEmpty(registerTelEt.getText().toString())&&!TextUtils.isEmpty(registerCodeEt.getText().toString())){
                    Bundle bundle =new Bundle();
                    // These keys are read by name in SetPwdActivity; renaming one on either side
                    // yields null there.
                    bundle.putString("register_phone",registerTelEt.getText().toString());
                    bundle.putString("registerCodeEt",registerCodeEt.getText().toString());
                    startActivity(SetPwdActivity.class,bundle);
                    // Finishing removes this screen from the back stack, so back from the password
                    // screen does not return here.
                    finish();
                }else {
                    mdialog(this,"请把手机号和验证码输入完整");

                }
                break;
        }
    }

    private void getCode(String phone, String operator) {
        Api.gethttpService().getCodeData(phone, operator).enqueue(new retrofit2.Callback<NoBackBean>() {
            @Override
            public void onResponse(retrofit2.Call<NoBackBean> call, Response<NoBackBean> response) {
                // A non-2xx reply leaves the body null; it is handled as a failure, so the dialog
                // is dismissed and the generic message shown.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                BaseActivity.dismiss();
                // "00" starts a 60-second countdown with a %d ticker text. "99" shows the server
                // message, and other codes only dismiss the dialog.
                if ("00".equals(response.body().getCode())){
                    registerGetcodeTv.setCallback(new TimerButton.Callback() {
                        @Override
                        public String getTickerText() {
                            return "已发送%ds";
                        }

                        @Override
                        public int getMaxTime() {
                            return 60;
                        }
                    });
                    registerGetcodeTv.start();
                }else if ("99".equals(response.body().getCode())){
                    BaseActivity.mdialog(RegisterActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<NoBackBean> call, Throwable t) {
                BaseActivity.dismiss();
                BaseActivity.mdialog(RegisterActivity.this, "服务器维护中");
            }
        });
    }

}
