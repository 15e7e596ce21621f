/*
 * Covers the home page after login: which tiles the user's privileges produce, the unread-message
 * and unsigned-contract badges, reading messages, and signing a contract on its H5 page. The tests
 * read and change the simulated server's store through HostApplication.server.store. They use it
 * both to derive expected numbers (unread) and to alter what the next request returns (privilege).
 * Each test assigns device, and close shuts it afterwards.
 */
package com.sydavel.fbb.home;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.home.activity.MsgActivity;
import com.sydavel.fbb.home.activity.SignContractListActivity;
import com.sydavel.fbb.home.activity.SmallToolActivity;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;
import com.sydavel.fbb.main.MainActivity;
import com.sydavel.fbb.web.H5ManagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home page's tiles and badges, the messages, and signing a contract in its H5 page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Device device;

    @After
    public void close() {
        device.close();
    }

    /**
     * Counts notices addressed to userId whose msgStatus is still "0", the unread state. The badge
     * is checked against this live count rather than a fixed number.
     */
    private static long unread(String userId) {
        return HostApplication.server.store.filter("msgNotices", o -> o.get("msgUser").getAsString().equals(userId)
                && o.get("msgStatus").getAsString().equals("0")).size();
    }

    /**
     * Looks up the user by mobile number and returns the privilege entry with the given code,
     * failing the test with that code as message when none matches. The caller edits the returned
     * object in place and relies on the server answering the next request from it.
     */
    private static JsonObject privilege(String phone, String code) {
        JsonObject user = HostApplication.server.store.find("users", "mobile_no", phone);
        for (com.google.gson.JsonElement p : user.getAsJsonArray("privilege_list")) {
            if (p.getAsJsonObject().get("privilege_code").getAsString().equals(code)) {
                return p.getAsJsonObject();
            }
        }
        throw new AssertionError(code);
    }

    @Test
    public void tilesFollowThePrivilegesAndOpenTheirScreens() {
        device = Sessions.loggedIn(Sessions.MANAGER);
        String home = device.texts();
        for (String tile : new String[]{"预授信申请", "电子签约管理", "GPS派单", "逾期查询", "生成合同", "小工具"}) {
            assertTrue(tile, home.contains(tile));
        }
        // Per the assertion message, a privilege shown only on the profile page produces no home
        // tile.
        assertFalse("profile-only privileges get no tile", home.contains("合作商管理"));
        assertEquals(String.valueOf(unread("1")), device.text("tv_count"));
        // The screen dump is expected to show the unsigned-contract badge as its id in brackets
        // followed by its text, which is 2 at the start.
        assertTrue(device.screen().contains("[tv_sign_count] 2"));
        device.tapText("小工具");
        assertTrue(device.top() instanceof SmallToolActivity);
        assertTrue(device.texts().contains("直租计算器") && device.texts().contains("融资计算器"));
    }

    @Test
    public void aDisabledTileSaysSoAndPullingFetchesThePrivilegesAgain() {
        // A user other than the manager, whose privileges lack the contract tile and leave GPS
        // dispatch disabled. Tapping it only shows the "coming soon" toast and stays on
        // MainActivity.
        device = Sessions.loggedIn("13900000000");
        assertFalse(device.texts().contains("电子签约管理"));
        device.tapText("GPS派单");
        assertEquals("敬请期待", device.lastToast());
        assertTrue(device.top() instanceof MainActivity);
        privilege("13900000000", "read_smallTools").addProperty("isEnable", 0);
        // Pulling srl refreshes the home page so the changed isEnable is fetched again; after that
        // the small-tools tile also refuses to open.
        device.pull("srl", false).tapText("小工具");
        assertTrue(device.top() instanceof MainActivity);
        assertEquals("敬请期待", device.lastToast());
    }

    @Test
    public void readingMessagesLowersTheHomeBadge() {
        device = Sessions.loggedIn(Sessions.MANAGER);
        // Four unread notices at the start. Opening the first category marks its notices read on
        // the server, as N002's msgStatus turning to "1" shows, and the badge falls to 2 after
        // going back.
        assertEquals("4", device.text("tv_count"));
        device.tap("ll_msg");
        assertTrue(device.top() instanceof MsgActivity);
        device.item("rv_msg_category", 0);
        assertEquals("订单消息", device.text("tv_head_title"));
        assertTrue(device.texts().contains("订单FB20240502003缺少行驶证照片，请补充后重新提交。"));
        assertEquals("1", HostApplication.server.store.find("msgNotices", "msgId", "N002").get("msgStatus").getAsString());
        device.back().back();
        assertEquals("2", device.text("tv_count"));

        // a message with a link opens its screen
        device.tap("ll_msg").item("rv_msg_category", 1).item("rv", 0);
        assertTrue(device.top() instanceof SignContractListActivity);
        // tv_head_extend on the message screen marks everything read, leaving no unread notice for
        // user 1 and hiding the badge.
        device.back().back().tap("tv_head_extend");
        assertEquals(0, unread("1"));
        device.back();
        assertFalse("the badge is hidden", device.screen().contains("[tv_count]"));

        // a push notification refreshes the badge
        JsonObject notice = HostApplication.server.store.find("msgNotices", "msgId", "N005").deepCopy();
        notice.addProperty("msgId", "N100");
        notice.addProperty("msgStatus", "0");
        HostApplication.server.store.add("msgNotices", notice);
        // Mimics a JPush notification arrival addressed to this app's package and category; settle
        // lets the app refresh the badge to 1.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .addCategory("com.sydavel.fbb").setPackage("com.sydavel.fbb")
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 100).putExtra("cn.jpush.android.MSG_ID", "N100"));
        device.settle();
        assertEquals("1", device.text("tv_count"));
    }

    @Test
    public void signingAContractInItsPageLowersTheUnsignedCount() {
        device = Sessions.loggedIn(Sessions.MANAGER);
        device.tapText("电子签约管理");
        assertTrue(device.texts().contains("HT20240508001") && device.texts().contains("HT20240509002"));
        // Only unsigned contracts are listed, and HT20240415003 is not among them.
        assertFalse(device.texts().contains("HT20240415003"));
        device.item("rv", 0);
        assertTrue(device.top() instanceof H5ManagerActivity);
        assertEquals("合同签署", device.text("tv_head_title"));
        assertTrue(device.texts().contains("客户：王小明"));
        device.tapText("确认签署");
        assertEquals("签署成功", device.text("tv_head_title"));
        device.tapText("完成");
        assertTrue(device.top() instanceof SignContractListActivity);
        assertEquals("1", HostApplication.server.store.find("bestSignContracts", "appCode", "HT20240508001")
                .get("status").getAsString());
        // Refreshing after signing drops the signed contract, and back on home the unsigned count
        // falls from 2 to 1.
        device.pull("srl", false);
        assertFalse(device.texts().contains("HT20240508001"));
        device.back();
        assertTrue(device.screen().contains("[tv_sign_count] 1"));
    }
}
