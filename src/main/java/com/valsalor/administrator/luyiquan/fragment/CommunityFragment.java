/*
 * Shows the community page: four board captions read from SPUtils under "getBBS1" to "getBBS4",
 * and a ListView of top posts fetched with isRefine "0". Tapping a post stores its bbsId under
 * "topposts" and opens PostsDetailsActivity. Tapping a board stores its number, "1" to "4", under
 * "type". It then opens WebLoanActivity when a user id is stored, or otherwise shows a dialog
 * whose confirm action opens LoginActivity. The post button opens PostMessageActivity with no
 * login check, and the list adapter is built only after a successful response.
 */
package com.valsalor.administrator.luyiquan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;
import com.valsalor.administrator.luyiquan.activity.PostMessageActivity;
import com.valsalor.administrator.luyiquan.activity.loginregister.LoginActivity;
import com.valsalor.administrator.luyiquan.adapter.TopPostsAdapter;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.util.TopPostsBean;
import com.valsalor.administrator.luyiquan.webview.PostsDetailsActivity;
import com.valsalor.administrator.luyiquan.webview.WebLoanActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 社区页面Frgment
 */
public class CommunityFragment extends Fragment {

    @BindView(R.id.community_postmessage_img)
    ImageView communityPostmessageImg;
    @BindView(R.id.community_one_ll)
    RelativeLayout communityOneLl;
    @BindView(R.id.com_one_ll)
    TextView comOneLl;
    @BindView(R.id.community_bbsone_tv)
    TextView communityBbsoneTv;
    @BindView(R.id.community_two_ll)
    RelativeLayout communityTwoLl;
    @BindView(R.id.community_bbstwo_tv)
    TextView communityBbstwoTv;
    @BindView(R.id.community_three_ll)
    RelativeLayout communityThreeLl;
    @BindView(R.id.community_bbsthree_tv)
    TextView communityBbsthreeTv;
    @BindView(R.id.community_four_ll)
    RelativeLayout communityFourLl;
    @BindView(R.id.community_bbsfour_tv)
    TextView communityBbsfourTv;
    @BindView(R.id.community_topposts_lv)
    ListView communityToppostsLv;
    /**
     * Inflated once and reused across view recreations. The bound fields are re-attached to it on
     * each onCreateView and cleared in onDestroyView.
     */
    private View view;
    Unbinder unbinder;
    private String userid;

    /**
     * Holds the last successful top-posts response. The item click handler indexes into its list,
     * so a clicked position matches the adapter that init built from the same list.
     */
    private TopPostsBean topPostsBean;
    private TopPostsAdapter topPostsAdapter;
    private String statetype;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the cached view means the captions, user id and top-posts request below still
        // run again on every view creation.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_community_fragment, container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        String bbsone = SPUtils.getString(getActivity(),"getBBS1");
        String bbstwo = SPUtils.getString(getActivity(),"getBBS2");
        String bbsthree = SPUtils.getString(getActivity(),"getBBS3");
        String bbsfour = SPUtils.getString(getActivity(),"getBBS4");

         // userid is read on each view creation and again on each click. The board clicks test it
         // for null to choose between opening WebLoanActivity and showing the login prompt.
         userid = SPUtils.getString(getActivity(),"getUserId");

        communityBbsoneTv.setText(bbsone);
        communityBbstwoTv.setText(bbstwo);
        communityBbsthreeTv.setText(bbsthree);
        communityBbsfourTv.setText(bbsfour);
        // The list shows nothing until this request's callback calls init.
        getTopPostsData("0");
        communityToppostsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The bbsId at the clicked position is stored under "topposts";
                // PostsDetailsActivity is opened with no extras in the Intent.
                SPUtils.put(getActivity(), "topposts", topPostsBean.getList().get(position).getBbsId());
                startActivity(new Intent(getActivity(), PostsDetailsActivity.class));
            }
        });
        return view;
    }

    /**
     * Must run only after topPostsBean holds a response with a list, as the request callback
     * ensures. Each call installs a new adapter, replacing the posts shown.
     */
    private void init() {
        topPostsAdapter = new TopPostsAdapter(getActivity(), topPostsBean.getList());
        communityToppostsLv.setAdapter(topPostsAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each board case writes its "type" value before the login check, so the value is stored even
     * when the prompt is shown instead. Example: tapping the third board with no stored user id
     * saves "3" and shows the prompt.
     */
    @OnClick({R.id.community_one_ll, R.id.community_two_ll, R.id.community_three_ll, R.id.community_four_ll,R.id.community_postmessage_img})
    public void onViewClicked(View view) {
        userid = SPUtils.getString(getActivity(),"getUserId");
        switch (view.getId()) {
            case R.id.community_one_ll:
                SPUtils.put(getContext(), "type", "1");
                if (userid!=null) {
                    startActivity(new Intent(getActivity(), WebLoanActivity.class));
                }
                else {
                    showMessageNegativeDialog("您还未登入,请先登入","1");
                }
                break;
            case R.id.community_two_ll:
                SPUtils.put(getContext(), "type", "2");
                if (userid!=null) {
                    startActivity(new Intent(getActivity(), WebLoanActivity.class));
                }
                else {
                    showMessageNegativeDialog("您还未登入,请先登入","1");
                }
                break;
            case R.id.community_three_ll:
                SPUtils.put(getContext(), "type", "3");
                if (userid!=null) {
                    startActivity(new Intent(getActivity(), WebLoanActivity.class));
                }
                else {
                    showMessageNegativeDialog("您还未登入,请先登入","1");
                }
                break;
            case R.id.community_four_ll:
                SPUtils.put(getContext(), "type", "4");
                if (userid!=null) {
                    startActivity(new Intent(getActivity(), WebLoanActivity.class));
                }
                else {
                    showMessageNegativeDialog("您还未登入,请先登入","1");
                }
                break;
            // Posting skips the user id check that the four board cases apply.
            case R.id.community_postmessage_img:
                startActivity(new Intent(getActivity(), PostMessageActivity.class));
                break;
        }
    }
    /**
     * 提示登入
     */
    public void showMessageNegativeDialog(String msg,String msgstate) {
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
                        if ("1".equals(msgstate)){
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }
    /**
     * 帖子主题
     */
    private void getTopPostsData(String isRefine) {
        // The callback drops the response when the fragment has no view and sends a missing body
        // to the failure path. It builds the adapter only for code "00" with a non-null list; any
        // other code leaves the list as it was and shows no message.
        Api.gethttpService().getTopPostsData(isRefine)
                .enqueue(new Callback<TopPostsBean>() {
                    @Override
                    public void onResponse(Call<TopPostsBean> call, Response<TopPostsBean> response) {
                        if (getView() == null) {
                            return;
                        }
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        if ("00".equals(response.body().getCode())) {
                            if (response.body().getList() != null) {
                                topPostsBean = response.body();
                                init();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TopPostsBean> call, Throwable t) {
                        // Shows the same maintenance message for network errors and for responses
                        // with no body.
                        BaseActivity.mdialog(getActivity(), "服务器维护中");
                    }
                });
    }
}
