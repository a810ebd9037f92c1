/*
 * Runs a quick-transaction screen that loads the user's bank cards and lets the user pick one from
 * a bottom popup. onCreate binds the views and starts an asynchronous card-list request. When the
 * reply carries code "00", setPopup builds the popup from that list. Until then the select-card
 * row does nothing. Opening the popup dims the window through setBackgroundAlpha, and every
 * dismissal undims it. A tap on the quickback area switches the screen between two modes kept in
 * type, swapping which of two images is visible and which backgrounds are shown.
 */
package com.valsalor.administrator.luyiquan.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.pay.BindingBankcardActivity;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.store.CommonAdapter;
import com.valsalor.administrator.luyiquan.store.ViewHolder;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.tool.TimerButton;
import com.valsalor.administrator.luyiquan.util.FindBankCardBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 快捷交易
 */
public class QuickTransActivity extends BaseActivity {


    @BindView(R.id.quicktrans_back)
    ImageView quicktransBack;
    @BindView(R.id.RelativeLayout_quicktrans)
    RelativeLayout RelativeLayoutQuicktrans;
    @BindView(R.id.quickchild)
    ImageView quickchild;
    @BindView(R.id.EditText_quickmoney)
    EditText EditTextQuickmoney;
    @BindView(R.id.selectshowbank)
    TextView selectshowbank;
    @BindView(R.id.imageView11)
    ImageView imageView11;
    @BindView(R.id.quick_selectcard)
    RelativeLayout quickSelectcard;
    @BindView(R.id.trans_LinearLayout)
    LinearLayout transLinearLayout;
    @BindView(R.id.quick_bankcard)
    TextView quickBankcard;
    @BindView(R.id.LinearLayout_one)
    LinearLayout LinearLayoutOne;
    @BindView(R.id.EditText_yzm)
    EditText EditTextYzm;
    @BindView(R.id.btn_yzm)
    TimerButton btnYzm;
    @BindView(R.id.yzm_linear)
    LinearLayout yzmLinear;
    @BindView(R.id.quick_ok)
    TextView quickOk;
    /**
     * Null until setPopup runs. After that, this one instance is shown by the select-card tap and
     * dismissed by the close button, by a list pick or by an outside touch.
     */
    private PopupWindow popup;
    private View popupView;
    private ListView selectbankcard_lv;
    private CommonAdapter<FindBankCardBean.ListBean> adapter;
    private String showbank;
    /**
     * Last successful card-list response. The item click handler reads its list by position, so it
     * must be the same list the adapter was built from.
     */
    private FindBankCardBean findBankCardBean;
    private String accountNumber;
    private String accountName;
    private SparseBooleanArray mSelectArray;
    @BindView(R.id.quick_ordernum)
    TextView quickOrdernum;
    @BindView(R.id.quickback)
    RelativeLayout quickback;
    @BindView(R.id.quicktyi)
    ImageView quicktyi;
    @BindView(R.id.quickdlin)
    ImageView quickdlin;
    /**
     * Holds only 1 or 2 and starts at 1. The quickback tap flips it and swaps the images to match.
     */
    private int type = 1;
    private boolean boo=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_trans);
        ButterKnife.bind(this);
        // The user id is read from SPUtils under the key "getUserId". The request is asynchronous,
        // so the popup does not exist yet when onCreate returns.
        getBankList(SPUtils.getString(getApplication(), "getUserId"));
    }

    @OnClick({R.id.quickback, R.id.quick_selectcard, R.id.selectshowbank, R.id.quicktrans_back, R.id.quicktyi, R.id.quickdlin, R.id.btn_yzm, R.id.yzm_linear, R.id.quick_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quickback:
                // Example: with type 1, a tap hides quicktyi, shows quickdlin, sets the dling
                // backgrounds and stores 2. The next tap reverses all of this and stores 1.
                if(type==1){
                    quicktyi.setVisibility(View.GONE);
                    quickdlin.setVisibility(View.VISIBLE);
                    quickback.setBackgroundResource(R.drawable.notselectetyi);
                    quickchild.setBackgroundResource(R.drawable.dling);
                    type=2;
                }else if(type==2){
                    quickdlin.setVisibility(View.GONE);
                    quicktyi.setVisibility(View.VISIBLE);
                    quickback.setBackgroundResource(R.drawable.notselecteddling);
                    quickchild.setBackgroundResource(R.drawable.tyi);
                    type=1;
                }
                break;
            case R.id.quick_selectcard:
                // the popup only exists once the bank card list has loaded
                if (popup != null) {
                    popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    // Dims the window to alpha 0.5. The popup's dismiss listener restores it to 1,
                    // whichever way the popup closes.
                    setBackgroundAlpha(0.5f);
                }
                break;
            case R.id.selectshowbank:
                break;
            case R.id.quicktrans_back:

                break;
            case R.id.quicktyi:

                break;
            case R.id.quickdlin:
                break;
            case R.id.btn_yzm:
                break;
            case R.id.yzm_linear:
                break;
            case R.id.quick_ok:

                break;
        }
    }


    /**
     * 初始化银行卡popup
     */
    private void getBankList(String userId) {
        // Retrofit delivers these callbacks on Android's main thread, so setPopup can touch views
        // directly.
        Api.gethttpService().getFindBankCardData(userId).enqueue(new Callback<FindBankCardBean>() {
            @Override
            public void onResponse(Call<FindBankCardBean> call, Response<FindBankCardBean> response) {
                // Retrofit leaves the body null for non-2xx replies. Such replies are passed to
                // onFailure, so they show the same maintenance dialog as network errors.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                findBankCardBean = response.body();
                // The constant-first equals also handles a null code. Any code other than "00"
                // leaves popup null, and card selection stays unavailable.
                if ("00".equals(response.body().getCode())) {
                    setPopup();
                }
            }

            @Override
            public void onFailure(Call<FindBankCardBean> call, Throwable t) {
                mdialog(QuickTransActivity.this, "服务器维护中");
            }
        });
    }


    private void setPopup() {
        mSelectArray = new SparseBooleanArray();
        popupView = LayoutInflater.from(QuickTransActivity.this).inflate(R.layout.dialog_logout, null);
        selectbankcard_lv = popupView.findViewById(R.id.selectbankcard_lv);
        int screenHeight = getScreenHeight();
        // Popup height is two thirds of the screen, for example 1920 px tall gives (int)(1920 /
        // 1.5) = 1280 px.
        int height = (int) (screenHeight / 1.5);
        popup = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, height, true);
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // Android versions.
        popup.setBackgroundDrawable(new BitmapDrawable());
        // Runs on every dismissal, so the dim set when the popup opened is always undone.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        popupView.findViewById(R.id.close_selectcard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popupView.findViewById(R.id.add_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card-binding screen. The popup is not dismissed here.
                startActivity(new Intent(QuickTransActivity.this, BindingBankcardActivity.class));
            }
        });
        adapter = new CommonAdapter<FindBankCardBean.ListBean>(this, findBankCardBean.getList(), R.layout.selectbank_item) {
            @Override
            public void convert(ViewHolder mHolder, FindBankCardBean.ListBean item, int position) {
                // Each row shows the bank name and the last four digits, for example a number
                // ending in 6789 gives "Name(6789)". The substring call needs each number to have
                // at least four characters.
                mHolder.setText(R.id.selectbank_name, item.getBankName() + "(" + item.getBankNumber().substring(item.getBankNumber().length() - 4) + ")");

            }
        };
        selectbankcard_lv.setAdapter(adapter);
        selectbankcard_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter displays. The chosen name, number
                // and account holder are kept in fields and shown in the two text views.
                showbank = findBankCardBean.getList().get(position).getBankName();
                accountNumber = findBankCardBean.getList().get(position).getBankNumber();
                accountName = findBankCardBean.getList().get(position).getAccountName();
                selectshowbank.setText(showbank);
                quickBankcard.setText(accountNumber);
                popup.dismiss();
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Exactly 1 clears the dim flag and any other value sets it. The exact float comparison
        // matches because callers pass the literals 1f and 0.5f.
        if (bgAlpha == 1) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);
    }

    /**
     * 获取屏幕高度
     */
    private int getScreenHeight() {
        WindowManager wm = this.getWindowManager();
        wm.getDefaultDisplay().getWidth();
        // Default display height in pixels, used only to size the popup.
        return wm.getDefaultDisplay().getHeight();
    }
}
