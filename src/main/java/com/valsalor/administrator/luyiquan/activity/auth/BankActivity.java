/*
 * Lets the user pick a head-office bank from an alphabetical list served by the back end. onCreate
 * shows a progress dialog and requests the list once. On success, fillNameAndSort turns each entry
 * into a Girl, collects the initial letters and sorts both, and then the list and the letter side
 * bar are set up. Dragging over the side bar jumps the list to the first bank with that initial.
 * Tapping a bank saves its id and name in shared preferences under bankid and bankname, where the
 * form screen reads them, and closes this screen.
 */
package com.valsalor.administrator.luyiquan.activity.auth;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;
import com.valsalor.administrator.luyiquan.adapter.IndexAdapter;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.tool.DigitalUtil;
import com.valsalor.administrator.luyiquan.tool.IndexBar;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.util.BankBean;
import com.valsalor.administrator.luyiquan.util.Girl;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BankActivity extends BaseActivity {

    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.toolbar_back_rl)
    RelativeLayout toolbarBackRl;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.index_bar)
    IndexBar indexBar;
    @BindView(R.id.tv_letter)
    TextView tvLetter;
    /**
     * Progress dialog shown from onCreate until the request ends, whether it succeeds or fails.
     */
    private DialogFragment dialogFragment;
    private BankBean bankBean = null;
    /**
     * Banks in display order. Because the adapter is built from this same list after sorting, list
     * positions index straight into it.
     */
    private ArrayList<Girl> mBanks = new ArrayList<Girl>();
    /**
     * Distinct initials for the side bar, with "#" standing for names that DigitalUtil reports as
     * numeric.
     */
    private ArrayList<String> letters = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        ButterKnife.bind(this);
        toolbarTitleTv.setText("总行选择");
        dialogFragment = new CircleDialog.Builder(this)
                .setProgressText("正在加载，请稍等。。。")
                .setCanceledOnTouchOutside(false)
                .setProgressStyle(1)
                .show();
        getbankdata("1");
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //将需要的参数存储
                SPUtils.put(getApplicationContext(), "bankid", mBanks.get(i).getMbankId());
                SPUtils.put(getApplicationContext(), "bankname", mBanks.get(i).getMbankName());
                Log.w("*****-----*****", mBanks.get(i).getMbankId() + "+++" + mBanks.get(i).getMbankName());
                finish();
            }
        });
    }

    private void getbankdata(String flag) {
        Api.gethttpService().getBankData(flag).enqueue(new Callback<BankBean>() {
            @Override
            public void onResponse(Call<BankBean> call, Response<BankBean> response) {
                // A null body is handed to onFailure, so the dialog is dismissed and the error is
                // shown in one place.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                dialogFragment.dismiss();
                bankBean = response.body();
                // Any code other than "00", or a missing list, leaves the list empty with the
                // dialog closed.
                if ("00".equals(bankBean.getCode())) {
                    if (bankBean.getList() != null) {
                        fillNameAndSort();
                        lv.setAdapter(new IndexAdapter(mBanks));
                        indexBar.setLetters(letters);
                        indexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
                            @Override
                            public void onLetterChange(int position, String letter) {
                                showTextView(letter);
                                // Scans from the top for the first bank whose first pinyin letter,
                                // or first name character when pinyin is empty, equals the letter
                                // ignoring case. If none matches, the selection stays where it is.
                                // "#" always jumps to the top.
                                if (!"#".equals(letter)) {
                                    for (int i = 0; i < mBanks.size(); i++) {
                                        Girl girl = mBanks.get(i);
                                        String pinyin = girl.getPinyin();
                                        String l = String.valueOf(TextUtils.isEmpty(pinyin) ? girl.getMbankName().charAt(0) : pinyin.charAt(0));
                                        if (letter.compareToIgnoreCase(l) == 0) {
                                            lv.setSelection(i);
                                            break;
                                        }
                                    }
                                } else {
                                    lv.setSelection(0);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<BankBean> call, Throwable t) {
                dialogFragment.dismiss();
                mdialog(BankActivity.this, "服务器维护中");
            }
        });
    }

    @OnClick(R.id.toolbar_back_rl)
    public void onViewClicked() {
        finish();
    }

    /**
     * Appends to mBanks and letters. Uppercasing makes a bank whose pinyin starts with "g"
     * contribute "G". Sorting letters as strings puts "#" before every capital letter because its
     * character code is lower. The banks are sorted by Girl's own ordering.
     */
    private void fillNameAndSort() {
        for (int i = 0; i < bankBean.getList().size(); i++) {
            Girl girl = new Girl(bankBean.getList().get(i).getBankId(),
                    bankBean.getList().get(i).getBankLinked(),
                    bankBean.getList().get(i).getBankName(),
                    bankBean.getList().get(i).getBankSimpleName());
            mBanks.add(girl);

            // 转为拼音设置
            String l;
            if (DigitalUtil.isDigital(girl.getMbankName())) {// 数字
                l = "#";
                if (!letters.contains(l)) {
                    letters.add(l);
                }
            } else {
                String pinyin = girl.getPinyin();
                if (!TextUtils.isEmpty(pinyin)) {
                    l = pinyin.substring(0, 1).toUpperCase();
                } else {
                    l = girl.getMbankName().substring(0, 1).toUpperCase();
                }
                if (!letters.contains(l)) {
                    letters.add(l);
                }
            }
        }
        Collections.sort(mBanks);
        Collections.sort(letters);
    }

    private Handler mHander = new Handler();

    /**
     * Pending hides are removed first, so the bubble stays up for 600 ms after the latest letter
     * rather than the first one.
     */
    protected void showTextView(String letter) {
        tvLetter.setVisibility(View.VISIBLE);
        tvLetter.setText(letter);
        mHander.removeCallbacksAndMessages(null);
        mHander.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvLetter.setVisibility(View.INVISIBLE);
            }
        }, 600);

    }

}
