/*
 * Robolectric tests drive the verification screen from picking a region to submitting. The region
 * helper taps a province, city or county field, builds the picker activity that tap started, taps
 * the wanted row and hands the picker's result back. The photo helper answers a slot's
 * camera-or-gallery menu with a PNG file. The first test fills every field in order, submits, and
 * reads back what the server kept for the signed-in user. The second checks the refusals shown
 * before submitting and the message shown for each server fault.
 */
package com.valsalor.administrator.luyiquan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;

import com.valsalor.administrator.luyiquan.activity.auth.AreaActivity;
import com.valsalor.administrator.luyiquan.activity.auth.AuthActivity;
import com.valsalor.administrator.luyiquan.activity.auth.CityThreeActivity;
import com.valsalor.administrator.luyiquan.activity.auth.ProvinceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.valsalor.administrator.luyiquan.TestSupport.click;
import static com.valsalor.administrator.luyiquan.TestSupport.text;
import static com.valsalor.administrator.luyiquan.TestSupport.type;
import static com.valsalor.administrator.luyiquan.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Verification (AuthActivity): region pickers, bank picker, four photos, submit. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    /** Taps a region field, picks the named row in the picker it starts and hands its result back. */
    private static void region(AuthActivity auth, int field, Class<? extends Activity> picker, String name) {
        click(auth, field);
        // Robolectric records the started intent but does not launch the picker, so the test
        // builds it from that intent on the next line.
        IntentForResult next = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(picker.getName(), next.intent.getComponent().getClassName());
        // Building from the same intent gives the picker whatever extras the verification screen
        // put into it.
        Activity screen = Robolectric.buildActivity(picker, next.intent).setup().get();
        ListView lv = screen.findViewById(R.id.city_lv);
        // The list may be filled after setup, so the search waits until it has at least one row.
        waitUntil(() -> lv.getAdapter().getCount() > 0);
        // If no row matches, nothing is clicked and the isFinishing check below fails, which is
        // how a wrong name shows up.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (name.equals(lv.getAdapter().getItem(i))) {
                shadowOf(lv).performItemClick(i);
            }
        }
        assertTrue(screen.isFinishing());
        // Delivers the picker's result code and intent to the verification screen, matched to the
        // request by the intent that started it.
        shadowOf(auth).receiveResult(next.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Taps a photo slot, chooses camera or gallery in its menu and answers the intent with the image. */
    private static void photo(AuthActivity auth, int slot, boolean camera, File image) throws Exception {
        click(auth, slot);
        // Item 0 of the menu is the camera and item 1 is the gallery. Idling the main looper lets
        // the click run and start the intent read below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(camera ? 0 : 1);
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult next = shadowOf(auth).getNextStartedActivityForResult();
        Intent result = new Intent();
        if (camera) {   // the camera writes where EXTRA_OUTPUT points
            // The camera answer carries no data; the screen reads the picture from the
            // EXTRA_OUTPUT uri, so the PNG bytes are written there through the content resolver.
            Uri out = next.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream o = auth.getContentResolver().openOutputStream(out)) {
                o.write(Files.readAllBytes(image.toPath()));
            }
        } else {
            assertEquals(Intent.ACTION_PICK, next.intent.getAction());
            // A gallery answer carries the file uri as its data, as an ACTION_PICK result would.
            result.setData(Uri.fromFile(image));
        }
        shadowOf(auth).receiveResult(next.intent, Activity.RESULT_OK, result);
        ImageView view = auth.findViewById(slot);
        // The slot counts as filled once its ImageView has a drawable, that is, once the screen
        // has loaded the returned image.
        waitUntil(() -> view.getDrawable() != null);
    }

    @Test
    public void submitKeepsAllSixteenFields() throws Exception {
        // The returned user id is used at the end to look up what the server stored.
        String userId = SignedIn.user();
        ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup();
        AuthActivity auth = controller.get();
        region(auth, R.id.infochange_province_tx, ProvinceListActivity.class, "浙江省");
        region(auth, R.id.infochange_city_tx, CityThreeActivity.class, "杭州市");
        region(auth, R.id.infochange_county_tx, AreaActivity.class, "西湖区");
        // Each field shows one level of the region, so the three texts joined give the full name.
        assertEquals("浙江省杭州市西湖区", text(auth, R.id.infochange_province_tx)
                + text(auth, R.id.infochange_city_tx) + text(auth, R.id.infochange_county_tx));
        BankCardTest.pick(BankCardTest.openPicker(auth, R.id.infochange_kaihuhang_tv), "招商银行");
        // The bank name is only asserted after a pause and resume, so the screen shows the picked
        // bank when it resumes.
        controller.pause().resume();
        assertEquals("招商银行", text(auth, R.id.infochange_kaihuhang_tv));

        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "card.png");
        // One blank 40×30 RGB PNG serves all four slots: two slots go through the gallery and two
        // through the camera.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", image);
        photo(auth, R.id.infochange_sz_img, false, image);
        photo(auth, R.id.infochange_sf_img, true, image);
        photo(auth, R.id.infochange_scz_img, false, image);
        photo(auth, R.id.infochange_yf_img, true, image);

        type(auth, R.id.infochange_accountname_et, "张三");
        type(auth, R.id.infochange_idnum_et, "33010619900101123X");
        type(auth, R.id.infochange_address_et, "文三路1号");
        type(auth, R.id.infochange_banknum_et, "6225880112345678");
        type(auth, R.id.infochange_phone_et, "13800001111");
        type(auth, R.id.infochange_mail_et, "zs@example.com");
        click(auth, R.id.auth_commit_tv);
        // The screen finishes only after the submission succeeds, and the toast is checked after
        // that.
        waitUntil(auth::isFinishing);
        assertEquals("提交成功,请等待审核", ShadowToast.getTextOfLatestToast());

        Map<String, String> kept = TestSupport.server().verification(userId);
        // Keys and values alternate. With a step of 2, i = 0 checks that kept.get("crpNm") is
        // "张三", and the key is used as the failure message.
        String[] expected = {"crpNm", "张三", "crpIdNo", "33010619900101123X", "mercProv", "330000",
                "mercCity", "330100", "mercArea", "330106", "regAddr", "文三路1号", "accountNo", "6225880112345678",
                "reservedPhone", "13800001111", "accountName", "张三", "bankCode", "6", "userId", userId,
                "contactEmail", "zs@example.com"};
        for (int i = 0; i < expected.length; i += 2) {
            assertEquals(expected[i], expected[i + 1], kept.get(expected[i]));
        }
        for (String img : new String[]{"crpAboveImg", "crpBelowImg", "bankcardAboveImg", "bankcardBelowImg"}) {
            // Each image field holds Base64 text. ImageIO.read returns null for bytes it cannot
            // read as an image, so the check proves a real picture arrived.
            byte[] jpeg = Base64.decode(kept.get(img), Base64.DEFAULT);
            assertNotNull(img, ImageIO.read(new ByteArrayInputStream(jpeg)));
        }
    }

    @Test
    public void regionOrderRefusalAndServerDownOrFailing() {
        SignedIn.user();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        click(auth, R.id.infochange_county_tx);
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        // Refusing the county tap also means no picker was started.
        assertNull(shadowOf(auth).getNextStartedActivity());

        // nothing filled in
        assertEquals("请输入姓名", TestSupport.nextMessage(() -> click(auth, R.id.auth_commit_tv)));

        // Each fault is switched on in turn while the same screen stays open, and every submission
        // must then show the maintenance message.
        for (Runnable fault : TestSupport.SERVER_FAULTS) {
            fault.run();
            assertEquals("服务器维护中", TestSupport.nextMessage(() -> click(auth, R.id.auth_commit_tv)));
        }
    }
}
