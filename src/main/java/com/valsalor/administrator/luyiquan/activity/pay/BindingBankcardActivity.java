/*
 * Collects a bank card number, account name and phone number, plus a bank chosen on another
 * screen, and submits them to bind the card to the stored user. The bank field shows the
 * "bankname" value stored in preferences. That value is re-read in onResume each time the screen
 * comes back to the front, including after the bank screen that the field opens is closed. Tapping
 * add reads the stored user id and "bankid", shows a loading dialog and sends the request
 * asynchronously. The callback then dismisses the dialog and either closes the screen or shows a
 * message.
 */
package com.valsalor.administrator.luyiquan.activity.pay;

import android.content.Intent;
import android.os.Bundle;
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
import com.valsalor.administrator.luyiquan.activity.auth.BankActivity;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.util.NoBackBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BindingBankcardActivity extends BaseActivity {

    @BindView(R.id.toolbar_back_rl)
    RelativeLayout toolbarBackRl;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.binding_cardnum_et)
    EditText bindingCardnumEt;
    @BindView(R.id.binding_bankname_tv)
    TextView bindingBanknameTv;
    @BindView(R.id.binding_accountname_et)
    EditText bindingAccountnameEt;
    @BindView(R.id.binding_phone_et)
    EditText bindingPhoneEt;
    @BindView(R.id.binding_add_tv)
    TextView bindingAddTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_bankcard);
        // ButterKnife.bind must come after setContentView so the annotated views exist to be
        // found; before it every @BindView field is null.
        ButterKnife.bind(this);
        toolbarTitleTv.setText("添加银行卡");
    }

    @OnClick({R.id.toolbar_back_rl, R.id.binding_bankname_tv, R.id.binding_add_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_rl:
                finish();
                break;
            case R.id.binding_bankname_tv:
                startActivity(new Intent(this, BankActivity.class));
                break;
            case R.id.binding_add_tv:
                // User id and bank id are not on the form; they are whatever preferences hold
                // under these keys at the moment of the tap.
                String userId = SPUtils.getString(getApplication(), "getUserId");
                String bankId = SPUtils.getString(getApplication(), "bankid");
                // The three form values are read as typed and passed straight to the request.
                String bankNumber = bindingCardnumEt.getText().toString();
                String accountName = bindingAccountnameEt.getText().toString();
                String bankPhone = bindingPhoneEt.getText().toString();
                // The dialog stays up until one of the callbacks calls dismiss().
                LoadingDialog(this, "请稍后");
                getBindingCard(userId, bankId, bankNumber, accountName, bankPhone);

                break;
        }
    }

    //绑定银行卡
    private void getBindingCard(String userId, String bankId, String bankNumber, String accountName, String bankPhone) {
        Api.gethttpService().getBindingCardData(userId, bankId, bankNumber, accountName, bankPhone).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                // A response with no body is wrapped in an HttpException and handed to onFailure,
                // which dismisses the dialog and shows the fixed message; returning here keeps the
                // body from being read.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                dismiss();
                // Only code "00" counts as success. The server message is then toasted through the
                // application object, which outlives this activity, and the screen closes. Any
                // other code keeps the form and shows the server message in a dialog.
                if ("00".equals(response.body().getCode())) {
                    App.getInstance().showToast(response.body().getMessage());
                    finish();
                } else {
                    mdialog(BindingBankcardActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                dismiss();
                // A network failure or an error status shows a fixed message and keeps the form as
                // entered.
                mdialog(BindingBankcardActivity.this, "服务器维护中");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first show, so the field starts with any bank name stored earlier.
        String banknames = SPUtils.getString(getApplication(), "bankname");
        bindingBanknameTv.setText(banknames);
    }
}
