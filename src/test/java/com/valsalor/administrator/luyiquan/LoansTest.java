/*
 * Robolectric tests of MainActivity's home page, and of the loan and financial product lists
 * reached through the jinrong tab's popup, run against the backend that TestSupport serves on its
 * port. fromPopup opens a list screen and waits for its adapter to be set. loans, rowText and
 * choose then read the list through its adapter rather than through laid-out rows, and choose
 * blocks until a popup choice has changed the list. Every wait goes through TestSupport.waitUntil,
 * which idles the main looper so network answers are delivered. The failure test stops and swaps
 * the server, and each change is followed by TestSupport.server() so later steps reach a working
 * backend.
 */
package com.valsalor.administrator.luyiquan;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valsalor.administrator.luyiquan.activity.EasyPayActivity;
import com.valsalor.administrator.luyiquan.activity.SelectLoanActivity;
import com.valsalor.administrator.luyiquan.fragment.AllFinacialProductFragment;
import com.valsalor.administrator.luyiquan.fragment.FinancialLoansFragment;
import com.valsalor.administrator.luyiquan.fragment.HomePageFragment;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.util.AppFindHomeFinancialBean;
import com.valsalor.administrator.luyiquan.util.AppFindHomeLoanBean;
import com.valsalor.administrator.luyiquan.webview.LoanProductWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static com.valsalor.administrator.luyiquan.TestSupport.click;
import static com.valsalor.administrator.luyiquan.TestSupport.nextMessage;
import static com.valsalor.administrator.luyiquan.TestSupport.popup;
import static com.valsalor.administrator.luyiquan.TestSupport.pull;
import static com.valsalor.administrator.luyiquan.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home, the loans list with its popups, loan search and the financial products list. */
@RunWith(RobolectricTestRunner.class)
public class LoansTest {

    /** The first stand-in loans in the list's default order (most applied first). */
    private static final List<String> MOST_APPLIED = Arrays.asList("1闪电借", "9随心借", "2小白贷", "11极速花",
            "4工薪宝", "16应急借", "8信用卡代偿", "13新人贷", "17分期购", "24月光贷", "5学易贷", "23青春贷", "20即刻贷",
            "14白领贷", "7公积金贷", "22优享贷", "3安居贷", "6车主贷", "10生意贷", "18保单贷");

