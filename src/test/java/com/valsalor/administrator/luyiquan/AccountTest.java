/*
 * Robolectric tests that run registration, password and code login, password reset and the profile
 * screens by typing into real activities and clicking their buttons. The server is TestSupport's
 * stub, and server().lastCode(phone) reads back the code it last sent, so a test can enter it.
 * Each test makes its own random phone number, so a number registered by one test does not affect
 * another. The register and passwordLogin helpers link screens together: they take the intent one
 * screen started and build the next activity from it. Error texts are read from the dialog or
 * message each click produces.
 */
package com.valsalor.administrator.luyiquan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.valsalor.administrator.luyiquan.activity.InfoActivity;
import com.valsalor.administrator.luyiquan.activity.loginregister.ForgetPwdActivity;
import com.valsalor.administrator.luyiquan.activity.loginregister.LoginActivity;
import com.valsalor.administrator.luyiquan.activity.loginregister.RegisterActivity;
import com.valsalor.administrator.luyiquan.activity.loginregister.SetPwdActivity;
import com.valsalor.administrator.luyiquan.tool.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Random;

import static com.valsalor.administrator.luyiquan.TestSupport.click;
import static com.valsalor.administrator.luyiquan.TestSupport.dialogMessage;
import static com.valsalor.administrator.luyiquan.TestSupport.nextStarted;
import static com.valsalor.administrator.luyiquan.TestSupport.server;
import static com.valsalor.administrator.luyiquan.TestSupport.text;
import static com.valsalor.administrator.luyiquan.TestSupport.type;
import static com.valsalor.administrator.luyiquan.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, log in (password and code), reset the password and see the profile, driven through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Unseeded, so each run uses different phone numbers.
     */
    private static final Random RANDOM = new Random();

    @Test
    public void registerOpensLoginForTheNewUser() {
        String phone = newPhone();
        // register returns the intent SetPwdActivity started towards LoginActivity. Building
        // LoginActivity from that intent reaches the login screen the way a user would after
        // signing up.
        Activity login = Robolectric.buildActivity(LoginActivity.class, register(phone, "secret1")).setup().get();
        assertEquals(MainActivity.class.getName(), passwordLogin(login, phone, "secret1").getComponent().getClassName());
    }

    @Test
    public void registerRefusesEmptyAndKnownPhone() {
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // With the phone field still empty, asking for a code shows the enter-a-phone dialog.
        click(reg, R.id.register_getcode_tv);
        assertEquals("请输入手机号", dialogMessage());

        String phone = newPhone();
        // This registers the number through separate activities. The earlier RegisterActivity then
        // asks for a code for that number and gets the already-registered message.
        register(phone, "secret1");
        type(reg, R.id.register_tel_et, phone);
        assertEquals("手机号已注册", TestSupport.nextMessage(() -> click(reg, R.id.register_getcode_tv)));
    }

    @Test
    public void serverDownOrFailingShowsMaintenance() {
        for (Runnable fault : TestSupport.SERVER_FAULTS) {
            // All four screens are built before fault.run(), so their setup runs normally and only
            // the requests made by the clicks below meet the fault.
            Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
            // These extras stand in for what RegisterActivity passes on: "register_phone" holds
            // the number and "registerCodeEt" holds the code.
            Activity setPwd = Robolectric.buildActivity(SetPwdActivity.class, new Intent()
                    .putExtra("register_phone", newPhone()).putExtra("registerCodeEt", "123456")).setup().get();
            Activity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            fault.run();
            type(reg, R.id.register_tel_et, newPhone());
            assertEquals("服务器维护中", TestSupport.nextMessage(() -> click(reg, R.id.register_getcode_tv)));
            type(setPwd, R.id.setpwd_pwd_et, "secret1");
            assertEquals("服务器维护中", TestSupport.nextMessage(() -> click(setPwd, R.id.setpwd_confirm_tv)));
            type(forget, R.id.forgetpwd_tel_et, newPhone());
            assertEquals("服务器维护中", TestSupport.nextMessage(() -> click(forget, R.id.forgetpwd_getcode_btn)));
            type(forget, R.id.forgetpwd_code_et, "123456");
            type(forget, R.id.forgetpwd_pwd_et, "newpass2");
            type(forget, R.id.forgetpwd_againpwd_et, "newpass2");
            // ForgetPwdActivity's submit button has the id quicklogin_login_tv.
            assertEquals("服务器维护中", TestSupport.nextMessage(() -> click(forget, R.id.quicklogin_login_tv)));
            type(login, R.id.accountlogin_tel_et, newPhone());
            type(login, R.id.accountlogin_pwd_et, "secret1");
            assertEquals("服务器维护中", TestSupport.nextMessage(() -> click(login, R.id.acclogin_login_tv)));
            type(login, R.id.quicklogin_tel_et, newPhone());
            assertEquals("服务器维护中", TestSupport.nextMessage(() -> click(login, R.id.quicklogin_getcode_btn)));
            type(login, R.id.quicklogin_yzm_et, "123456");
            assertEquals("服务器维护中", TestSupport.nextMessage(() -> click(login, R.id.quicklogin_login_tv)));
        }
    }

    @Test
    public void loginAnswersAfterTheScreenIsGoneAreDropped() {
        String phone = newPhone();
        register(phone, "secret1");
        // The controller is kept so this screen can be paused, stopped and destroyed while its
        // request is still outstanding.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        type(login.get(), R.id.quicklogin_tel_et, phone);
        // performClick only sends the request. The screen is then destroyed, and settle lets the
        // answer arrive afterwards. The test passes if handling an answer for a destroyed screen
        // throws nothing, because it asserts nothing else.
        login.get().findViewById(R.id.quicklogin_getcode_btn).performClick();
        login.pause().stop().destroy();
        TestSupport.settle();

        // The same check is repeated for a password login.
        login = Robolectric.buildActivity(LoginActivity.class).setup();
        type(login.get(), R.id.accountlogin_tel_et, phone);
        type(login.get(), R.id.accountlogin_pwd_et, "secret1");
        login.get().findViewById(R.id.acclogin_login_tv).performClick();
        login.pause().stop().destroy();
        TestSupport.settle();
    }

    @Test
    public void passwordLoginStoresProfileShownByMineAndInfo() {
        String phone = newPhone();
        register(phone, "secret1");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.accountlogin_tel_et, phone);
        // A wrong password comes first. The same screen then logs in with the right one, so a
        // failed attempt must leave it usable.
        type(login, R.id.accountlogin_pwd_et, "wrong11");
        assertEquals("密码错误", TestSupport.nextMessage(() -> click(login, R.id.acclogin_login_tv)));

        Intent main = passwordLogin(login, phone, "secret1");
        // A successful login stores the user id under "getUserId" and the phone under
        // "getLoginPhone". The mine tab and InfoActivity display these values, checked below.
        String userId = SPUtils.getString(login, "getUserId");
        assertNotNull(userId);
        assertEquals(phone, SPUtils.getString(login, "getLoginPhone"));

        // MainActivity is built from the intent the login started.
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        click(mainActivity, R.id.LinearLayout_wode);
        // The mine tab shows the user id in the name field.
        assertEquals(userId, text(mainActivity, R.id.mine_name_tv));

        click(mainActivity, R.id.mine_setinfo_tv);
        Intent info = shadowOf(mainActivity).getNextStartedActivity();
        InfoActivity infoActivity = Robolectric.buildActivity(InfoActivity.class, info).setup().get();
        assertEquals(userId, text(infoActivity, R.id.info_username_tv));
        assertEquals(phone, text(infoActivity, R.id.info_loginphone_tv));
        click(infoActivity, R.id.toolbar_back_rl);
        assertTrue(infoActivity.isFinishing());
    }

    @Test
    public void codeLoginOpensMain() {
        String phone = newPhone();
        register(phone, "secret1");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.quicklogin_tel_et, phone);
        click(login, R.id.quicklogin_getcode_btn);
        // The button reads "已发送60s" once the code request has succeeded, so lastCode has a code to
        // return.
        waitUntil(() -> "已发送60s".equals(text(login, R.id.quicklogin_getcode_btn)));
        type(login, R.id.quicklogin_yzm_et, server().lastCode(phone));
        click(login, R.id.quicklogin_login_tv);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(phone, SPUtils.getString(login, "getLoginPhone"));
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        String phone = newPhone();
        register(phone, "secret1");
        Activity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.forgetpwd_tel_et, phone);
        // With only the phone filled in, submitting shows the fill-everything-in dialog.
        click(forget, R.id.quicklogin_login_tv);
        assertEquals("请把资料填写完整", dialogMessage());

        click(forget, R.id.forgetpwd_getcode_btn);
        waitUntil(() -> "已发送60s".equals(text(forget, R.id.forgetpwd_getcode_btn)));
        type(forget, R.id.forgetpwd_code_et, server().lastCode(phone));
        type(forget, R.id.forgetpwd_pwd_et, "newpass2");
        type(forget, R.id.forgetpwd_againpwd_et, "newpass2");
        click(forget, R.id.quicklogin_login_tv);
        // A successful reset closes the screen and shows a success toast.
        waitUntil(forget::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.accountlogin_tel_et, phone);
        type(login, R.id.accountlogin_pwd_et, "secret1");
        // The old password is now refused and the new one logs in.
        assertEquals("密码错误", TestSupport.nextMessage(() -> click(login, R.id.acclogin_login_tv)));
        assertEquals(MainActivity.class.getName(), passwordLogin(login, phone, "newpass2").getComponent().getClassName());
    }

    /** Registers through RegisterActivity and SetPwdActivity; returns the intent SetPwdActivity started. */
    private static Intent register(String phone, String pwd) {
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.register_tel_et, phone);
        click(reg, R.id.register_getcode_tv);
        // As in the login tests, the countdown label marks that the code was sent.
        waitUntil(() -> "已发送60s".equals(text(reg, R.id.register_getcode_tv)));
        // Advancing the main looper by one second moves the countdown one step, from 60s to 59s,
        // which shows that it ticks once per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("已发送59s", text(reg, R.id.register_getcode_tv));
        type(reg, R.id.register_code_et, server().lastCode(phone));
        click(reg, R.id.register_reg_tv);
        // The register button opens SetPwdActivity, and its intent carries the phone and code that
        // screen needs.
        Intent toSetPwd = shadowOf(reg).getNextStartedActivity();
        assertEquals(SetPwdActivity.class.getName(), toSetPwd.getComponent().getClassName());
        Activity setPwd = Robolectric.buildActivity(SetPwdActivity.class, toSetPwd).setup().get();
        type(setPwd, R.id.setpwd_pwd_et, pwd);
        click(setPwd, R.id.setpwd_confirm_tv);
        Intent toLogin = nextStarted(setPwd);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // SetPwdActivity finishes itself after opening the login screen.
        assertTrue(setPwd.isFinishing());
        return toLogin;
    }

    /** Logs in on the account tab; returns the intent it started. */
    private static Intent passwordLogin(Activity login, String phone, String pwd) {
        type(login, R.id.accountlogin_tel_et, phone);
        type(login, R.id.accountlogin_pwd_et, pwd);
        click(login, R.id.acclogin_login_tv);
        return nextStarted(login);
    }

    /**
     * Builds "1" followed by ten digits. nextDouble()*1e10 gives 0 to 9999999999, and %010d pads
     * it with zeros. For example, 0.0123 gives 123000000, then "0123000000", then "10123000000",
     * so the result is always eleven digits.
     */
    private static String newPhone() {
        return "1" + String.format("%010d", (long) (RANDOM.nextDouble() * 1e10));
    }
}
