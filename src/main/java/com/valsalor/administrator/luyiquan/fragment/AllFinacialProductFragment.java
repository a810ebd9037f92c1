/*
 * Shows a paged list of financial products in a ListView inside an XRefreshView, under a heading
 * read from SPUtils with the key "getProduct2". onCreateView loads the first page at once and then
 * sets up the refresh view. Pull-down and pull-up each wait 2000 ms and then call allfinancial,
 * with load type 0 for the first page or 1 for the next page. allfinancial owns the page counter
 * curpage and the shared tranList: a first-page success clears and refills the list and rebuilds
 * the adapter, while a next-page success appends to it. Each callback path that still finds a view
 * stops both refresh animations.
 */
package com.valsalor.administrator.luyiquan.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;
import com.valsalor.administrator.luyiquan.adapter.AppFindHomeFinancialAdapter;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.util.AppFindHomeFinancialBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 全部理财理财Fragment
 */

public class AllFinacialProductFragment extends Fragment {

    @BindView(R.id.finacial_product_lv)
    ListView finacialProductLv;
    @BindView(R.id.union_view)
    XRefreshView unionView;
    @BindView(R.id.finacialproduct_name_tv)
    TextView finacialproductNameTv;
    private View view;
    Unbinder unbinder;
    /**
     * Next page number to request, starting at 1. It is reset to 1 before a first-page load and
     * goes up by one after each response that carries a list, so once page 1 has loaded it is 2.
     */
    private int curpage = 1;
    /**
     * Set to 1 when a "00" response carries a list, and to 0 when a "00" response has none.
     */
    private int datebase = 0;
    /**
     * Sent unchanged as the third request argument by the initial load and by both refresh
     * handlers.
     */
    private String count = "10";
    private AppFindHomeFinancialBean appFindHomeFinancialBean;
    private AppFindHomeFinancialAdapter appFindHomeFinancialAdapter;
    /**
     * Holds every row loaded since the last first-page load; initView hands this same list to each
     * new adapter.
     */
    List<AppFindHomeFinancialBean.ListBean> tranList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused when the view is created again, so
        // inflation runs once per fragment instance. Binding still runs every time because
        // onDestroyView unbinds.
        if(view == null){
            view = inflater.inflate(R.layout.activity_all_finacial_product_fragment, container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        String producttwo = SPUtils.getString(getActivity(),"getProduct2");
        finacialproductNameTv.setText(producttwo);
        // The request is enqueued asynchronously, so its callback does not run before initRefresh
        // has set up the refresh view.
        allfinancial(0,"1",count);
        initRefresh();
        return view;
    }


    /**
     * This builds a fresh adapter over tranList. It is called after a first-page load has
     * refilled the list, or by a load-more when no first page came.
     */
    private void initView(){
        appFindHomeFinancialAdapter = new AppFindHomeFinancialAdapter(getActivity(),tranList);
        finacialProductLv.setAdapter(appFindHomeFinancialAdapter);
        appFindHomeFinancialAdapter.notifyDataSetChanged();
    }
    /**
     * 刷新控件初始化
     */
    private void initRefresh() {
        unionView.setPinnedTime(1000);
        unionView.setMoveForHorizontal(true);
        unionView.setPullLoadEnable(true);
        unionView.setAutoLoadMore(false);
        unionView.enableReleaseToLoadMore(true);
        unionView.enableRecyclerViewPullUp(true);
        unionView.enablePullUpWhenLoadCompleted(true);
        //设置静默加载时提前加载的item个数
        unionView.setPreLoadCount(20);
        // Each handler posts its request 2000 ms later on a Handler created on the thread that
        // delivers the gesture, instead of calling allfinancial directly.
        unionView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        allfinancial(0,"1",count);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        allfinancial(1,"1",count);
                    }
                }, 2000);
            }


        });
    }

    /**
     * Loads one page. A loadtype of 0 resets curpage to 1 and later replaces tranList; any other
     * value requests the current curpage and appends. rasingStatus and pageNumber are passed
     * through unchanged as the first and third request arguments. Example: after page 1 succeeds
     * curpage is 2, so a load-more asks for page 2 and, on success, leaves curpage at 3.
     */
    private void allfinancial(final int loadtype , final String rasingStatus , final String pageNumber){
        if (loadtype == 0) {
            curpage = 1;
        }
        Api.gethttpService().getAllFinancialData(rasingStatus, curpage,pageNumber)
                .enqueue(new Callback<AppFindHomeFinancialBean>() {
                    @Override
                    public void onResponse(Call<AppFindHomeFinancialBean> call, Response<AppFindHomeFinancialBean> response) {
                        // A fragment without a view may already have had its bound views cleared
                        // by unbind, so the response is dropped before any of them is touched.
                        if (getView() == null) {
                            return;
                        }
                        // A missing body goes through onFailure, so the user sees the same
                        // maintenance message and both animations stop.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        if ("00".equals(response.body().getCode())) {
                            if (response.body().getList() != null) {
                                appFindHomeFinancialBean = response.body();
                                // curpage moves forward only on a response that carries a list, so
                                // a load-more that fails or comes back empty asks for the same
                                // page next time.
                                curpage++;
                                if (loadtype==0) {
                                    tranList.clear();
                                    tranList.addAll(appFindHomeFinancialBean.getList());
                                    initView();
                                } else {
                                    tranList.addAll(appFindHomeFinancialBean.getList());
                                    // The append branch reuses the adapter that an earlier
                                    // first-page load created, or builds it when that load failed.
                                    if (appFindHomeFinancialAdapter == null) {
                                        initView();
                                    }
                                    appFindHomeFinancialAdapter.notifyDataSetChanged();
                                }
                                datebase = 1;
                            } else {

                                // A "00" response with no list is treated as the end of the data
                                // and reported to the user.
                                datebase = 0;
                                BaseActivity.mdialog(getActivity(),"已加载全部数据");
                            }
                        } else if("99".equals(response.body().getCode())){
                            // Code "99" shows the server's own message, then falls through to the
                            // shared stop calls below.
                            BaseActivity.mdialog(getActivity(),response.body().getMessage());
                        }else{
                            // Any other code stops both animations and returns without showing a
                            // message.
                            unionView.stopRefresh();
                            unionView.stopLoadMore();
                            return;
                        }
                        // Both stop calls run for every response, whichever gesture started the
                        // request.
                        unionView.stopRefresh();
                        unionView.stopLoadMore();

                    }
                    @Override
                    public void onFailure(Call<AppFindHomeFinancialBean> call, Throwable t) {
                        if (getView() == null) {
                            return;
                        }
                        // The same maintenance message is shown for network errors and for
                        // responses with no body.
                        BaseActivity.mdialog(getActivity(),"服务器维护中");
                        unionView.stopRefresh();
                        unionView.stopLoadMore();
                    }
                });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound fields. The cached view is kept for the next onCreateView, which
        // binds it again.
        unbinder.unbind();
    }
}
