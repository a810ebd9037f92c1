/*
 * Shows the home tab and keeps its two product lists filled from the server. onCreateView inflates
 * the layout only on its first call, but it binds ButterKnife and fires both Retrofit requests on
 * every call, so each return to the tab refreshes the data. initPager wires the two ListViews to
 * adapters that share loanList and financialList. The response callbacks clear and refill those
 * lists in place and then notify the adapters. A tap on a loan row writes the product's id,
 * picture and name to SPUtils before starting the product page, and onDestroyView releases the
 * binding while the inflated view is kept.
 */
package com.valsalor.administrator.luyiquan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.androidkun.xtablayout.XTabLayout;
import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.BaseActivity;
import com.valsalor.administrator.luyiquan.activity.EasyPayActivity;
import com.valsalor.administrator.luyiquan.adapter.AppFindHomeFinancialAdapter;
import com.valsalor.administrator.luyiquan.adapter.AppFindHomeLoanAdapter;
import com.valsalor.administrator.luyiquan.net.Api;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.util.AppFindHomeFinancialBean;
import com.valsalor.administrator.luyiquan.util.AppFindHomeLoanBean;
import com.valsalor.administrator.luyiquan.webview.LoanProductWebActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home tab: the city, the "easy" image (opens EasyPayActivity), a banner and two tabs over the
 * home loan list and the home financial list. A loan row opens LoanProductWebActivity the same way
 * FinancialLoansFragment does.
 */
public class HomePageFragment extends Fragment {

    /**
     * SPUtils key read for the city sent with the home loan request. Nothing in the app writes it,
     * so DEFAULT_CITY ("全国", nationwide) is sent and shown.
     */
    public static final String CITY_KEY = "cityName";
    public static final String DEFAULT_CITY = "全国";

    @BindView(R.id.banner_main_zoom)
    BGABanner bannerMainZoom;
    /**
     * Set by ButterKnife.bind in onCreateView; initPager's setupWithViewPager takes the tabs'
     * count and labels from the pager adapter.
     */
    @BindView(R.id.myteam_xTablayout)
    XTabLayout myteamXTablayout;
    @BindView(R.id.myteam_viewPager)
    ViewPager myteamViewPager;
    /**
     * Shows the same city string that getHomeLoan sends to the server.
     */
    @BindView(R.id.homePage_address_tv)
    TextView homePageAddressTv;
    @BindView(R.id.homepage_easy_img)
    ImageView homepageEasyImg;
    /**
     * Replaced on every onCreateView, so onDestroyView always releases the binding made by the
     * latest call.
     */
    Unbinder unbinder;

