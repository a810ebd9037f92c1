/*
 * Logs a user in with a phone number and an SMS verification code, as a fragment whose views
 * ButterKnife binds on every onCreateView and unbinds in onDestroyView. The get-code button checks
 * the phone field, shows the shared loading dialog and requests a code with operator "3". A "00"
 * reply starts a 60-second countdown on the TimerButton, and a "99" reply shows the server's
 * message. The login button sends the phone and code. On "00" it opens MainActivity and copies the
 * returned account map into SPUtils. Every callback path first dismisses the loading dialog, and a
 * null body is routed into onFailure.
 */
package com.valsalor.administrator.luyiquan.activity.loginregister;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsalor.administrator.luyiquan.MainActivity;
import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.tool.TimerButton;
import com.valsalor.administrator.luyiquan.util.LoginBean;
import com.valsalor.administrator.luyiquan.util.NoBackBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * - @描述 快速登录
 */
public class QuickLoginActivity extends Fragment {
    @BindView(R.id.quicklogin_tel_et)
    EditText quickloginTelEt;
    @BindView(R.id.quicklogin_getcode_btn)
    TimerButton quickloginGetcodeBtn;
    @BindView(R.id.quicklogin_yzm_et)
    EditText quickloginYzmEt;
    @BindView(R.id.quicklogin_login_tv)
    TextView quickloginLoginTv;
    @BindView(R.id.quicklogin_agree_tv)
    TextView quickloginAgreeTv;
    /**
     * Set in onCreateView and released in onDestroyView; each bind must be matched by one unbind
     * before the view is bound again.
     */
    Unbinder unbinder;

    /**
     * Cached across onCreateView calls, so the layout is inflated only once and a re-created
     * fragment view reuses the same tree.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.activity_quick_login, container, false);
        }
        // Runs on every call, even when the view is reused, because onDestroyView unbinds and
        // leaves the bound fields null until the next bind.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, which is why the network callbacks check for a view or activity
        // before touching them.
        unbinder.unbind();
    }

    @OnClick({R.id.quicklogin_login_tv, R.id.quicklogin_getcode_btn, R.id.quicklogin_agree_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quicklogin_login_tv:
                // Unlike the get-code branch, neither field is checked here; empty text goes to
                // the server, and the reply's message is what the user sees.
                String phone = quickloginTelEt.getText().toString();
                String code = quickloginYzmEt.getText().toString();
                // The dialog is shown before the request, and both quickLogin callbacks dismiss
                // it.
                BaseActivity.LoadingDialog(getActivity(),"请稍后");
                quickLogin(phone,code);
                break;
            case R.id.quicklogin_getcode_btn:
                // Returns before any dialog is shown, so there is nothing to dismiss on this path.
                if (TextUtils.isEmpty(quickloginTelEt.getText())){
                    BaseActivity.mdialog(getActivity(), "请输入手机号");
                    return;
                }
                BaseActivity.LoadingDialog(getActivity(),"请稍后");
                String codetel = quickloginTelEt.getText().toString();
                // The operator value is passed to getCodeData unchanged; registration passes "1"
                // for the same call.
                getCode(codetel,"3");
                break;

        }
    }
    private void getCode(String phone, String operator) {
        Api.gethttpService().getCodeData(phone,operator).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                // Retrofit leaves the body null for a non-2xx reply, so that case is wrapped in an
                // HttpException and handled as a failure: the dialog is dismissed and the generic
                // message shown.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                BaseActivity.dismiss();
                // getView is null when the fragment's view was destroyed while the request ran;
                // the unbound button field would be null then.
                if (getView() == null) {
                    return;
                }
                // Only "00" and "99" are handled; any other code just dismisses the dialog.
                if ("00".equals(response.body().getCode())){
                    // The callback is set before start(). It gives a ticker text with a %d
                    // placeholder and a maximum of 60.
                    quickloginGetcodeBtn.setCallback(new TimerButton.Callback() {
                        @Override
                        public String getTickerText() {
                            return "已发送%ds";
                        }

                        @Override
                        public int getMaxTime() {
                            return 60;
                        }
                    });
                    quickloginGetcodeBtn.start();
                }else if ("99".equals(response.body().getCode())){
                    BaseActivity.mdialog(getActivity(), response.body().getMessage());
                }

            }
            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                BaseActivity.dismiss();
                BaseActivity.mdialog(getActivity(), "服务器维护中");
            }
        });
    }
    private void quickLogin(String phone, String code) {
        Api.gethttpService().getQuickLoginData(phone, code).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                BaseActivity.dismiss();
                // startActivity and SPUtils both need the host activity, which is null once the
                // fragment is detached.
                if (getActivity() == null) {
                    return;
                }
                if ("00".equals(response.body().getCode())) {
                    // The current screen is not finished, and the account values are stored in the
                    // same callback right after the launch request.
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    // With a null map, MainActivity still opens but nothing is stored. Each key is
                    // named after the getter it stores.
                    if (response.body().getMap() != null){
                        SPUtils.put(getActivity(),"getAccountMoney",response.body().getMap().getAccountMoney());
                        SPUtils.put(getActivity(),"getAmId",response.body().getMap().getAmId());
                        SPUtils.put(getActivity(),"getCreateTime",response.body().getMap().getCreateTime());
                        SPUtils.put(getActivity(),"getIntegral",response.body().getMap().getIntegral());
                        SPUtils.put(getActivity(),"getIsReport",response.body().getMap().getIsReport());
                        SPUtils.put(getActivity(),"getLoginPhone",response.body().getMap().getLoginPhone());
                        SPUtils.put(getActivity(),"getLoginStatus",response.body().getMap().getLoginStatus());
                        SPUtils.put(getActivity(),"getState",response.body().getMap().getState());
                        SPUtils.put(getActivity(),"getUserId",response.body().getMap().getUserId());
                        SPUtils.put(getActivity(),"getLoginTime",response.body().getMap().getLoginTime());
                        SPUtils.put(getActivity(),"getReportState",response.body().getMap().getReportState());
                    }
                } else {
                    // Any code other than "00", including "99", shows the server message, unlike
                    // getCode, which ignores codes other than "99".
                    BaseActivity.mdialog(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                // Reached on network errors and, via onResponse, on null bodies; both show the
                // same fallback text.
                BaseActivity.dismiss();
                BaseActivity.mdialog(getActivity(), "服务器维护中");
            }
        });
    }

}
