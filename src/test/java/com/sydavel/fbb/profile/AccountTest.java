/*
 * Covers the account life cycle on screen: SMS-code login and its input checks, registration with
 * a referrer, the profile and settings pages, logout, an expired session and a protected route
 * opened while logged out. Tests start either from Device.launch, on the login screen, or from
 * Sessions.loggedIn. SMS codes and user records are read from the in-memory server store.
 * UserUtils.isLoggedIn is checked after logout and after expiry, so the app's login state is
 * covered as well as the screen.
 */
package com.sydavel.fbb.profile;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;
import com.sydavel.fbb.main.MainActivity;
import com.sydavel.fbb.profile.ui.activity.LoginActivity;
import com.sydavel.fbb.profile.ui.activity.SettingActivity;
import com.sydavel.fbb.utils.UserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Log in, register, the profile page, settings, log out and an expired session, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private Device device;

    @After
    public void close() {
        device.close();
    }

    @Test
    public void loginOpensMainWithTheUsersProfile() {
        // Sessions.MANAGER's profile tab shows the manager's name and the partner management
        // entry.
        device = Sessions.loggedIn(Sessions.MANAGER);
        assertTrue(device.top() instanceof MainActivity);
        device.tap("rb_tab_profile");
        assertEquals("张经理", device.text("tv_profile_name"));
        assertTrue(device.texts().contains("合作伙伴管理"));
    }

    @Test
    public void loginRefusesWrongCodeAndBadPhone() {
        device = Device.launch();
        // A 7-digit phone number is refused before any code is sent.
        device.type("et_login_phone", "1380000").tap("btn_verification_code");
        assertEquals("请输入正确的电话号码", device.lastToast());
        device.type("et_login_phone", Sessions.MANAGER).tap("btn_verification_code");
        // Reads the code the server just sent, then types one sure to differ from it: "111111" if
        // the real code is "000000", otherwise "000000".
        String code = HostApplication.server.store.lastSmsCode(Sessions.MANAGER);
        device.type("et_login_code", code.equals("000000") ? "111111" : "000000").tap("btn_login");
        assertEquals("验证码错误", device.lastToast());
        assertTrue(device.top() instanceof LoginActivity);
        // An empty code is refused with a prompt to enter one.
        device.type("et_login_code", "").tap("btn_login");
        assertEquals("请输入验证码", device.lastToast());
    }

    @Test
    public void registeredUserIsLoggedInWithHisReferrerAndCanLogInAgain() {
        device = Device.launch();
        device.tap("tv_head_extend");
        device.type("et_register_name", "赵新").type("et_register_id_card", "110101199807081234")
                .type("et_register_phone", "13700000001").tap("btn_verification_code");
        // The run command fills et_register_code from the SMS sent to 13700000001, so the test
        // never handles the code's value.
        device.run("sms et_register_code 13700000001");
        device.type("et_actual_sell", "赵新").type("et_register_phone_recommend", "13911112222")
                .tap("cb_agreement").tap("btn_login");
        // An unknown referrer number is refused. The manager's number is accepted, and the new
        // user lands on the main screen with a stored user record.
        assertEquals("推荐人不存在", device.lastToast());
        device.type("et_register_phone_recommend", Sessions.MANAGER).tap("btn_login");
        assertTrue(device.top() instanceof MainActivity);
        assertNotNull(HostApplication.server.store.find("users", "mobile_no", "13700000001"));
        // logged in whole: his messages, and the referrer he named, bound as the manager's partner
        device.tap("ll_msg");
        assertTrue(device.screen(), device.texts().contains("订单消息"));
        device.back().tap("rb_tab_profile").tapText("推荐人管理");
        assertTrue(device.screen(), device.texts().contains(Sessions.MANAGER));
        // Registration binds the new user as a partner whose refereeMobile is the manager's
        // number.
        assertEquals(Sessions.MANAGER, HostApplication.server.store.find("partners", "mobile_no", "13700000001")
                .get("refereeMobile").getAsString());
        device.back().tap("iv_profile_setting").tap("tv_setting_logout");
        assertTrue(device.top() instanceof LoginActivity);
        // After logout the login screen keeps the last phone number, so only a fresh code is
        // needed to log in again.
        assertEquals("13700000001", device.text("et_login_phone"));
        device.tap("btn_verification_code");
        device.run("sms et_login_code 13700000001");
        device.tap("btn_login").tap("rb_tab_profile");
        assertEquals("赵新", device.text("tv_profile_name"));
    }

    @Test
    public void settingsChecksUpdateClearsCacheAndLogsOut() throws Exception {
        device = Sessions.loggedIn(Sessions.MANAGER);
        device.tap("rb_tab_profile").tap("iv_profile_setting");
        assertTrue(device.top() instanceof SettingActivity);
        device.tap("rl_setting_version");
        // The version check offers v2.8.0. When a mobile-network confirmation appears it is
        // accepted, so the download starts either way.
        assertTrue(device.texts().contains("发现新版本 v2.8.0"));
        device.tapText("更新");
        if (device.texts().contains("移动网络")) {
            device.tapText("OK");
        }
        java.io.File apk = new java.io.File(com.sydavel.fbb.global.Constants.FILE_SAVE_PATH, "app_update.apk");
        // Waits up to 5000 ms for the download to write app_update.apk under
        // Constants.FILE_SAVE_PATH.
        device.waitFor(apk::exists, 5000);
        assertTrue("the new version was downloaded", apk.exists());

        java.io.File cached = new java.io.File(device.top().getCacheDir(), "page.tmp");
        // A 4096-byte file placed in the cache directory must be deleted by clearing the cache,
        // after which the size label reads 0.00MB.
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        device.back().tap("iv_profile_setting").tap("rl_setting_clear_cache").tapText("确定");
        assertFalse(cached.exists());
        assertEquals("0.00MB", device.text("tv_setting_cache"));

        device.tap("tv_setting_logout");
        assertTrue(device.top() instanceof LoginActivity);
        assertFalse(UserUtils.isLoggedIn());
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        device = Sessions.loggedIn(Sessions.MANAGER);
        // Expiring sessions on the server and then refreshing with pull(false) makes the next
        // request fail. That must send the app to login and clear its login state.
        HostApplication.server.store.expireSessions();
        device.pull("srl", false);
        assertTrue(device.screen(), device.top() instanceof LoginActivity);
        assertFalse(UserUtils.isLoggedIn());
    }

    @Test
    public void protectedRouteLeadsToLoginWhenLoggedOut() {
        device = Device.launch();
        // Closes the login screen first, so LoginActivity on top afterwards comes from navigating
        // to /app/partnerList.
        device.back();
        ARouter.getInstance().build("/app/partnerList").navigation();
        // Lets the activity started by the navigation come up before top() is read.
        device.settle();
        assertTrue(device.top() instanceof LoginActivity);
    }
}
