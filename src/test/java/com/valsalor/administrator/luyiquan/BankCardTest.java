/*
 * Robolectric tests for the bank picker and for binding a card. openPicker builds the BankActivity
 * that a tap on the caller started. pick taps a named row in it. cards keeps tapping the quick pay
 * card field until a popup listing the bound cards appears. AuthTest reuses openPicker and pick
 * for its own bank field. The tests check the picker's order and index bar, that a choice is
 * stored and shown once the caller resumes, that a bound card reaches the quick pay screen, and
 * the messages shown on refusal and on server faults.
 */
package com.valsalor.administrator.luyiquan;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valsalor.administrator.luyiquan.activity.QuickTransActivity;
import com.valsalor.administrator.luyiquan.activity.auth.BankActivity;
import com.valsalor.administrator.luyiquan.activity.pay.BindingBankcardActivity;
import com.valsalor.administrator.luyiquan.tool.IndexBar;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.util.Girl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.valsalor.administrator.luyiquan.TestSupport.click;
import static com.valsalor.administrator.luyiquan.TestSupport.text;
import static com.valsalor.administrator.luyiquan.TestSupport.type;
import static com.valsalor.administrator.luyiquan.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bank picker (BankActivity) and binding a card (BindingBankcardActivity), seen on the quick pay screen. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /** Taps a view of the screen and returns the screen it started, its list of banks loaded. */
    static BankActivity openPicker(Activity caller, int viewId) {
        click(caller, viewId);
        // The started intent is not launched by Robolectric, so the picker is built from the
        // caller's last started intent.
        BankActivity bank = Robolectric.buildActivity(BankActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ListView lv = bank.findViewById(R.id.lv);
        // An adapter is set only once the bank list has loaded, so callers can read rows straight
        // away.
        waitUntil(() -> lv.getAdapter() != null);
        return bank;
    }

    /** Taps the row of the bank named so in the picker. */
    static void pick(BankActivity bank, String name) {
        ListView lv = bank.findViewById(R.id.lv);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Rows are Girl items compared by getMbankName. Only the first match is clicked, and
            // the method returns right after it.
            if (name.equals(((Girl) lv.getAdapter().getItem(i)).getMbankName())) {
                shadowOf(lv).performItemClick(i);
                return;
            }
        }
        // A name not in the list fails the test with that name as the message.
        throw new AssertionError(name);
    }

    /** Taps the quick pay screen's card field until its popup (built once the cards arrive) shows; returns its list. */
    static ListView cards(QuickTransActivity quick) {
        // The tap sits inside the condition, so each poll taps again: a tap made before the cards
        // arrive opens no popup.
        waitUntil(() -> {
            click(quick, R.id.quick_selectcard);
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        return TestSupport.popup().findViewById(R.id.selectbankcard_lv);
    }

    @Test
    public void pickerSortsByPinyinJumpsByLetterAndStoresTheChoice() {
        ActivityController<BindingBankcardActivity> binding =
                Robolectric.buildActivity(BindingBankcardActivity.class).setup();
        BankActivity bank = openPicker(binding.get(), R.id.binding_bankname_tv);
        ListView lv = bank.findViewById(R.id.lv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            names.add(((Girl) lv.getAdapter().getItem(i)).getMbankName());
        }
        // The names are ordered by the pinyin of their first character, so 华夏银行 (H) comes before
        // 交通银行 (J), and all the 中国 banks fall under Z.
        assertEquals(Arrays.asList("华夏银行", "交通银行", "平安银行", "上海浦东发展银行", "兴业银行", "招商银行",
                "中国工商银行", "中国光大银行", "中国建设银行", "中国民生银行", "中国农业银行", "中国银行",
                "中国邮政储蓄银行", "中信银行"), names);

        // letters H J P S X Z share the bar's height: touching the third one (P) jumps to 平安银行
        IndexBar bar = bank.findViewById(R.id.index_bar);
        // With six bands of equal height, 2.5/6 of the height is the middle of the third band. For
        // a height of 600 this gives y = 250, which lies inside 200–300, the band for P.
        float y = bar.getHeight() * 2.5f / 6;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        // Idling the looper lets the touch's letter display and list jump take effect before they
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("P", text(bank, R.id.tv_letter));
        // 平安银行 is the third bank, so the jump leaves row index 2 at the top.
        assertEquals(2, lv.getFirstVisiblePosition());

        pick(bank, "招商银行");
        assertTrue(bank.isFinishing());
        // The choice is stored under "bankid". AuthTest expects the same value as the bankCode
        // kept by the server.
        assertEquals("6", SPUtils.getString(RuntimeEnvironment.getApplication(), "bankid"));
        // The binding screen shows the bank only after it resumes, once the choice is stored.
        binding.pause().resume();
        assertEquals("招商银行", text(binding.get(), R.id.binding_bankname_tv));
    }

    @Test
    public void bindingKeepsTheCardAndQuickPayListsIt() {
        SignedIn.user();
        ActivityController<BindingBankcardActivity> binding =
                Robolectric.buildActivity(BindingBankcardActivity.class).setup();
        BindingBankcardActivity screen = binding.get();
        pick(openPicker(screen, R.id.binding_bankname_tv), "招商银行");
        binding.pause().resume();
        type(screen, R.id.binding_cardnum_et, "6225880112345678");
        type(screen, R.id.binding_accountname_et, "张三");
        type(screen, R.id.binding_phone_et, "13800001111");
        click(screen, R.id.binding_add_tv);
        waitUntil(screen::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        QuickTransActivity quick = Robolectric.buildActivity(QuickTransActivity.class).setup().get();
        ListView cards = cards(quick);
        // This test binds a single card, so the popup must list exactly one.
        assertEquals(1, cards.getAdapter().getCount());
        // getView builds the row from the adapter without a layout pass. Its label is the bank
        // name followed by the last four digits of 6225880112345678, that is 5678.
        View row = cards.getAdapter().getView(0, null, cards);
        assertEquals("招商银行(5678)", ((TextView) row.findViewById(R.id.selectbank_name)).getText().toString());
    }

    @Test
    public void bindingShowsRefusalAndServerDownOrFailing() {
        SignedIn.user();
        BindingBankcardActivity screen = Robolectric.buildActivity(BindingBankcardActivity.class).setup().get();
        // no bank, no number
        assertEquals("请选择开户行", TestSupport.nextMessage(() -> click(screen, R.id.binding_add_tv)));

        // For each fault, three server calls must each show the maintenance message: binding a
        // card, loading the bank list and loading the quick pay cards.
        for (Runnable fault : TestSupport.SERVER_FAULTS) {
            fault.run();
            assertEquals("服务器维护中", TestSupport.nextMessage(() -> click(screen, R.id.binding_add_tv)));
            assertEquals("服务器维护中", TestSupport.nextMessage(() -> Robolectric.buildActivity(BankActivity.class).setup()));
            assertEquals("服务器维护中", TestSupport.nextMessage(() -> Robolectric.buildActivity(QuickTransActivity.class).setup()));
        }
    }
}