    /** Opens the jinrong popup and taps its item; returns the fragment's view once its list is loaded. */
    private static View fromPopup(MainActivity main, int item, Class<? extends Fragment> type) {
        // TestSupport.tab spaces taps more than a second apart so the tab's double-tap guard does
        // not swallow this one, and popup() then returns the window this tap opened.
        TestSupport.tab(main, R.id.LinearLayout_jinrong);
        popup().findViewById(item).performClick();
        // Idling commits the fragment transaction the popup item started; without it the fragment
        // manager would not yet hold the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = null;
        // The loop keeps the last fragment of the requested type. If there is none, fragment stays
        // null and the assertion below throws NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            fragment = type.isInstance(f) ? f : fragment;
        }
        assertTrue(fragment.isVisible());
        View view = fragment.getView();
        // The list id follows the type: loan_product_lv for FinancialLoansFragment and
        // finacial_product_lv for any other type. The adapter counts as the sign that the first
        // answer has been shown.
        waitUntil(() -> ((ListView) view.findViewById(type == FinancialLoansFragment.class
                ? R.id.loan_product_lv : R.id.finacial_product_lv)).getAdapter() != null);
        return view;
    }

    /** Id and name of each loan in the list, e.g. "1闪电借". */
    private static List<String> loans(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each item is cast to the loan bean, so this works on loan lists only; a financial
            // list would throw ClassCastException.
            AppFindHomeLoanBean.ListBean loan = (AppFindHomeLoanBean.ListBean) list.getAdapter().getItem(i);
            // Joining the id and the name keeps loans with equal names apart; id 11 and name 极速花
            // give "11极速花".
            out.add(loan.getLoanProductId() + loan.getLoanProductName());
        }
        return out;
    }

    private static String rowText(ListView list, int position, int id) {
        // Asking the adapter for a new row, with no view to recycle, gives the row's text even for
        // positions that are not on screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Taps a popup entry and waits until the list shows something other than it did. */
    private static List<String> choose(ListView list, int entry) {
        // The snapshot is compared on each poll, so a choice that leaves the list as it was makes
        // waitUntil fail after ten seconds.
        List<String> before = loans(list);
        popup().findViewById(entry).performClick();
        waitUntil(() -> !loans(list).equals(before));
        return loans(list);
    }

    @Test
    public void homeListsTheCitysLoansAndTheFinancialsUnderTheStoredLabels() {
        // The city is stored before MainActivity is built, since the home page reads it when it is
        // created.
        SPUtils.put(RuntimeEnvironment.getApplication(), HomePageFragment.CITY_KEY, "杭州市");
        MainActivity main = TestSupport.main();
        assertEquals("杭州市", TestSupport.text(main, R.id.homePage_address_tv));
        ViewPager pager = main.findViewById(R.id.myteam_viewPager);
        assertEquals("贷款产品", pager.getAdapter().getPageTitle(0));
        assertEquals("理财产品", pager.getAdapter().getPageTitle(1));

        // The pager's pages are the two lists themselves: page 0 holds the loans and page 1 the
        // financial products, matching the titles above.
        ListView loans = (ListView) pager.getChildAt(0);
        ListView financials = (ListView) pager.getChildAt(1);
        // The two lists load separately, so the wait needs both to have rows before either is
        // read.
        waitUntil(() -> loans.getCount() > 0 && financials.getCount() > 0);
        // The home page shows six loans in ascending id order, not in the MOST_APPLIED order of
        // the loans page.
        assertEquals(Arrays.asList("1闪电借", "2小白贷", "4工薪宝", "8信用卡代偿", "10生意贷", "13新人贷"), loans(loans));
        assertEquals("日利息: 0.05%", rowText(loans, 0, R.id.itemloan_interest_tv));
        assertEquals(4, financials.getCount());
        assertEquals("3月", rowText(financials, 1, R.id.itemhomefinacial_time_tv));

        click(main, R.id.homepage_easy_img);
        assertEquals(EasyPayActivity.class.getName(), TestSupport.started(main));
    }

    @Test
    public void loansPageOnPullUpEndWithAllLoadedAndRefreshToTheFirstPage() {
        MainActivity main = TestSupport.main();
        // item_financial_one opens the loans page. Its first page holds ten loans, the first ten
        // of MOST_APPLIED.
        View page = fromPopup(main, R.id.item_financial_one, FinancialLoansFragment.class);
        ListView list = page.findViewById(R.id.loan_product_lv);
        assertEquals("贷款产品", ((TextView) page.findViewById(R.id.managemoney_name_tv)).getText().toString());
        assertEquals(MOST_APPLIED.subList(0, 10), loans(list));

        // Pages hold ten loans. The first pull-up reaches 20, the second only 24 because four are
        // left, and a third finds nothing and shows the end message instead.
        pull(list, false);
        waitUntil(() -> list.getCount() == 20);
        assertEquals(MOST_APPLIED, loans(list));
        pull(list, false);
        waitUntil(() -> list.getCount() == 24);
        assertEquals("已加载全部数据", nextMessage(() -> pull(list, false)));

        // A pull down reloads from the first page, dropping the later pages and leaving ten rows.
        pull(list, true);
        waitUntil(() -> list.getCount() == 10);

        // After the refresh, position 3 holds 11极速花, the fourth entry of MOST_APPLIED. Tapping it
        // stores the id and the name under separate keys before the web screen opens.
        shadowOf(list).performItemClick(3);
        assertEquals("11", SPUtils.getString(main, "loanProductId"));
        assertEquals("极速花", SPUtils.getString(main, "GoodsName"));
        assertEquals(LoanProductWebActivity.class.getName(), TestSupport.started(main));
    }

    @Test
    public void eachPopupReloadsTheListWithItsChoice() {
        MainActivity main = TestSupport.main();
        View page = fromPopup(main, R.id.item_financial_one, FinancialLoansFragment.class);
        ListView list = page.findViewById(R.id.loan_product_lv);

        page.findViewById(R.id.managemoney_one).performClick();         // sort: highest amount first
        // choose returns the whole reloaded list, and only its first three rows are checked for
        // the sort.
        assertEquals(Arrays.asList("19房抵贷", "10生意贷", "3安居贷"), choose(list, R.id.item_loansone_four).subList(0, 3));
        pull(list, false);                                                // the next page keeps the order
        waitUntil(() -> list.getCount() == 20);
        // A set of twenty distinct entries shows that the second page added no loan the first page
        // already held.
        assertEquals(20, new HashSet<>(loans(list)).size());
        page.findViewById(R.id.managemoney_two).performClick();         // amount: under 2000
        assertEquals(Arrays.asList("1闪电借", "9随心借", "2小白贷", "11极速花", "16应急借", "13新人贷", "17分期购",
                "24月光贷", "5学易贷", "23青春贷"), choose(list, R.id.item_loanstwo_two));
        page.findViewById(R.id.managemoney_three).performClick();       // term: within a month
        assertEquals("8信用卡代偿", choose(list, R.id.item_loansthree_two).get(5));

        page.findViewById(R.id.managemoney_four).performClick();        // the filter grid
        View grid = popup();
        ImageView fast = grid.findViewById(R.id.item_loanfour_thirteen);
        fast.performClick();
        // Tapping a grid entry swaps its image from b to bh, and reset puts it back;
        // getCreatedFromResId reads which resource the drawable came from.
        assertEquals(R.drawable.bh, shadowOf(fast.getDrawable()).getCreatedFromResId());
        grid.findViewById(R.id.item_loanfour_reset).performClick();
        assertEquals(R.drawable.b, shadowOf(fast.getDrawable()).getCreatedFromResId());
        grid.findViewById(R.id.item_loanfour_fourteen).performClick(); // large amounts
        grid.findViewById(R.id.item_loanfour_four).performClick();     // 10000 to 50000
        grid.findViewById(R.id.item_loanfour_eight).performClick();    // three to six months
        // The three grid choices combine and leave only two loans. Confirming also closes the
        // popup, which is checked next.
        assertEquals(Arrays.asList("6车主贷", "21小微贷"), choose(list, R.id.item_loanfour_affirm));
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        page.findViewById(R.id.managemoney_four).performClick();        // reset takes a choice off
        grid = popup();
        grid.findViewById(R.id.item_loanfour_eight).performClick();
        // Reset clears the term chosen just before it, so only the two amount choices apply, and
        // five loans come back.
        grid.findViewById(R.id.item_loanfour_reset).performClick();
        grid.findViewById(R.id.item_loanfour_fourteen).performClick();
        grid.findViewById(R.id.item_loanfour_four).performClick();
        assertEquals(Arrays.asList("7公积金贷", "6车主贷", "18保单贷", "21小微贷", "12装修贷"), choose(list, R.id.item_loanfour_affirm));
        page.findViewById(R.id.managemoney_four).performClick();
        popup().findViewById(R.id.item_loanfour_fourteen).performClick();
        popup().findViewById(R.id.item_loanfour_eight).performClick();
        popup().findViewById(R.id.item_loanfour_eight).performClick();  // a second tap takes the term off
        assertEquals(Arrays.asList("7公积金贷", "3安居贷", "6车主贷", "10生意贷", "18保单贷", "21小微贷", "12装修贷",
                "19房抵贷"), choose(list, R.id.item_loanfour_affirm));
    }

    @Test
    public void listsStopLoadingOnFailuresAndLoadAfterAFailedFirstPage() {
        MainActivity main = TestSupport.main();
        // Each row holds the popup item, its list id and the row count after two pages: 20 loans,
        // or 12 financial products, since that list has only twelve.
        int[][] lists = {{R.id.item_financial_one, R.id.loan_product_lv, 20}, {R.id.item_financial_two, R.id.finacial_product_lv, 12}};
        for (int[] each : lists) {
            TestSupport.stopServer();
            TestSupport.tab(main, R.id.LinearLayout_jinrong);
            // Counting the shown dialogs before the tap lets the wait look for exactly two new
            // ones, whatever earlier rounds left shown.
            int shown = ShadowDialog.getShownDialogs().size();
            popup().findViewById(each[0]).performClick();
            waitUntil(() -> ShadowDialog.getShownDialogs().size() == shown + 2);   // version check and list
            // The failed first load leaves the list empty, so with the server back the first
            // pull-up fetches page one.
            ListView list = main.findViewById(each[1]);
            TestSupport.server();
            pull(list, false);                                              // the first page, by a pull-up
            waitUntil(() -> list.getCount() == 10);
            TestSupport.failServer();
            // failServer answers HTTP 500, and the pull-up shows the server message rather than
            // adding rows.
            assertEquals("服务器维护中", nextMessage(() -> pull(list, false)));
            TestSupport.server();
            pull(list, false);
            // After the failure the next pull-up still lands on page two, giving 10 plus 10 loans
            // or 10 plus 2 products, so the failed request did not move the page on.
            waitUntil(() -> list.getCount() == each[2]);
        }
    }

    @Test
    public void listAnswersAfterTheScreenIsGoneAreDropped() {
        // Two list screens are opened through the popup, and the shequ tab is opened directly.
        for (int tab : new int[]{R.id.item_financial_one, R.id.item_financial_two, R.id.LinearLayout_shequ}) {
            // Each round builds a fresh MainActivity once App has stored its labels.
            TestSupport.awaitLabels();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            if (tab == R.id.LinearLayout_shequ) {
                TestSupport.tab(main.get(), tab);
            } else {
                TestSupport.tab(main.get(), R.id.LinearLayout_jinrong);
                popup().findViewById(tab).performClick();
            }
            // The activity is destroyed right after the tap, before the list answers. settle then
            // waits until no OkHttp call thread remains and runs the callbacks, so an exception
            // from a late answer fails the test.
            main.pause().stop().destroy();
            TestSupport.settle();
        }
    }

    @Test
    public void searchFindsLoansByName() {
        MainActivity main = TestSupport.main();
        View page = fromPopup(main, R.id.item_financial_one, FinancialLoansFragment.class);
        page.findViewById(R.id.managemoney_select_rl).performClick();
        // The search screen is built from the intent the search box started, because Robolectric
        // only records started activities.
        SelectLoanActivity search = Robolectric.buildActivity(SelectLoanActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // An empty field gives a prompt dialog.
        assertEquals("请输入查询条件", nextMessage(() -> click(search, R.id.selectloan_select_tv)));

        TestSupport.type(search, R.id.selectloan_content_et, "借");
        click(search, R.id.selectloan_select_tv);
        ListView list = search.findViewById(R.id.selectloan_lv);
        waitUntil(() -> list.getAdapter() != null);
        // Searching 借 returns the three loans with that character in their names, in the same
        // order as on the loans page.
        assertEquals(Arrays.asList("1闪电借", "9随心借", "16应急借"), loans(list));

        TestSupport.type(search, R.id.selectloan_content_et, "没有这个");
        // A query that matches nothing gives a message instead of a list.
        assertEquals("暂无符合条件的产品", nextMessage(() -> click(search, R.id.selectloan_select_tv)));
    }

    @Test
    public void financialProductsPageWithUnitsAndEnd() {
        MainActivity main = TestSupport.main();
        View page = fromPopup(main, R.id.item_financial_two, AllFinacialProductFragment.class);
        ListView list = page.findViewById(R.id.finacial_product_lv);
        assertEquals("理财产品", ((TextView) page.findViewById(R.id.finacialproduct_name_tv)).getText().toString());
        // The list is read directly, because fromPopup's wait already saw its adapter set.
        assertEquals(10, list.getCount());
        assertEquals("稳盈宝30天", ((AppFindHomeFinancialBean.ListBean) list.getAdapter().getItem(0)).getFinancialProductName());
        // Units come with each product: row 0 shows 30天 and row 9 shows 3年.
        assertEquals("4.20%", rowText(list, 0, R.id.itemhomefinacial_minincome_tv));
        assertEquals("30天", rowText(list, 0, R.id.itemhomefinacial_time_tv));
        assertEquals("3年", rowText(list, 9, R.id.itemhomefinacial_time_tv));

        // There are twelve products. The second page adds two, the next pull-up shows the end
        // message, and a pull down returns to ten.
        pull(list, false);
        waitUntil(() -> list.getCount() == 12);
        assertEquals("已加载全部数据", nextMessage(() -> pull(list, false)));
        pull(list, true);
        waitUntil(() -> list.getCount() == 10);
    }
}
