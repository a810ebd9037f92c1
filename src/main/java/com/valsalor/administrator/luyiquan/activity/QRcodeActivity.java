/*
 * Switches a payment screen between two modes and among four payment icons. The type field tracks
 * the mode: 1 at start and 2 after one selectback tap. Switching mode shows or hides the QQ and
 * union rows, changes the selectback background and replaces the picture in qrcodeImg. Every icon
 * click shows the clicked icon's highlighted drawable, the plain drawable for the other three and
 * a matching picture in childPaysImg. Both onCreate and every mode switch restore the alipay
 * selection.
 */
package com.valsalor.administrator.luyiquan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsalor.administrator.luyiquan.R;

public class QRcodeActivity extends BaseActivity {

    @BindView(R.id.shap_back)
    ImageView shapBack;
    @BindView(R.id.selectedtyi)
    ImageView selectedtyi;
    @BindView(R.id.selecteddling)
    ImageView selecteddling;
    @BindView(R.id.selectback)
    RelativeLayout selectback;
    @BindView(R.id.alipay_img)
    ImageView alipayImg;
    @BindView(R.id.wechat_img)
    ImageView wechatImg;
    @BindView(R.id.qq_img)
    ImageView qqImg;
    @BindView(R.id.union_img)
    ImageView unionImg;
    @BindView(R.id.findqrcode)
    TextView findqrcode;
    @BindView(R.id.editTexttwo)
    EditText editTexttwo;
    @BindView(R.id.qrcode_ok)
    TextView qrcodeOk;
    @BindView(R.id.qrcode_img)
    ImageView qrcodeImg;
    @BindView(R.id.child_pays_img)
    ImageView childPaysImg;
    @BindView(R.id.qrcode_qq_ll)
    LinearLayout qrcodeQqLl;
    @BindView(R.id.qrcode_union_ll)
    LinearLayout qrcodeUnionLl;
    /**
     * 1 for the start mode, 2 for the mode reached by one selectback tap. Each tap flips between
     * the two.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        ButterKnife.bind(this);
        // Starts with the alipay icon and picture that the alipay_img case sets.
        alipayImg.setImageDrawable(getResources().getDrawable(R.drawable.zfb));
        childPaysImg.setBackgroundResource(R.drawable.zhifudyi);
    }

    @OnClick({R.id.shap_back, R.id.selectedtyi, R.id.selecteddling, R.id.selectback, R.id.alipay_img, R.id.wechat_img, R.id.qq_img, R.id.union_img, R.id.findqrcode, R.id.qrcode_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shap_back:
                finish();
                break;
                case R.id.selectback:
                    // Switching mode always selects Alipay again, its icon and its picture in
                    // childPaysImg, in either direction.
                    alipayImg.setImageDrawable(getResources().getDrawable(R.drawable.zfb));
                    wechatImg.setImageDrawable(getResources().getDrawable(R.drawable.weixinw));
                    qqImg.setImageDrawable(getResources().getDrawable(R.drawable.qqw));
                    unionImg.setImageDrawable(getResources().getDrawable(R.drawable.yinlianw));
                    childPaysImg.setBackgroundResource(R.drawable.zhifudyi);
                // Example: at start type is 1, so a tap shows selecteddling, reveals the QQ and
                // union rows, shows the erweima picture and sets type to 2. A second tap undoes
                // these changes and sets type back to 1.
                if (type == 1) {
                    selectedtyi.setVisibility(View.GONE);
                    selecteddling.setVisibility(View.VISIBLE);
                    selectback.setBackgroundResource(R.drawable.zsc);
                    qrcodeQqLl.setVisibility(View.VISIBLE);
                    qrcodeUnionLl.setVisibility(View.VISIBLE);
                    qrcodeImg.setImageDrawable(getResources().getDrawable(R.drawable.erweima));
                    type = 2;
                } else if (type == 2) {
                    selecteddling.setVisibility(View.GONE);
                    selectedtyi.setVisibility(View.VISIBLE);
                    qrcodeQqLl.setVisibility(View.GONE);
                    qrcodeUnionLl.setVisibility(View.GONE);
                    selectback.setBackgroundResource(R.drawable.bsc);
                    type = 1;
                    qrcodeImg.setImageDrawable(getResources().getDrawable(R.drawable.saomiaoerweima));
                }
                break;
            // Each of the four icon cases sets its own icon to the highlighted drawable and the
            // others to their plain drawable. This way exactly one icon looks selected, and
            // childPaysImg shows the picture for that icon.
            case R.id.alipay_img:
                alipayImg.setImageDrawable(getResources().getDrawable(R.drawable.zfb));
                wechatImg.setImageDrawable(getResources().getDrawable(R.drawable.weixinw));
                qqImg.setImageDrawable(getResources().getDrawable(R.drawable.qqw));
                unionImg.setImageDrawable(getResources().getDrawable(R.drawable.yinlianw));
                childPaysImg.setBackgroundResource(R.drawable.zhifudyi);
                break;
            case R.id.wechat_img:
                alipayImg.setImageDrawable(getResources().getDrawable(R.drawable.zfbw));
                wechatImg.setImageDrawable(getResources().getDrawable(R.drawable.weixin));
                qqImg.setImageDrawable(getResources().getDrawable(R.drawable.qqw));
                unionImg.setImageDrawable(getResources().getDrawable(R.drawable.yinlianw));
                childPaysImg.setBackgroundResource(R.drawable.weixindyi);
                break;
            case R.id.qq_img:
                alipayImg.setImageDrawable(getResources().getDrawable(R.drawable.zfbw));
                wechatImg.setImageDrawable(getResources().getDrawable(R.drawable.weixinw));
                qqImg.setImageDrawable(getResources().getDrawable(R.drawable.qqd));
                unionImg.setImageDrawable(getResources().getDrawable(R.drawable.yinlianw));
                childPaysImg.setBackgroundResource(R.drawable.qqdyi);
                break;
            case R.id.union_img:
                alipayImg.setImageDrawable(getResources().getDrawable(R.drawable.zfbw));
                wechatImg.setImageDrawable(getResources().getDrawable(R.drawable.weixinw));
                qqImg.setImageDrawable(getResources().getDrawable(R.drawable.qqw));
                unionImg.setImageDrawable(getResources().getDrawable(R.drawable.yinliand));
                childPaysImg.setBackgroundResource(R.drawable.yinliandyi);
                break;
        }
    }
}
