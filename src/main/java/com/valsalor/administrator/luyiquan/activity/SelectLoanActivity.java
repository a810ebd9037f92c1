/*
 * Searches loans by a text query entered by the user. Tapping the search label with non-empty
 * input requests page 1 with a page size of "20", using only the name filter. A reply with code
 * "00" and a non-null list replaces the list view's adapter with those results. Any other reply
 * shows the server's message. The back image closes the screen.
 */
package com.valsalor.administrator.luyiquan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.adapter.AppFindHomeLoanAdapter;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.util.AppFindHomeLoanBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SelectLoanActivity extends BaseActivity {


    @BindView(R.id.selectloan_back_img)
    ImageView selectloanBackImg;
    @BindView(R.id.selectloan_content_et)
    EditText selectloanContentEt;
    @BindView(R.id.selectloan_select_tv)
    TextView selectloanSelectTv;
    @BindView(R.id.selectloan_lv)
    ListView selectloanLv;
    private AppFindHomeLoanBean appFindHomeLoanBean;
    private AppFindHomeLoanAdapter appFindHomeLoanAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_loan);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.selectloan_back_img, R.id.selectloan_select_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectloan_back_img:
                finish();
                break;
            case R.id.selectloan_select_tv:
                // length() counts any characters, so input made only of spaces is still sent as a
                // query.
                if(selectloanContentEt.length()>0){
                    // The label, quota, period and sort filters are passed as empty strings, so
                    // only the typed name narrows the search.
                    getSelectLoanData(1, "20", "", "", "", "", selectloanContentEt.getText().toString());
                }else {
                    mdialog(this,"请输入查询条件");
                }
                break;
        }
    }


    /**
     * Needs appFindHomeLoanBean to be set first. Each call builds a new adapter, so a new search
     * replaces the earlier results instead of adding to them.
     */
    private void init() {
        appFindHomeLoanAdapter = new AppFindHomeLoanAdapter(this,appFindHomeLoanBean.getList());
        selectloanLv.setAdapter(appFindHomeLoanAdapter);

    }

    /**
     * 按条件搜索贷款
     *
     * @param pageNumble
     * @param pageSize
     */
    private void getSelectLoanData(int pageNumble, String pageSize, String labelId,
                                   String screenQuotaId, String screenPeriodId, String sortType, String pName) {
        Api.gethttpService().getAllLoanData(pageNumble, pageSize, labelId, screenQuotaId,
                screenPeriodId, sortType, pName).enqueue(new Callback<AppFindHomeLoanBean>() {
            @Override
            public void onResponse(Call<AppFindHomeLoanBean> call, Response<AppFindHomeLoanBean> response) {
                // A null body, which Retrofit gives for non-2xx replies, is passed to onFailure so
                // it shows the maintenance dialog.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if ("00".equals(response.body().getCode())) {
                    // The response is stored and shown only when it has a list. A null list leaves
                    // the previous results on screen and shows the server's message.
                    if (null != response.body().getList()) {
                        appFindHomeLoanBean = response.body();
                        init();
                    } else {
                        mdialog(SelectLoanActivity.this, response.body().getMessage());
                    }
                } else {
                    mdialog(SelectLoanActivity.this, response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<AppFindHomeLoanBean> call, Throwable t) {
                mdialog(SelectLoanActivity.this, "服务器维护中");
            }
        });
    }
}
