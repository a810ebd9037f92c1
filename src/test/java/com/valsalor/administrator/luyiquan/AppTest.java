/*
 * Robolectric tests of the main screen and the screens it opens. They cover tab switching and the
 * finance popup, the version check and update download, each item on the mine tab while signed out
 * and signed in, the quick-pay and QR pay screens, pages that only have a title bar, and IpAddress
 * lookups. showing and highlighted read MainActivity's visible fragment and the colors of its tab
 * labels, so a test can check both after each tap. StubServer's version is changed only inside a
 * try, whose finally resets it. SignedIn provides a user and adds server data for the signed-in
 * tests.
 */
package com.valsalor.administrator.luyiquan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valsalor.administrator.luyiquan.activity.EasyPayActivity;
import com.valsalor.administrator.luyiquan.activity.HelpCenterActivity;
import com.valsalor.administrator.luyiquan.activity.InfoActivity;
import com.valsalor.administrator.luyiquan.activity.QRcodeActivity;
import com.valsalor.administrator.luyiquan.activity.QuickTransActivity;
import com.valsalor.administrator.luyiquan.activity.SetActivity;
import com.valsalor.administrator.luyiquan.activity.UnionActivity;
import com.valsalor.administrator.luyiquan.activity.auth.AuthActivity;
import com.valsalor.administrator.luyiquan.activity.loginregister.LoginActivity;
import com.valsalor.administrator.luyiquan.activity.pay.BindingBankcardActivity;
import com.valsalor.administrator.luyiquan.fragment.AllFinacialProductFragment;
import com.valsalor.administrator.luyiquan.fragment.CommunityFragment;
import com.valsalor.administrator.luyiquan.fragment.FinancialLoansFragment;
import com.valsalor.administrator.luyiquan.fragment.HomePageFragment;
import com.valsalor.administrator.luyiquan.fragment.MineFragment;
import com.valsalor.administrator.luyiquan.store.StoreActivity;
import com.valsalor.administrator.luyiquan.tool.IpAddress;
import com.valsalor.administrator.luyiquan.webview.MyCollentionWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stub.server.StubServer;

