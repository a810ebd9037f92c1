/*
 * Shows a paged list of loan products, with a search entry and four tabs that open drop-down
 * popups for sort, limit, time and a combined filter grid, plus pull-down refresh and pull-up
 * load-more. Every list load goes through allloan. A loadtype 0 call restarts at page one and
 * records its five filters in query. A loadtype 1 call asks for the page in curpage with those
 * recorded filters. Responses fill tranList, which the adapter shows, and advance curpage only
 * when rows arrive. Row clicks store the chosen product's id, picture and name in SPUtils before
 * opening LoanProductWebActivity, while the filter grid keeps its choices in fragment fields that
 * a reset clears each time that popup opens.
 */
package com.valsalor.administrator.luyiquan.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;
import com.valsalor.administrator.luyiquan.activity.SelectLoanActivity;
import com.valsalor.administrator.luyiquan.adapter.AppFindHomeLoanAdapter;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.util.AppFindHomeLoanBean;
import com.valsalor.administrator.luyiquan.webview.LoanProductWebActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Paging, filter and popup state live in fields of the fragment instance, so they outlast the
 * view's bind and unbind cycle and keep their values across popups and view re-creation.
 */
public class FinancialLoansFragment extends Fragment {


    /**
     * Inflated only once: onCreateView inflates while this is null, so a later onCreateView gets
     * back the same view tree with whatever the list already held.
     */
    private View view;
    /**
     * Selection flags of the sixteen entries in the filter grid popup, 1 when chosen and 0 when
     * not. imgone to imgfive belong to the limit group, imgsix to imgtwelve to the time group and
     * imgthirteen to imgsixteen to the tag group. Within a group at most one flag is 1 after any
     * click, because selecting an entry zeroes the group's other flags.
     */
    private int imgone = 0;
    private int imgtwo = 0;
    private int imgthree = 0;
    private int imgfour = 0;
    private int imgfive = 0;
    private int imgsix = 0;
    private int imgseven = 0;
    private int imgeight = 0;
    private int imgnine = 0;
    private int imgten = 0;
    private int imgeleven = 0;
    private int imgtwelve = 0;
    private int imgthirteen = 0;
    private int imgfourteen = 0;
    private int imgfiveteen = 0;
    private int imgsixteen = 0;
    /**
     * Value of the chosen limit-group entry, 1 to 5, or 0 when none is chosen; confirm sends it in
     * the screenQuotaId position.
     */
    private int limit = 0;
    /**
     * Value of the chosen time-group entry, 1 to 7, or 0 when none is chosen; confirm sends it in
     * the screenPeriodId position.
     */
    private int time = 0;
    /**
     * Value of the chosen tag-group entry, 1 to 4, or 0 when none is chosen; confirm sends it in
     * the labelId position.
     */
    private int tag = 0;
    /**
     * Page number the next request sends. allloan sets it to 1 for a loadtype 0 call and adds one
     * after each code 00 response with a non-null list, so a load-more that gets no list asks for
     * the same page again next time.
     */
    private int curpage = 1;
    private int datebase = 0;
    /**
     * Sent in the pageNumber argument of every request made here, for refresh, load-more and every
     * popup choice alike.
     */
    private String count = "10";
    /**
     * The filters and sort of the last first-page request, which load-more sends again.
     */
    private String[] query = {"", "", "", "", ""};
    /**
     * Replaced by each onCreateView bind and released by onDestroyView, which clears the annotated
     * view fields below until the next bind.
     */
    Unbinder unbinder;
    @BindView(R.id.managemoney_name_tv)
    TextView managemoneyNameTv;
    @BindView(R.id.managemoney_select_rl)
    RelativeLayout managemoneySelectRl;
    @BindView(R.id.com_one_ll)
    LinearLayout comOneLl;
    @BindView(R.id.managemoney_selectbar_ll)
    LinearLayout managemoneySelectbarLl;
    @BindView(R.id.loanstab_one_tv)
    TextView loanstabOneTv;
    @BindView(R.id.loanstab_one_img)
    ImageView loanstabOneImg;
    @BindView(R.id.managemoney_one)
    LinearLayout managemoneyOne;
    @BindView(R.id.loanstab_two_tv)
    TextView loanstabTwoTv;
    @BindView(R.id.loanstab_two_img)
    ImageView loanstabTwoImg;
    @BindView(R.id.managemoney_two)
    LinearLayout managemoneyTwo;
    @BindView(R.id.loanstab_three_tv)
    TextView loanstabThreeTv;
    @BindView(R.id.loanstab_three_img)
    ImageView loanstabThreeImg;
    @BindView(R.id.managemoney_three)
    LinearLayout managemoneyThree;
    @BindView(R.id.loanstab_four_tv)
    TextView loanstabFourTv;
    @BindView(R.id.loanstab_four_img)
    ImageView loanstabFourImg;
    @BindView(R.id.managemoney_four)
    LinearLayout managemoneyFour;
    @BindView(R.id.loan_product_lv)
    ListView loanProductLv;
    @BindView(R.id.union_view)
    XRefreshView unionView;
    /**
     * Each flag is true while its tab's arrow shows the shangjiantouhong drawable. A tab click
     * flips its own flag, and each popup's dismiss listener sets its own tab's flag back to false.
     */
    private boolean isclicktabone;
    private boolean isclicktabtwo;
    private boolean isclicktabthree;
    private boolean isclicktabfour;
    /**
     * Replaced by initView on every loadtype 0 response; load-more responses reuse it and only
     * call notifyDataSetChanged after appending.
     */
    private AppFindHomeLoanAdapter appFindHomeLoanAdapter;
    /**
     * Body of the last code 00 response that carried a list; the new rows are read from it right
     * after it is stored.
     */
    private AppFindHomeLoanBean appFindHomeLoanBean;
    /**
     * Rows shown by the list and read by position in the row click listener. The adapter is built
     * over this same list object, so it is cleared and refilled in place rather than replaced.
     */
    List<AppFindHomeLoanBean.ListBean> tranList = new ArrayList<>();

