/*
 * Shows the user's own page. It inflates one root view, binds its widgets with ButterKnife and
 * fills the name and card labels from strings stored through SPUtils. Each of the fourteen
 * tappable ids goes to an activity, to a shared placeholder message through BaseActivity.mdialog,
 * or to a login prompt. onCreateView must bind before any click or label update, and onDestroyView
 * releases that binding, so the pair runs once per view lifecycle even though the root view itself
 * is kept and reused.
 */
package com.valsalor.administrator.luyiquan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;
import com.valsalor.administrator.luyiquan.activity.EasyPayActivity;
import com.valsalor.administrator.luyiquan.activity.HelpCenterActivity;
import com.valsalor.administrator.luyiquan.activity.InfoActivity;
import com.valsalor.administrator.luyiquan.activity.SetActivity;
import com.valsalor.administrator.luyiquan.activity.auth.AuthActivity;
import com.valsalor.administrator.luyiquan.activity.loginregister.LoginActivity;
import com.valsalor.administrator.luyiquan.store.StoreActivity;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.webview.MyCollentionWebActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class MineFragment extends Fragment {
    @BindView(R.id.mine_set_img)
    ImageView mineSetImg;
    @BindView(R.id.mine_photo_img)
    ImageView minePhotoImg;
    @BindView(R.id.mine_name_tv)
    TextView mineNameTv;
    @BindView(R.id.mine_setinfo_tv)
    TextView mineSetinfoTv;
    @BindView(R.id.mine_card_tv)
    TextView mineCardTv;
    @BindView(R.id.mine_myAttention_ll)
    LinearLayout mineMyAttentionLl;
    @BindView(R.id.mine_myBill_ll)
    LinearLayout mineMyBillLl;
    @BindView(R.id.mine_easyPay_ll)
    ImageView mineEasyPayLl;
    @BindView(R.id.mine_detection_ll)
    LinearLayout mineDetectionLl;
    @BindView(R.id.mine_card_ll)
    LinearLayout mineCardLl;
    @BindView(R.id.mine_store_ll)
    LinearLayout mineStoreLl;
    @BindView(R.id.mine_people_ll)
    LinearLayout minePeopleLl;
    @BindView(R.id.mine_invitation_ll)
    LinearLayout mineInvitationLl;
    @BindView(R.id.mine_help_ll)
    LinearLayout mineHelpLl;
    @BindView(R.id.mine_auth_ll)
    LinearLayout mineAuthLl;
    Unbinder unbinder;
    /**
     * Stored login id read under the key "getUserId"; null is treated as not logged in.
     */
    private String userid;
    /**
     * Root view cached for the fragment's whole life; later onCreateView calls return this same
     * object instead of inflating again.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.activity_mine_fragment, container, false);
        }
        // Binding runs every time, even for a reused view, because onDestroyView unbound it and
        // cleared the widget fields.
        unbinder = ButterKnife.bind(this, view);
        userid = SPUtils.getString(getActivity(), "getUserId");
        String bbs3 = SPUtils.getString(getActivity(), "getBBS3");
        // String.valueOf turns a missing value into the text "null" for the log line.
        Log.e("123", String.valueOf(bbs3));
        // The card label changes only when the stored value is exactly "卡"; any other value, null
        // included, leaves the layout's text in place.
        if ("卡".equals(bbs3)) {
            mineCardTv.setText(bbs3);
        }
        // The name label shows the raw user id; with no stored id the layout's default text stays.
        if (userid != null) {
            mineNameTv.setText(userid);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.mine_set_img, R.id.mine_myAttention_ll, R.id.mine_myBill_ll, R.id.mine_easyPay_ll, R.id.mine_detection_ll, R.id.mine_card_ll, R.id.mine_store_ll, R.id.mine_people_ll, R.id.mine_invitation_ll,R.id.mine_photo_img, R.id.mine_name_tv, R.id.mine_setinfo_tv,R.id.mine_help_ll, R.id.mine_auth_ll})
    public void onViewClicked(View view) {
        // This parameter hides the cached view field. getId() reads the view that was tapped, not
        // the fragment's root view. The user id is read again, as a login since the view was
        // made changes it.
        userid = SPUtils.getString(getActivity(), "getUserId");
        // Six ids (photo, bill, detection, card, people, invitation) only show the same
        // placeholder message, and tapping the name always opens login, whatever the login state.
        switch (view.getId()) {
            case R.id.mine_setinfo_tv:
                startActivity(new Intent(getActivity(), InfoActivity.class));
                break;
            case R.id.mine_set_img:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.mine_photo_img:
                BaseActivity.mdialog(getActivity(), "暂未开通,敬请期待");
                break;
            case R.id.mine_name_tv:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.mine_myAttention_ll:
                // Only the attention list checks login. With no stored id it shows a prompt with
                // state "1", which makes the confirm button open LoginActivity.
                if (userid != null) {
                    startActivity(new Intent(getActivity(), MyCollentionWebActivity.class));

                } else {
                    showMessageNegativeDialog("您还未登入,请先登入", "1");

                }
                break;
            case R.id.mine_myBill_ll:
                BaseActivity.mdialog(getActivity(), "暂未开通,敬请期待");
                break;
            case R.id.mine_easyPay_ll:
                startActivity(new Intent(getActivity(), EasyPayActivity.class));
                break;
            case R.id.mine_detection_ll:
                BaseActivity.mdialog(getActivity(), "暂未开通,敬请期待");
                break;
            case R.id.mine_card_ll:
                BaseActivity.mdialog(getActivity(), "暂未开通,敬请期待");
                break;
            case R.id.mine_store_ll:
                startActivity(new Intent(getActivity(), StoreActivity.class));
                break;
            case R.id.mine_people_ll:
                BaseActivity.mdialog(getActivity(), "暂未开通,敬请期待");
                break;
            case R.id.mine_invitation_ll:
                BaseActivity.mdialog(getActivity(), "暂未开通,敬请期待");
                break;
            case R.id.mine_help_ll:
                startActivity(new Intent(getActivity(), HelpCenterActivity.class));
                break;

            case R.id.mine_auth_ll:
                startActivity(new Intent(getActivity(), AuthActivity.class));
                break;
        }
    }
    /**
     * Builds a two-button message dialog. Cancel only closes it. Confirm closes it too, and when
     * msgstate is "1" it first starts LoginActivity, so any other msgstate makes both buttons just
     * close the dialog.
     */
    public void showMessageNegativeDialog(String msg, final String msgstate) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setMessage(msg)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Comparing from the literal side means a null msgstate is simply false
                        // rather than a crash.
                        if ("1".equals(msgstate)) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));

                        }

                        dialog.dismiss();
                    }
                })
                .show();
    }
}
