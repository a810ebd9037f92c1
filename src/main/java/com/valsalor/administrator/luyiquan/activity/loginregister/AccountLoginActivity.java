/*
 * A Fragment that shows the account-and-password login form and performs the login request. The
 * layout is inflated once and cached in a field, while the view fields are bound again on every
 * onCreateView and released in onDestroyView. A click on the login view shows a loading dialog and
 * starts an asynchronous Retrofit call. On success the callback opens MainActivity and copies the
 * returned account fields into SPUtils storage. Every other outcome dismisses the dialog and shows
 * a message dialog.
 */
package com.valsalor.administrator.luyiquan.activity.loginregister;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.valsalor.administrator.luyiquan.util.LoginBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class AccountLoginActivity extends Fragment {
    @BindView(R.id.acclogin_forgetpwd_tv)
    TextView accloginForgetpwdTv;
    Unbinder unbinder;
    @BindView(R.id.acclogin_login_tv)
    TextView accloginLoginTv;
    @BindView(R.id.accountlogin_tel_et)
    EditText accountloginTelEt;
    @BindView(R.id.accountlogin_pwd_et)
    EditText accountloginPwdEt;
    @BindView(R.id.accountlogin_agree_tv)
    TextView accountloginAgreeTv;
    /**
     * Holds the inflated root across view re-creations, so the layout is inflated only once per
     * fragment instance.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates; later calls reuse the cached root but still bind below, so
        // unbinder always refers to the binding made in this call.
        if (view == null) {

            view = inflater.inflate(R.layout.activity_account_login, container, false);
        }

        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners, so they stay null from here until the next
        // onCreateView binds them again.
        unbinder.unbind();
    }

    @OnClick({R.id.acclogin_forgetpwd_tv, R.id.acclogin_login_tv, R.id.accountlogin_agree_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acclogin_forgetpwd_tv:
                startActivity(new Intent(getActivity(),ForgetPwdActivity.class));
                break;
            case R.id.acclogin_login_tv:
                String phone = accountloginTelEt.getText().toString();
                String pwd = accountloginPwdEt.getText().toString();
                // The dialog is opened before the call is queued, and each callback path below
                // closes it: the null-body path does so through onFailure.
                BaseActivity.LoadingDialog(getActivity(), "请稍后");
                accountLogin(phone, pwd);
                break;

        }
    }

    private void accountLogin(String phone, String pwd) {
        Api.gethttpService().getLoginData(phone, pwd).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // A response without a parsed body, which Retrofit gives for unsuccessful HTTP
                // statuses, goes through the same failure handling, wrapped in an HttpException.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                BaseActivity.dismiss();
                // The fragment may have been detached while the request was running. The dialog is
                // still closed, but navigation and storage are skipped.
                if (getActivity() == null) {
                    return;
                }
                // Only the code "00" counts as success; any other code, including null, shows the
                // server's message.
                if ("00".equals(response.body().getCode())) {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    // A success with no map still opens MainActivity but stores nothing. Each
                    // value is saved under a key spelled like its getter, so readers must use the
                    // same strings.
                    if (response.body().getMap() != null) {
                        SPUtils.put(getActivity(), "getAccountMoney", response.body().getMap().getAccountMoney());
                        SPUtils.put(getActivity(), "getAmId", response.body().getMap().getAmId());
                        SPUtils.put(getActivity(), "getCreateTime", response.body().getMap().getCreateTime());
                        SPUtils.put(getActivity(), "getIntegral", response.body().getMap().getIntegral());
                        SPUtils.put(getActivity(), "getIsReport", response.body().getMap().getIsReport());
                        SPUtils.put(getActivity(), "getLoginPhone", response.body().getMap().getLoginPhone());
                        SPUtils.put(getActivity(), "getLoginStatus", response.body().getMap().getLoginStatus());
                        SPUtils.put(getActivity(), "getState", response.body().getMap().getState());
                        SPUtils.put(getActivity(), "getUserId", response.body().getMap().getUserId());
                        SPUtils.put(getActivity(), "getLoginTime", response.body().getMap().getLoginTime());
                        SPUtils.put(getActivity(), "getReportState", response.body().getMap().getReportState());
                    }
                } else {
                    BaseActivity.mdialog(getActivity(), response.body().getMessage());
                }
            }
            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                BaseActivity.dismiss();
                // Network errors and empty bodies both end here and show the same fixed text,
                // whatever the cause.
                BaseActivity.mdialog(getActivity(), "服务器维护中");
            }
        });
    }


}