    /**
     * Reads the two saved values, starts the first page load and wires refresh and row clicks. The
     * load is sent before initRefresh sets the listener, which is fine because Retrofit delivers
     * its callback on the main thread, so it cannot run before this method returns.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first creation inflates; a cached view is returned as it is, still holding its
        // earlier list and adapter.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_manage_money_fragment, container, false);
        }
        // Binding is repeated on every creation because onDestroyView unbinds, which leaves the
        // annotated fields cleared even when the view itself is reused.
        unbinder = ButterKnife.bind(this, view);

        // Both values come from SPUtils under these keys: productone is shown as the header text,
        // and type decides whether the select bar stays visible.
        String productone = SPUtils.getString(getActivity(), "getProduct1");
        String type = SPUtils.getString(getActivity(), "getType");

        //回显
        managemoneyNameTv.setText(productone);
        // Only the exact string shop hides the bar; calling equals on the literal also gives false
        // for a null type instead of throwing.
        if ("shop".equals(type)) {
            managemoneySelectbarLl.setVisibility(View.GONE);
        }

        // First page with all five filters empty, which also stores five empty strings in query
        // for later load-mores.
        allloan(0, count, "", "", "", "", "");

        //设置刷新与加载
        initRefresh();

        //点击购买
        loanProductLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes tranList directly, since the adapter is built over that list.
                // The three values are written under these keys before startActivity, so they are
                // saved by the time the next activity starts.
                SPUtils.put(getActivity(), "loanProductId", tranList.get(position).getLoanProductId());
                SPUtils.put(getActivity(), "GoodsImg", tranList.get(position).getProductPicture());
                SPUtils.put(getActivity(), "GoodsName", tranList.get(position).getLoanProductName());
                startActivity(new Intent(getActivity(), LoanProductWebActivity.class));
            }
        });

        return view;
    }

    //刷新与加载
    private void initRefresh() {
        // Pull-up loading is enabled but not automatic, and release-to-load is on, so a load-more
        // starts only after the user pulls up and lets go.
        unionView.setPinnedTime(1000);
        unionView.setMoveForHorizontal(true);
        unionView.setPullLoadEnable(true);
        unionView.setAutoLoadMore(false);
        unionView.enableReleaseToLoadMore(true);
        unionView.enableRecyclerViewPullUp(true);
        unionView.enablePullUpWhenLoadCompleted(true);
        //设置预加载
        unionView.setPreLoadCount(20);

        //尾部加载更多与刷新监听
        unionView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);

                // Both handlers wait 2000 ms before requesting; the spinner keeps running until
                // the response or failure calls stopRefresh and stopLoadMore.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // A pull-down refresh always asks for page one with no filters, so it
                        // drops any sort or filter chosen in the popups and overwrites query with
                        // empty strings that later load-mores then use.
                        allloan(0, count, "", "", "", "", "");

                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more sends the filters and sort of the first page, so the pages
                        // appended after it match it.
                        allloan(1, count, query[0], query[1], query[2], query[3], query[4]);
                    }
                }, 2000);
            }
        });


    }


    //渲染页面
    private void initView() {
        // Builds a fresh adapter over tranList and sets it on the list. Callers fill or clear
        // tranList first, since the adapter shows whatever that list holds.
        appFindHomeLoanAdapter = new AppFindHomeLoanAdapter(getActivity(), tranList);
        loanProductLv.setAdapter(appFindHomeLoanAdapter);
        appFindHomeLoanAdapter.notifyDataSetChanged();

    }


    //全部贷款数据
    private void allloan(final int loadtype, String pageNumber, String labelId, String screenQuotaId, String screenPeriodId, String sortType, String loanProductName) {
        // Only a loadtype 0 call resets the page and replaces query; a loadtype 1 call keeps both
        // and continues from curpage. Example: sort 2 chosen gives query {"", "", "", "2", ""} and
        // curpage 1; a good page one raises curpage to 2, and the next load-more sends page 2 with
        // sortType 2.
        if (loadtype == 0) {
            curpage = 1;
            query = new String[]{labelId, screenQuotaId, screenPeriodId, sortType, loanProductName};
        }
        // The request runs asynchronously: curpage and query are already set when it goes out, and
        // everything below runs later, when a response or failure arrives.
        Api.gethttpService().getAllLoanData(curpage, pageNumber, labelId, screenQuotaId, screenPeriodId, sortType, loanProductName).enqueue(new Callback<AppFindHomeLoanBean>() {
            @Override
            public void onResponse(Call<AppFindHomeLoanBean> call, Response<AppFindHomeLoanBean> response) {
                // getView returns null once the fragment's view is destroyed; returning here keeps
                // a late callback from touching unionView and the list after unbind cleared them.
                if (getView() == null) {
                    return;
                }
                // A response without a body, such as a non-2xx status in Retrofit, is sent down
                // the same path as a network failure: the fixed message and stopped spinners.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Code 00 is the success case; within it, a null list is treated as the end of the
                // data, not as an error.
                if ("00".equals(response.body().getCode())) {
                    if (response.body().getList() != null) {
                        appFindHomeLoanBean = response.body();
                        // Raised only when rows arrived, so the following load-more asks for the
                        // next page and not the one just received.
                        curpage++;
                        if (loadtype == 0) {
                            // A loadtype 0 answer replaces all rows: clearing and refilling keeps
                            // the same list object that the adapter and row clicks read.
                            tranList.clear();
                            tranList.addAll(appFindHomeLoanBean.getList());
                            // A new adapter is built on every loadtype 0 response. The append
                            // branch below reuses it, or builds one when no loadtype 0 response
                            // came.
                            initView();
                        } else {
                            // Load-more appends after the rows already shown, so earlier pages
                            // stay in place.
                            tranList.addAll(appFindHomeLoanBean.getList());
                            if (appFindHomeLoanAdapter == null) {
                                initView();
                            }
                            // Redraws the adapter over the grown tranList; no new adapter is
                            // needed because it already wraps this list object.
                            appFindHomeLoanAdapter.notifyDataSetChanged();
                        }
                        datebase = 1;
                    } else {
                        datebase = 0;
                        // On loadtype 0 an empty answer also empties the shown list, so rows from
                        // an earlier filter do not stay under a new one; a load-more keeps what is
                        // already there.
                        if (loadtype == 0) {
                            tranList.clear();
                            initView();
                        }
                        // Shown for both load types whenever code 00 comes without a list, and
                        // curpage stays where it was.
                        BaseActivity.mdialog(getActivity(), "已加载全部数据");
                    }

                } else {
                    // Only code "99" carries a message that is shown; any other code stops the
                    // refresh and load-more here and returns.
                    if (!"99".equals(response.body().getCode())) {
                        unionView.stopRefresh();
                        unionView.stopLoadMore();
                        return;
                    }
                    // Code 99 shows the server's own message, then falls through to stop both
                    // spinners just as a success does.
                    BaseActivity.mdialog(getActivity(), response.body().getMessage());
                }
                // Every path that reaches a body ends by stopping both indicators, whichever of
                // refresh or load-more started the call.
                unionView.stopRefresh();
                unionView.stopLoadMore();
            }

            @Override
            public void onFailure(Call<AppFindHomeLoanBean> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                // Any network error, and any body-less response routed here from onResponse, shows
                // this one fixed message.
                BaseActivity.mdialog(getActivity(), "服务器维护中");
                unionView.stopRefresh();
                unionView.stopLoadMore();
            }
        });
    }

    /**
     * Handles the search row and the four tabs. Each tab opens its popup on every click, and its
     * flag decides only the arrow: a first click shows the shangjiantouhong drawable on it and
     * xiajiantouhui on the other three, a second click turns its own arrow back.
     */
    @OnClick({R.id.managemoney_select_rl, R.id.managemoney_one, R.id.managemoney_two, R.id.managemoney_three, R.id.managemoney_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.managemoney_select_rl:
                //搜索
                startActivity(new Intent(getActivity(), SelectLoanActivity.class));
                break;
            case R.id.managemoney_one:

                // The popup opens whatever the flag says; its dismiss listener later sets this
                // tab's arrow and flag back to closed.
                showDialogOne(managemoneyOne);

                // Only this tab's flag changes; the other tabs' flags are cleared by their own
                // popups' dismiss listeners, not here.
                if (isclicktabone) {
                    loanstabOneImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    isclicktabone = false;

                } else {
                    // After this branch exactly one arrow shows the shangjiantouhong drawable,
                    // because the other three are painted with xiajiantouhui.
                    loanstabOneImg.setImageDrawable(getResources().getDrawable(R.drawable.shangjiantouhong));
                    loanstabTwoImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    loanstabThreeImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    loanstabFourImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));

                    isclicktabone = true;
                }