    /**
     * Survives onDestroyView, so a recreated fragment view reuses this layout together with its
     * pager pages and adapters.
     */
    private View view;
    /**
     * Backing lists shared with the adapters; refilled in place on each response.
     */
    private final List<AppFindHomeLoanBean.ListBean> loanList = new ArrayList<>();
    private final List<AppFindHomeFinancialBean.ListBean> financialList = new ArrayList<>();
    /**
     * Created in initPager; the response callbacks call notifyDataSetChanged on them, which works
     * because onCreateView runs initPager before it starts the requests.
     */
    private AppFindHomeLoanAdapter appFindHomeLoanAdapter;
    private AppFindHomeFinancialAdapter appFindHomeFinancialAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // As in the other tabs, the view is inflated once and bound again on every call.
        boolean first = view == null;
        // A reused view is returned as it is, still holding its pages, adapters and list contents.
        if (first) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            view = inflater.inflate(R.layout.activity_home_page_fragment, container, false);
        }
        // onDestroyView nulls the bound fields, so binding again here restores them even when the
        // view is reused.
        unbinder = ButterKnife.bind(this, view);

        // With nothing stored under cityName, "全国" is both shown and sent with the loan request.
        String city = stored(CITY_KEY, DEFAULT_CITY);
        homePageAddressTv.setText(city);

        if (first) {
            initPager();
        }
        // Both requests run on every onCreateView; each answers independently and touches only its
        // own list and adapter.
        getHomeLoan(city);
        getHomeFinancial();
        return view;
    }

    /**
     * Two ListViews as the pager's pages, titled by the stored product labels; built once with the view
     * and kept with it.
     */
    private void initPager() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The pager is passed only for layout params; instantiateItem adds the pages itself, so
        // attachToRoot is false.
        ListView loanLv = (ListView) inflater.inflate(R.layout.layout_home_page, myteamViewPager, false);
        ListView financialLv = (ListView) inflater.inflate(R.layout.layout_home_page, myteamViewPager, false);

        // The adapters get the same list objects that the callbacks clear and refill, which is why
        // those lists are final and never reassigned.
        appFindHomeLoanAdapter = new AppFindHomeLoanAdapter(getActivity(), loanList);
        loanLv.setAdapter(appFindHomeLoanAdapter);
        appFindHomeFinancialAdapter = new AppFindHomeFinancialAdapter(getActivity(), financialList);
        financialLv.setAdapter(appFindHomeFinancialAdapter);

        // Only the loan list reacts to taps; the financial list has no item listener.
        loanLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Same values as FinancialLoansFragment stores before opening the product page.
                SPUtils.put(getActivity(), "loanProductId", loanList.get(position).getLoanProductId());
                SPUtils.put(getActivity(), "GoodsImg", loanList.get(position).getProductPicture());
                SPUtils.put(getActivity(), "GoodsName", loanList.get(position).getLoanProductName());
                // The Intent carries no extras, so the product reaches the next screen only
                // through the three SPUtils values written above.
                startActivity(new Intent(getActivity(), LoanProductWebActivity.class));
            }
        });

        // Fixed order: index 0 is the loan page and index 1 the financial page, matching the
        // titles list.
        final List<View> pages = Arrays.asList(loanLv, financialLv);
        // Each title falls back to its default when the stored label is missing or empty.
        final List<String> titles = Arrays.asList(stored("getProduct1", "贷款"), stored("getProduct2", "理财"));

        myteamViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View v, Object object) {
                // The page objects are the views themselves, so identity is enough to match them.
                return v == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                // The same two views are reused, and adding a view that already has a parent
                // throws IllegalStateException, so a page is added only when it is detached.
                if (page.getParent() == null) {
                    container.addView(page);
                }
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Detaching the page lets a later instantiateItem add the same view again.
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        myteamXTablayout.setupWithViewPager(myteamViewPager);
    }

    /**
     * The value stored under key, or fallback when there is none.
     */
    private String stored(String key, String fallback) {
        String value = SPUtils.getString(getActivity(), key);
        // Null and empty are treated alike; for example, stored("getProduct2", "理财") gives 理财 when
        // nothing was saved.
        return value == null || value.length() == 0 ? fallback : value;
    }

    //首页借款产品
    private void getHomeLoan(String city) {
        // Retrofit runs the call off the main thread and, on Android, delivers the callback on the
        // main thread, so the list and adapter change there.
        Api.gethttpService().getFindHomeLoanData(city).enqueue(new Callback<AppFindHomeLoanBean>() {
            @Override
            public void onResponse(Call<AppFindHomeLoanBean> call, Response<AppFindHomeLoanBean> response) {
                AppFindHomeLoanBean body = response.body();
                // getActivity() is null once the fragment is detached; a late response is then
                // dropped instead of showing a dialog.
                if (body == null || getActivity() == null) {
                    return;
                }
                // Code "00" means success; any other code shows the server's message and leaves
                // the current rows as they were.
                if ("00".equals(body.getCode())) {
                    // Clearing first means repeated loads replace rows instead of appending
                    // duplicates; a null list leaves the page empty.
                    loanList.clear();
                    if (body.getList() != null) {
                        loanList.addAll(body.getList());
                    }
                    appFindHomeLoanAdapter.notifyDataSetChanged();
                } else {
                    BaseActivity.mdialog(getActivity(), body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<AppFindHomeLoanBean> call, Throwable t) {
                // Covers both network errors and bodies that Gson cannot parse; a fixed message is
                // shown instead of a server one.
                if (getActivity() != null) {
                    BaseActivity.mdialog(getActivity(), "服务器维护中");
                }
            }
        });
    }

    //首页理财产品
    private void getHomeFinancial() {
        // Same flow as getHomeLoan, but the request takes no city.
        Api.gethttpService().getAppFindHomeFinancialData().enqueue(new Callback<AppFindHomeFinancialBean>() {
            @Override
            public void onResponse(Call<AppFindHomeFinancialBean> call, Response<AppFindHomeFinancialBean> response) {
                AppFindHomeFinancialBean body = response.body();
                if (body == null || getActivity() == null) {
                    return;
                }
                if ("00".equals(body.getCode())) {
                    financialList.clear();
                    if (body.getList() != null) {
                        financialList.addAll(body.getList());
                    }
                    appFindHomeFinancialAdapter.notifyDataSetChanged();
                } else {
                    BaseActivity.mdialog(getActivity(), body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<AppFindHomeFinancialBean> call, Throwable t) {
                if (getActivity() != null) {
                    BaseActivity.mdialog(getActivity(), "服务器维护中");
                }
            }
        });
    }

    @OnClick(R.id.homepage_easy_img)
    public void onViewClicked() {
        // Opens the easy-pay screen with no extras.
        startActivity(new Intent(getActivity(), EasyPayActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bindings are cleared; the held view stays for the next onCreateView.
        unbinder.unbind();
    }
}