import static com.valsalor.administrator.luyiquan.TestSupport.click;
import static com.valsalor.administrator.luyiquan.TestSupport.nextMessage;
import static com.valsalor.administrator.luyiquan.TestSupport.started;
import static com.valsalor.administrator.luyiquan.TestSupport.tab;
import static com.valsalor.administrator.luyiquan.TestSupport.text;
import static com.valsalor.administrator.luyiquan.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main tabs and their popup, the version check, the mine tab, the pay screens, plain pages and IpAddress. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The fragment of the main screen that is showing. */
    private static Class<?> showing(MainActivity main) {
        // Runs pending main-looper work first, so fragment transactions queued by a tap are
        // committed before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        Class<?> visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                // At most one fragment may be visible; a second visible fragment fails the test
                // here.
                assertEquals(null, visible);
                visible = f.getClass();
            }
        }
        // Null when no fragment is visible.
        return visible;
    }

    /** The highlighted tab's label. */
    private static String highlighted(MainActivity main) {
        // A tab counts as highlighted when its label's current text color equals homecolor.
        int on = main.getResources().getColor(R.color.homecolor);
        String label = null;
        for (int id : new int[]{R.id.main_shouye_txt, R.id.main_jinrong_txt, R.id.main_shequ_txt, R.id.main_wode_txt}) {
            TextView t = main.findViewById(id);
            // Joins the labels of every highlighted tab with "+". The first match gives ""+label
            // and each later match adds "+label", so two highlighted tabs read like "社区+我的" and
            // fail the single-label checks. The result is null when no tab is highlighted.
            label = t.getCurrentTextColor() == on ? (label == null ? "" : label + "+") + t.getText() : label;
        }
        return label;
    }

    @Test
    public void tabsShowTheirFragmentsAndTheJinrongPopupChoosesTheList() {
        MainActivity main = TestSupport.main();
        tab(main, R.id.LinearLayout_shequ);
        assertEquals(CommunityFragment.class, showing(main));
        assertEquals("社区", highlighted(main));
        click(main, R.id.LinearLayout_wode);   // within a second of the last tap: ignored
        assertEquals(CommunityFragment.class, showing(main));
        tab(main, R.id.LinearLayout_wode);
        assertEquals(MineFragment.class, showing(main));
        assertEquals("我的", highlighted(main));

        // Tapping the finance tab opens the popup and highlights that tab, but MineFragment stays
        // shown until an item is chosen.
        tab(main, R.id.LinearLayout_jinrong);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals("金融", highlighted(main));
        assertEquals(MineFragment.class, showing(main));
        View popup = TestSupport.popup();
        assertEquals("贷款", ((TextView) popup.findViewById(R.id.item_financial_one)).getText().toString());
        assertEquals("理财", ((TextView) popup.findViewById(R.id.item_financial_two)).getText().toString());
        // Choosing the second item shows AllFinacialProductFragment and closes the popup. The
        // popup is reopened below to try the first item.
        popup.findViewById(R.id.item_financial_two).performClick();
        assertEquals(AllFinacialProductFragment.class, showing(main));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        tab(main, R.id.LinearLayout_jinrong);
        TestSupport.popup().findViewById(R.id.item_financial_one).performClick();
        assertEquals(FinancialLoansFragment.class, showing(main));

        tab(main, R.id.LinearLayout_shouye);
        assertEquals(HomePageFragment.class, showing(main));
        assertEquals("首页", highlighted(main));
    }

    @Test
    public void anotherVersionOffersTheUpdateWhoseForeignFileIsDeleted() {
        MainActivity main = TestSupport.main();
        ViewPager pager = main.findViewById(R.id.myteam_viewPager);
        // the home lists are asked for after the version, so the version's answer is in once they are
        waitUntil(() -> ((ListView) pager.getChildAt(0)).getCount() > 0 && ((ListView) pager.getChildAt(1)).getCount() > 0);
        // The stub's default version matches the app's, so no dialog appears.
        assertTrue("same version: no dialog", ShadowDialog.getShownDialogs().isEmpty());

        // Mounted external storage gives the download somewhere to write the file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File apk = new File(Environment.getExternalStorageDirectory(), "luyiquan.apk");
        // A different version makes the app offer an update. The finally block sets it back to
        // null so later tests see the default version.
        StubServer.setVersion("2.0");
        try {
            tab(main, R.id.LinearLayout_shequ);
            // Once the community tab is opened, the test waits for the update dialog to appear.
            waitUntil(() -> !ShadowDialog.getShownDialogs().isEmpty());
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("检测到有新版本", shadowOf(offer).getTitle().toString());
            // Accepting starts the download. The "失败" toast marks that it ended, after which the
            // file must not exist.
            offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitUntil(() -> "失败".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(apk.exists());
            // it was downloaded (the progress showed), then refused: not this app's package signed like it
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog));
        } finally {
            StubServer.setVersion(null);
        }
    }

    @Test
    public void mineItemsOpenTheirScreensOrSayNotYetOpen() {
        MainActivity main = TestSupport.main();
        tab(main, R.id.LinearLayout_wode);
        assertEquals("卡", text(main, R.id.mine_card_tv));
        // screens and opened are paired by index, so both arrays must keep the same length and
        // order.
        int[] screens = {R.id.mine_setinfo_tv, R.id.mine_set_img, R.id.mine_name_tv, R.id.mine_easyPay_ll,
                R.id.mine_store_ll, R.id.mine_help_ll, R.id.mine_auth_ll};
        Class<?>[] opened = {InfoActivity.class, SetActivity.class, LoginActivity.class, EasyPayActivity.class,
                StoreActivity.class, HelpCenterActivity.class, AuthActivity.class};
        for (int i = 0; i < screens.length; i++) {
            click(main, screens[i]);
            assertEquals(opened[i].getName(), started(main));
        }
        // Each of these items shows the not-open-yet message instead of opening a screen.
        for (int id : new int[]{R.id.mine_photo_img, R.id.mine_myBill_ll, R.id.mine_detection_ll, R.id.mine_card_ll,
                R.id.mine_people_ll, R.id.mine_invitation_ll}) {
            assertEquals("暂未开通,敬请期待", nextMessage(() -> click(main, id)));
        }
        // While signed out, the favourites item asks the user to log in, and the dialog's positive
        // button opens LoginActivity.
        click(main, R.id.mine_myAttention_ll);
        assertEquals("您还未登入,请先登入", TestSupport.dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), started(main));

        // A MainActivity built after SignedIn.user() shows that id as the name, and its favourites
        // item opens MyCollentionWebActivity instead of asking to log in.
        String userId = SignedIn.user();
        MainActivity signedIn = TestSupport.main();
        tab(signedIn, R.id.LinearLayout_wode);
        assertEquals(userId, text(signedIn, R.id.mine_name_tv));
        click(signedIn, R.id.mine_myAttention_ll);
        assertEquals(MyCollentionWebActivity.class.getName(), started(signedIn));
    }

    @Test
    public void quickPayTogglesPicksAServerCardAndAddsCards() {
        String userId = SignedIn.user();
        // Adds a card for this user on the server before the screen is built, so the card appears
        // in the screen's card list.
        SignedIn.post("epUserPayAccount/appAddPayAccount", "userId", userId, "bankId", "6",
                "bankNumber", "6225880187654321", "accountName", "李四", "bankPhone", "13800002222");
        QuickTransActivity quick = Robolectric.buildActivity(QuickTransActivity.class).setup().get();
        // Each tap on quickback switches between two states. The first tap shows quickdlin and
        // hides quicktyi; the second hides quickdlin again.
        click(quick, R.id.quickback);
        assertEquals(View.VISIBLE, quick.findViewById(R.id.quickdlin).getVisibility());
        assertEquals(View.GONE, quick.findViewById(R.id.quicktyi).getVisibility());
        click(quick, R.id.quickback);
        assertEquals(View.GONE, quick.findViewById(R.id.quickdlin).getVisibility());

        // Tapping row 0 of the card list fills in the bank name and card number from the card
        // added above.
        shadowOf(BankCardTest.cards(quick)).performItemClick(0);
        assertEquals("招商银行", text(quick, R.id.selectshowbank));
        assertEquals("6225880187654321", text(quick, R.id.quick_bankcard));
        // The card picker popup has an add-card entry, which opens BindingBankcardActivity.
        click(quick, R.id.quick_selectcard);
        TestSupport.popup().findViewById(R.id.add_card).performClick();
        assertEquals(BindingBankcardActivity.class.getName(), started(quick));
    }

    @Test
    public void qrPayModeShowsMoreChannelsAndATappedChannelIsSelected() {
        // The QQ and union rows start hidden. Tapping selectback shows them, and tapping it again
        // hides them.
        QRcodeActivity qr = Robolectric.buildActivity(QRcodeActivity.class).setup().get();
        assertEquals(View.GONE, qr.findViewById(R.id.qrcode_qq_ll).getVisibility());
        click(qr, R.id.selectback);
        assertEquals(View.VISIBLE, qr.findViewById(R.id.qrcode_qq_ll).getVisibility());
        assertEquals(View.VISIBLE, qr.findViewById(R.id.qrcode_union_ll).getVisibility());
        // channels and selected are paired by index. After channel i is tapped, only channel i may
        // show its selected drawable. For example, after a tap on alipay_img, it shows zfb while
        // the other three show drawables other than weixin, qqd and yinliand.
        int[] channels = {R.id.alipay_img, R.id.wechat_img, R.id.qq_img, R.id.union_img};
        int[] selected = {R.drawable.zfb, R.drawable.weixin, R.drawable.qqd, R.drawable.yinliand};
        for (int i = 0; i < channels.length; i++) {
            click(qr, channels[i]);
            for (int j = 0; j < channels.length; j++) {
                int res = shadowOf(((ImageView) qr.findViewById(channels[j])).getDrawable()).getCreatedFromResId();
                assertEquals(i == j, res == selected[j]);
            }
        }
        click(qr, R.id.selectback);
        assertEquals(View.GONE, qr.findViewById(R.id.qrcode_union_ll).getVisibility());
        // shap_back closes the QR screen.
        click(qr, R.id.shap_back);
        assertTrue(qr.isFinishing());
    }

    @Test
    public void plainPagesShowTheirTitleAndGoBack() {
        // pages and titles are paired by index; each page's back button must finish it.
        Class<?>[] pages = {SetActivity.class, StoreActivity.class, EasyPayActivity.class};
        String[] titles = {"设置", "商城", "便捷支付"};
        for (int i = 0; i < pages.length; i++) {
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class)).setup().get();
            assertEquals(titles[i], text(page, R.id.toolbar_title_tv));
            click(page, R.id.toolbar_back_rl);
            assertTrue(page.isFinishing());
        }
        // UnionActivity is only checked to build and have a content view.
        assertTrue(Robolectric.buildActivity(UnionActivity.class)
                .setup().get().findViewById(android.R.id.content) != null);
    }

    @Test
    public void ipAddressResolvesNamesAndLiteralsAndGivesEmptyForUnknown() {
        // A host name resolves to its address and an address literal comes back unchanged. A name
        // under the reserved .invalid domain cannot resolve, so the result is an empty string.
        assertEquals("127.0.0.1", IpAddress.GetInetAddress("localhost"));
        assertEquals("192.0.2.7", IpAddress.GetInetAddress("192.0.2.7"));
        assertEquals("", IpAddress.GetInetAddress("no-such-host.invalid"));
    }
}