                break;
            // Tabs two to four follow the same pattern as tab one, each with its own popup, arrow
            // image and flag.
            case R.id.managemoney_two:

                showDialogTwo(managemoneyTwo);

                if (isclicktabtwo) {
                    loanstabTwoImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    isclicktabtwo = false;
                } else {
                    loanstabOneImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    loanstabTwoImg.setImageDrawable(getResources().getDrawable(R.drawable.shangjiantouhong));
                    loanstabThreeImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    loanstabFourImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    isclicktabtwo = true;
                }

                break;
            case R.id.managemoney_three:

                showDialogThree(managemoneyThree);

                if (isclicktabthree) {
                    loanstabThreeImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    isclicktabthree = false;
                } else {
                    loanstabOneImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    loanstabTwoImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    loanstabThreeImg.setImageDrawable(getResources().getDrawable(R.drawable.shangjiantouhong));
                    loanstabFourImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    isclicktabthree = true;
                }

                break;
            case R.id.managemoney_four:
                showDialogFour(managemoneyFour);

                if (isclicktabfour) {
                    loanstabFourImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    isclicktabfour = false;
                } else {
                    loanstabOneImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    loanstabTwoImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    loanstabThreeImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                    loanstabFourImg.setImageDrawable(getResources().getDrawable(R.drawable.shangjiantouhong));
                    isclicktabfour = true;
                }

                break;
        }
    }


    //弹窗
    private void showDialogOne(View view) {
        // Builds the sort popup from item_loans_one under the given tab. Its first entry only
        // closes the popup; the other three reload page one with sortType 1, 2 or 3 and every
        // other filter empty, so choosing a sort replaces any limit, time or tag filter chosen
        // before.
        View contentView = ((LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.item_loans_one, null);
        TextView item_loansone_one = contentView.findViewById(R.id.item_loansone_one);
        TextView item_loansone_two = contentView.findViewById(R.id.item_loansone_two);
        TextView item_loansone_three = contentView.findViewById(R.id.item_loansone_three);
        TextView item_loansone_four = contentView.findViewById(R.id.item_loansone_four);
        //新建一个弹窗
        final PopupWindow pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindow背景
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        // Anchored below the tab view passed in, as wide as its parent and as tall as its content.
        pop.showAsDropDown(view);

        //箭头换色
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes, by an entry or otherwise, so the arrow and flag
                // return to their closed state every time.
                loanstabOneImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                isclicktabone = false;
            }
        });


        /**
         * 弹窗中TextView的点击事件的处理
         */

        item_loansone_one.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // This entry sends no request and leaves list, page and query as they were.
                pop.dismiss();
            }
        });
        item_loansone_two.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Loadtype 0 resets curpage to 1 and records this sort in query, so later
                // load-mores keep sortType 1.
                allloan(0, count, "", "", "", "1", "");
                pop.dismiss();
            }
        });
        item_loansone_three.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                allloan(0, count, "", "", "", "2", "");
                pop.dismiss();
            }
        });
        item_loansone_four.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                allloan(0, count, "", "", "", "3", "");
                pop.dismiss();
            }
        });
    }

    /**
     * Same popup pattern with item_loans_two: the first entry only closes it, and the next five
     * reload page one with screenQuotaId 1 to 5 and all other filters empty.
     */
    private void showDialogTwo(View view) {
        View contentView = ((LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.item_loans_two, null);
        TextView item_loanstwo_one = contentView.findViewById(R.id.item_loanstwo_one);
        TextView item_loanstwo_two = contentView.findViewById(R.id.item_loanstwo_two);
        TextView item_loanstwo_three = contentView.findViewById(R.id.item_loanstwo_three);
        TextView item_loanstwo_four = contentView.findViewById(R.id.item_loanstwo_four);
        TextView item_loanstwo_five = contentView.findViewById(R.id.item_loanstwo_five);
        TextView item_loanstwo_six = contentView.findViewById(R.id.item_loanstwo_six);
        //新建一个弹窗
        final PopupWindow pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindow背景
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.showAsDropDown(view);

        //箭头换色
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets tab two's arrow and flag on any close of this popup.
                loanstabTwoImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                isclicktabtwo = false;
            }
        });


        /**
         * 弹窗中TextView的点击事件的处理
         */

        item_loanstwo_one.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                pop.dismiss();
            }
        });
        item_loanstwo_two.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Example: this entry makes query {"", "1", "", "", ""}, so later load-mores keep
                // screenQuotaId 1 and send no sort.
                allloan(0, count, "", "1", "", "", "");
                pop.dismiss();
            }
        });
        item_loanstwo_three.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                allloan(0, count, "", "2", "", "", "");
                pop.dismiss();
            }
        });
        item_loanstwo_four.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                allloan(0, count, "", "3", "", "", "");
                pop.dismiss();
            }
        });

        item_loanstwo_five.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                allloan(0, count, "", "4", "", "", "");
                pop.dismiss();
            }
        });

        item_loanstwo_six.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                allloan(0, count, "", "5", "", "", "");
                pop.dismiss();
            }
        });
    }

    /**
     * Same popup pattern with item_loans_three: the first entry only closes it, and the next seven
     * reload page one with screenPeriodId 1 to 7 and all other filters empty.
     */
    private void showDialogThree(View view) {
        View contentView = ((LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.item_loans_three, null);
        TextView item_loansthree_one = contentView.findViewById(R.id.item_loansthree_one);
        TextView item_loansthree_two = contentView.findViewById(R.id.item_loansthree_two);
        TextView item_loansthree_three = contentView.findViewById(R.id.item_loansthree_three);
        TextView item_loansthree_four = contentView.findViewById(R.id.item_loansthree_four);
        TextView item_loansthree_five = contentView.findViewById(R.id.item_loansthree_five);
        TextView item_loansthree_six = contentView.findViewById(R.id.item_loansthree_six);
        TextView item_loansthree_seven = contentView.findViewById(R.id.item_loansthree_seven);
        TextView item_loansthree_eight = contentView.findViewById(R.id.item_loansthree_eight);
        //新建一个弹窗
        final PopupWindow pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindow背景
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.showAsDropDown(view);

        //箭头换色
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                loanstabThreeImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                isclicktabthree = false;
            }
        });


        /**
         * 弹窗中TextView的点击事件的处理
         */

        item_loansthree_one.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                pop.dismiss();
            }
        });
        item_loansthree_two.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Entry two sends period 1 and each later entry adds one, so entry eight sends 7.
                allloan(0, count, "", "", "1", "", "");
                pop.dismiss();
            }
        });
        item_loansthree_three.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                allloan(0, count, "", "", "2", "", "");
                pop.dismiss();
            }
        });
        item_loansthree_four.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                allloan(0, count, "", "", "3", "", "");
                pop.dismiss();
            }
        });

        item_loansthree_five.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                allloan(0, count, "", "", "4", "", "");
                pop.dismiss();
            }
        });

        item_loansthree_six.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                allloan(0, count, "", "", "5", "", "");
                pop.dismiss();
            }
        });
        item_loansthree_seven.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                allloan(0, count, "", "", "6", "", "");
                pop.dismiss();
            }
        });
        item_loansthree_eight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                allloan(0, count, "", "", "7", "", "");
                pop.dismiss();
            }
        });
    }

    /**
     * Builds the filter grid popup from item_loans_four: sixteen toggle images in three groups, a
     * reset image and a confirm text. Clicks only change the fields limit, time and tag and the
     * images; only confirm sends a request, combining all three groups in one loadtype 0 call with
     * no sort and no name.
     */
    private void showDialogFour(final View view) {
        // Uses the Context constant for the inflater service; the other popups reach the same
        // constant through the activity.
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentView = layoutInflater.inflate(
                R.layout.item_loans_four, null);
        // Declared final because the click listeners below change each other's images.
        final ImageView item_loanfour_one = contentView.findViewById(R.id.item_loanfour_one);
        final ImageView item_loanfour_two = contentView.findViewById(R.id.item_loanfour_two);
        final ImageView item_loanfour_three = contentView.findViewById(R.id.item_loanfour_three);
        final ImageView item_loanfour_four = contentView.findViewById(R.id.item_loanfour_four);
        final ImageView item_loanfour_five = contentView.findViewById(R.id.item_loanfour_five);
        final ImageView item_loanfour_six = contentView.findViewById(R.id.item_loanfour_six);
        final ImageView item_loanfour_seven = contentView.findViewById(R.id.item_loanfour_seven);
        final ImageView item_loanfour_eight = contentView.findViewById(R.id.item_loanfour_eight);
        final ImageView item_loanfour_nine = contentView.findViewById(R.id.item_loanfour_nine);
        final ImageView item_loanfour_ten = contentView.findViewById(R.id.item_loanfour_ten);
        final ImageView item_loanfour_eleven = contentView.findViewById(R.id.item_loanfour_eleven);
        final ImageView item_loanfour_twelve = contentView.findViewById(R.id.item_loanfour_twelve);
        final ImageView item_loanfour_thirteen = contentView.findViewById(R.id.item_loanfour_thirteen);
        final ImageView item_loanfour_fourteen = contentView.findViewById(R.id.item_loanfour_fourteen);
        final ImageView item_loanfour_fifteen = contentView.findViewById(R.id.item_loanfour_fifteen);
        final ImageView item_loanfour_sixteen = contentView.findViewById(R.id.item_loanfour_sixteen);
        //重置
        ImageView item_loanfour_reset = contentView.findViewById(R.id.item_loanfour_reset);
        //确认
        TextView item_loanfour_affirm = contentView.findViewById(R.id.item_loanfour_affirm);

        // Reset puts every image back to its plain resource and clears all sixteen flags, and
        // limit, time and tag, so confirm afterwards sends no choice.
        item_loanfour_reset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each image goes back to the same plain resource that its own click handler sets
                // when that entry is deselected.
                item_loanfour_one.setImageResource(R.drawable.i);
                item_loanfour_two.setImageResource(R.drawable.ii);
                item_loanfour_three.setImageResource(R.drawable.iii);
                item_loanfour_four.setImageResource(R.drawable.iiii);
                item_loanfour_five.setImageResource(R.drawable.iiiii);
                item_loanfour_six.setImageResource(R.drawable.qi);
                item_loanfour_seven.setImageResource(R.drawable.qii);
                item_loanfour_eight.setImageResource(R.drawable.qiii);
                item_loanfour_nine.setImageResource(R.drawable.qiiii);
                item_loanfour_ten.setImageResource(R.drawable.qiiiii);
                item_loanfour_eleven.setImageResource(R.drawable.qiiiiii);
                item_loanfour_twelve.setImageResource(R.drawable.qiiiiiii);
                item_loanfour_thirteen.setImageResource(R.drawable.b);
                item_loanfour_fourteen.setImageResource(R.drawable.bb);
                item_loanfour_fifteen.setImageResource(R.drawable.bbbb);
                item_loanfour_sixteen.setImageResource(R.drawable.bbbbbb);

                // These are fragment fields, not locals, so choices from an earlier grid popup
                // would still be set here until cleared.
                imgone = 0;
                imgtwo = 0;
                imgthree = 0;
                imgfour = 0;
                imgfive = 0;
                imgsix = 0;
                imgseven = 0;
                imgeight = 0;
                imgnine = 0;
                imgten = 0;
                imgeleven = 0;
                imgtwelve = 0;
                imgthirteen = 0;
                imgfourteen = 0;
                imgfiveteen = 0;
                imgsixteen = 0;
                // With these at 0, a confirm that follows sends the string "0" for each of the
                // three groups.
                limit = 0;
                time = 0;
                tag = 0;
            }
        });
        // A new popup shows no choice, so it starts from a reset.
        item_loanfour_reset.performClick();


        // Choosing an entry selects it and clears the other flags and images of the same group
        // only; the other two groups keep their state. Clicking the selected entry again clears
        // its flag and image, and its group's value.
        item_loanfour_one.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example: entry three chosen, so limit is 3; clicking entry one finds imgone 0,
                // sets limit to 1, zeroes imgthree and puts entry three's plain image back.
                if (imgone == 0) {
                    limit = 1;
                    item_loanfour_one.setImageResource(R.drawable.ih);
                    imgone = 1;
                    imgtwo = 0;
                    imgthree = 0;
                    imgfour = 0;
                    imgfive = 0;
                    item_loanfour_two.setImageResource(R.drawable.ii);
                    item_loanfour_three.setImageResource(R.drawable.iii);
                    item_loanfour_four.setImageResource(R.drawable.iiii);
                    item_loanfour_five.setImageResource(R.drawable.iiiii);
                } else {
                    item_loanfour_one.setImageResource(R.drawable.i);
                    imgone = 0;
                    limit = 0;
                }

            }
        });
        item_loanfour_two.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgtwo == 0) {
                    limit = 2;
                    item_loanfour_two.setImageResource(R.drawable.iih);
                    imgtwo = 1;
                    imgone = 0;
                    imgthree = 0;
                    imgfour = 0;
                    imgfive = 0;
                    item_loanfour_one.setImageResource(R.drawable.i);
                    item_loanfour_three.setImageResource(R.drawable.iii);
                    item_loanfour_four.setImageResource(R.drawable.iiii);
                    item_loanfour_five.setImageResource(R.drawable.iiiii);
                } else {
                    item_loanfour_two.setImageResource(R.drawable.ii);
                    imgtwo = 0;
                    limit = 0;
                }
            }
        });
        item_loanfour_three.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgthree == 0) {
                    limit = 3;
                    item_loanfour_three.setImageResource(R.drawable.iiih);
                    imgthree = 1;
                    imgone = 0;
                    imgtwo = 0;
                    imgfour = 0;
                    imgfive = 0;
                    item_loanfour_one.setImageResource(R.drawable.i);
                    item_loanfour_two.setImageResource(R.drawable.ii);
                    item_loanfour_four.setImageResource(R.drawable.iiii);
                    item_loanfour_five.setImageResource(R.drawable.iiiii);
                } else {
                    item_loanfour_three.setImageResource(R.drawable.iii);
                    imgthree = 0;
                    limit = 0;
                }
            }
        });
        item_loanfour_four.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgfour == 0) {
                    limit = 4;
                    item_loanfour_four.setImageResource(R.drawable.iiiih);
                    imgfour = 1;
                    imgone = 0;
                    imgtwo = 0;
                    imgthree = 0;
                    imgfive = 0;
                    item_loanfour_one.setImageResource(R.drawable.i);
                    item_loanfour_two.setImageResource(R.drawable.ii);
                    item_loanfour_three.setImageResource(R.drawable.iii);
                    item_loanfour_five.setImageResource(R.drawable.iiiii);
                } else {
                    item_loanfour_four.setImageResource(R.drawable.iiii);
                    imgfour = 0;
                    limit = 0;
                }
            }
        });
        item_loanfour_five.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgfive == 0) {
                    limit = 5;
                    item_loanfour_five.setImageResource(R.drawable.iiiiih);
                    imgfive = 1;
                    imgone = 0;
                    imgtwo = 0;
                    imgthree = 0;
                    imgfour = 0;
                    item_loanfour_one.setImageResource(R.drawable.i);
                    item_loanfour_two.setImageResource(R.drawable.ii);
                    item_loanfour_three.setImageResource(R.drawable.iii);
                    item_loanfour_four.setImageResource(R.drawable.iiii);
                } else {
                    item_loanfour_five.setImageResource(R.drawable.iiiii);
                    imgfive = 0;
                    limit = 0;
                }
            }
        });

        /**
         * 期限
         */
        item_loanfour_six.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same rule as the amount group: one selected entry at a time, and deselecting
                // clears time.
                if (imgsix == 0) {
                    // Entries six to twelve map to time 1 to 7 in order, so entry nine gives time
                    // 4.
                    time = 1;
                    item_loanfour_six.setImageResource(R.drawable.qis);
                    imgsix = 1;
                    imgseven = 0;
                    imgeight = 0;
                    imgnine = 0;
                    imgten = 0;
                    imgeleven = 0;
                    imgtwelve = 0;
                    item_loanfour_seven.setImageResource(R.drawable.qii);
                    item_loanfour_eight.setImageResource(R.drawable.qiii);
                    item_loanfour_nine.setImageResource(R.drawable.qiiii);
                    item_loanfour_ten.setImageResource(R.drawable.qiiiii);
                    item_loanfour_eleven.setImageResource(R.drawable.qiiiiii);
                    item_loanfour_twelve.setImageResource(R.drawable.qiiiiiii);
                } else {
                    item_loanfour_six.setImageResource(R.drawable.qi);
                    imgsix = 0;
                    time = 0;
                }
            }
        });
        item_loanfour_seven.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgseven == 0) {
                    time = 2;
                    item_loanfour_seven.setImageResource(R.drawable.qiis);
                    imgseven = 1;
                    imgsix = 0;
                    imgeight = 0;
                    imgnine = 0;
                    imgten = 0;
                    imgeleven = 0;
                    imgtwelve = 0;
                    item_loanfour_six.setImageResource(R.drawable.qi);
                    item_loanfour_eight.setImageResource(R.drawable.qiii);
                    item_loanfour_nine.setImageResource(R.drawable.qiiii);
                    item_loanfour_ten.setImageResource(R.drawable.qiiiii);
                    item_loanfour_eleven.setImageResource(R.drawable.qiiiiii);
                    item_loanfour_twelve.setImageResource(R.drawable.qiiiiiii);

                } else {
                    item_loanfour_seven.setImageResource(R.drawable.qii);
                    imgseven = 0;
                    time = 0;
                }
            }
        });
        item_loanfour_eight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgeight == 0) {
                    time = 3;
                    item_loanfour_eight.setImageResource(R.drawable.qiiis);
                    imgeight = 1;
                    imgsix = 0;
                    imgseven = 0;
                    imgnine = 0;
                    imgten = 0;
                    imgeleven = 0;
                    imgtwelve = 0;
                    item_loanfour_six.setImageResource(R.drawable.qi);
                    item_loanfour_seven.setImageResource(R.drawable.qii);
                    item_loanfour_nine.setImageResource(R.drawable.qiiii);
                    item_loanfour_ten.setImageResource(R.drawable.qiiiii);
                    item_loanfour_eleven.setImageResource(R.drawable.qiiiiii);
                    item_loanfour_twelve.setImageResource(R.drawable.qiiiiiii);

                } else {
                    item_loanfour_eight.setImageResource(R.drawable.qiii);
                    imgeight = 0;
                    time = 0;
                }
            }
        });
        item_loanfour_nine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgnine == 0) {
                    time = 4;
                    item_loanfour_nine.setImageResource(R.drawable.qiiiis);
                    imgnine = 1;
                    imgsix = 0;
                    imgseven = 0;
                    imgeight = 0;
                    imgten = 0;
                    imgeleven = 0;
                    imgtwelve = 0;
                    item_loanfour_six.setImageResource(R.drawable.qi);
                    item_loanfour_seven.setImageResource(R.drawable.qii);
                    item_loanfour_eight.setImageResource(R.drawable.qiii);
                    item_loanfour_ten.setImageResource(R.drawable.qiiiii);
                    item_loanfour_eleven.setImageResource(R.drawable.qiiiiii);
                    item_loanfour_twelve.setImageResource(R.drawable.qiiiiiii);

                } else {
                    item_loanfour_nine.setImageResource(R.drawable.qiiii);
                    imgnine = 0;
                    time = 0;
                }
            }
        });
        item_loanfour_ten.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgten == 0) {
                    time = 5;
                    item_loanfour_ten.setImageResource(R.drawable.qiiiiis);
                    imgten = 1;
                    imgsix = 0;
                    imgseven = 0;
                    imgeight = 0;
                    imgnine = 0;
                    imgeleven = 0;
                    imgtwelve = 0;
                    item_loanfour_six.setImageResource(R.drawable.qi);
                    item_loanfour_seven.setImageResource(R.drawable.qii);
                    item_loanfour_eight.setImageResource(R.drawable.qiii);
                    item_loanfour_nine.setImageResource(R.drawable.qiiii);
                    item_loanfour_eleven.setImageResource(R.drawable.qiiiiii);
                    item_loanfour_twelve.setImageResource(R.drawable.qiiiiiii);

                } else {
                    item_loanfour_ten.setImageResource(R.drawable.qiiiii);
                    imgten = 0;
                    time = 0;
                }
            }
        });
        item_loanfour_eleven.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgeleven == 0) {
                    time = 6;
                    item_loanfour_eleven.setImageResource(R.drawable.qiiiiiis);
                    imgeleven = 1;
                    imgsix = 0;
                    imgseven = 0;
                    imgeight = 0;
                    imgnine = 0;
                    imgten = 0;
                    imgtwelve = 0;
                    item_loanfour_six.setImageResource(R.drawable.qi);
                    item_loanfour_seven.setImageResource(R.drawable.qii);
                    item_loanfour_eight.setImageResource(R.drawable.qiii);
                    item_loanfour_nine.setImageResource(R.drawable.qiiii);
                    item_loanfour_ten.setImageResource(R.drawable.qiiiii);
                    item_loanfour_twelve.setImageResource(R.drawable.qiiiiiii);

                } else {
                    item_loanfour_eleven.setImageResource(R.drawable.qiiiiii);
                    imgeleven = 0;
                    time = 0;
                }
            }
        });
        item_loanfour_twelve.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgtwelve == 0) {
                    time = 7;
                    item_loanfour_twelve.setImageResource(R.drawable.qiiiiiiis);
                    imgtwelve = 1;
                    imgsix = 0;
                    imgseven = 0;
                    imgeight = 0;
                    imgnine = 0;
                    imgten = 0;
                    imgeleven = 0;
                    item_loanfour_six.setImageResource(R.drawable.qi);
                    item_loanfour_seven.setImageResource(R.drawable.qii);
                    item_loanfour_eight.setImageResource(R.drawable.qiii);
                    item_loanfour_nine.setImageResource(R.drawable.qiiii);
                    item_loanfour_ten.setImageResource(R.drawable.qiiiii);
                    item_loanfour_eleven.setImageResource(R.drawable.qiiiiii);

                } else {
                    item_loanfour_twelve.setImageResource(R.drawable.qiiiiiii);
                    imgtwelve = 0;
                    time = 0;
                }
            }
        });


        /*
         *标签
         */
        item_loanfour_thirteen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same rule for labels: one selected entry at a time, and deselecting clears tag.
                if (imgthirteen == 0) {
                    // Entries thirteen to sixteen map to tag 1 to 4 in order, so entry fifteen
                    // gives tag 3.
                    tag = 1;
                    item_loanfour_thirteen.setImageResource(R.drawable.bh);
                    imgthirteen = 1;
                    imgfourteen = 0;
                    imgfiveteen = 0;
                    imgsixteen = 0;
                    item_loanfour_fourteen.setImageResource(R.drawable.bb);
                    item_loanfour_fifteen.setImageResource(R.drawable.bbbb);
                    item_loanfour_sixteen.setImageResource(R.drawable.bbbbbb);

                } else {
                    item_loanfour_thirteen.setImageResource(R.drawable.b);
                    imgthirteen = 0;
                    tag = 0;
                }
            }
        });

        item_loanfour_fourteen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgfourteen == 0) {
                    tag = 2;
                    item_loanfour_fourteen.setImageResource(R.drawable.bbh);
                    imgfourteen = 1;
                    imgthirteen = 0;
                    imgfiveteen = 0;
                    imgsixteen = 0;
                    item_loanfour_thirteen.setImageResource(R.drawable.b);
                    item_loanfour_fifteen.setImageResource(R.drawable.bbbb);
                    item_loanfour_sixteen.setImageResource(R.drawable.bbbbbb);

                } else {
                    item_loanfour_fourteen.setImageResource(R.drawable.bb);
                    imgfourteen = 0;
                    tag = 0;
                }
            }
        });

        item_loanfour_fifteen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgfiveteen == 0) {
                    tag = 3;
                    item_loanfour_fifteen.setImageResource(R.drawable.bbbbh);
                    imgfiveteen = 1;
                    imgthirteen = 0;
                    imgfourteen = 0;
                    imgsixteen = 0;
                    item_loanfour_thirteen.setImageResource(R.drawable.b);
                    item_loanfour_fourteen.setImageResource(R.drawable.bb);
                    item_loanfour_sixteen.setImageResource(R.drawable.bbbbbb);

                } else {
                    item_loanfour_fifteen.setImageResource(R.drawable.bbbb);
                    imgfiveteen = 0;
                    tag = 0;
                }
            }
        });

        item_loanfour_sixteen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgsixteen == 0) {
                    tag = 4;
                    item_loanfour_sixteen.setImageResource(R.drawable.bbbbbbh);
                    imgsixteen = 1;
                    imgthirteen = 0;
                    imgfourteen = 0;
                    imgfiveteen = 0;
                    item_loanfour_thirteen.setImageResource(R.drawable.b);
                    item_loanfour_fourteen.setImageResource(R.drawable.bb);
                    item_loanfour_fifteen.setImageResource(R.drawable.bbbb);

                } else {
                    item_loanfour_sixteen.setImageResource(R.drawable.bbbbbb);
                    imgsixteen = 0;
                    tag = 0;
                }
            }
        });

        //新建一个弹窗并设置PopupWindow背景
        final PopupWindow pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is created after the entry listeners but before confirm's listener, which
        // closes it through this final reference.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        // Shown below the fourth tab view passed in.
        pop.showAsDropDown(view);

        //箭头换色
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears tab four's arrow and flag on any close; the grid choices in the fields
                // stay until the next grid popup runs its reset.
                loanstabFourImg.setImageDrawable(getResources().getDrawable(R.drawable.xiajiantouhui));
                isclicktabfour = false;
            }
        });


        //确定
        item_loanfour_affirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Values are turned into strings, so an unchosen group goes out as "0" rather than
                // the empty string the other popups send. Example: entries two, nine and sixteen
                // chosen give allloan(0, "10", "4", "2", "4", "", ""), that is labelId 4,
                // screenQuotaId 2, screenPeriodId 4.
                allloan(0, count, tag + "", limit + "", time + "", "", "");
                pop.dismiss();
            }
        });
    }


    /**
     * Unbinding clears the ButterKnife fields while the cached view and tranList stay; the next
     * onCreateView binds again, and callbacks still in flight stop at their getView check.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
