/*
 * Drives the logged-in manager through the profile page's referrer and partner screens on a
 * Robolectric device. Each test then checks both what the screens show and what the in-memory
 * server store holds afterwards. Every test builds its device with Sessions.loggedIn and chains
 * taps, typing and toast checks on it. The @After method closes that device.
 */
package com.sydavel.fbb.partner;

import com.google.gson.JsonObject;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;
import com.sydavel.fbb.profile.ui.activity.PartnerListActivity;
import com.sydavel.fbb.profile.ui.activity.ReferrerChangeActivity;
import com.sydavel.fbb.profile.ui.activity.ReferrerDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The referrer, the partners and their default authorization, from the profile page. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {
    /**
     * Assigned by the first statement of each test and closed after each test by close().
     */
    private Device device;

    @After
    public void close() {
        device.close();
    }

    /**
     * Looks up a record in the server store's "partners" collection by its mobile_no field; the
     * tests read fields such as refereeMobile and the auth flags from the returned JsonObject.
     */
    private static JsonObject partner(String mobile) {
        return HostApplication.server.store.find("partners", "mobile_no", mobile);
    }

    @Test
    public void referrerChangedByMobileAndUnknownRefused() {
        device = Sessions.loggedIn(Sessions.MANAGER).tap("rb_tab_profile").tapText("推荐人管理");
        assertTrue(device.texts().contains("王推荐"));
        // An unknown mobile is refused with a toast and the change screen stays on top. A known
        // mobile, once confirmed, returns to the detail screen and is written to the manager's
        // partner record as refereeMobile.
        device.tap("btn_change").type("tv_phone", "13611112222").tap("tv_head_extend");
        assertTrue(device.toasts().contains("推荐人不存在"));
        assertTrue(device.top() instanceof ReferrerChangeActivity);
        device.type("tv_phone", "13600000002").tap("tv_head_extend").tapText("确定");
        assertTrue(device.top() instanceof ReferrerDetailActivity);
        assertTrue(device.texts().contains("陈推荐"));
        assertEquals("13600000002", partner(Sessions.MANAGER).get("refereeMobile").getAsString());
    }

    @Test
    public void partnerFilteredAuthorizedAndUnbound() {
        device = Sessions.loggedIn(Sessions.MANAGER).tap("rb_tab_profile").tapText("合作伙伴管理");
        // The pending-authorization filter shows one seeded partner and hides another. A name
        // search then narrows the list to the partner whose record is read below by mobile
        // 13700000011.
        device.tap("tv_filter").tapText("待授权");
        assertTrue(device.texts().contains("吴伙伴") && !device.texts().contains("郑伙伴"));
        device.type("et_search", "周").submit("et_search");
        assertTrue(device.texts().contains("周伙伴") && !device.texts().contains("吴伙伴"));
        // Authorizing with no box ticked is refused by a toast. With only pre-audit ticked it
        // succeeds, so the record holds authorize_status 1, auth_preaudit 1 and auth_record 0, and
        // the button switches to cancelling.
        device.item("rv", 0).tap("btn_auth");
        assertTrue(device.toasts().contains("请选择授权内容"));
        device.tap("cb_auth_preaudit").tap("btn_auth");
        assertTrue(device.toasts().contains("授权成功"));
        assertEquals("取消授权", device.text("btn_auth"));
        JsonObject zhou = partner("13700000011");
        assertEquals("1", zhou.get("authorize_status").getAsString());
        assertEquals("1", zhou.get("auth_preaudit").getAsString());
        assertEquals("0", zhou.get("auth_record").getAsString());

        device.back().tap("tv_filter").tapText("全部");
        assertTrue(device.texts().contains("已授权"));
        device.item("rv", 0).tap("btn_auth").tapText("OK");
        assertTrue(device.toasts().contains("已取消授权"));
        // Reads the same JsonObject fetched before the cancellation, so this check and the
        // refereeMobile check rely on the store changing that object in place.
        assertEquals("0", zhou.get("authorize_status").getAsString());
        // Unbinding clears refereeMobile to an empty string and drops the partner from the list
        // screen.
        device.tap("btn_unbind").tapText("OK");
        assertTrue(device.toasts().contains("解除绑定成功"));
        assertTrue(device.top() instanceof PartnerListActivity);
        assertTrue(!device.texts().contains("周伙伴"));
        assertEquals("", zhou.get("refereeMobile").getAsString());
    }

    @Test
    public void defaultAuthorizationSaved() {
        // Taking each checkbox tap as a toggle: pre-audit ends ticked after two taps and record
        // ends unticked after one. So at the first save both content boxes were off, and the save
        // is refused even though automatic was on.
        device = Sessions.loggedIn(Sessions.MANAGER).tap("rb_tab_profile").tapText("合作伙伴管理")
                .tap("tv_head_extend").tap("cb_auth_automatic").tap("cb_auth_record").tap("cb_auth_preaudit")
                .tap("tv_head_extend");
        assertTrue(device.toasts().contains("请选择授权内容"));
        device.tap("cb_auth_preaudit").tap("tv_head_extend");
        assertTrue(device.toasts().contains("设置成功"));
        assertTrue(device.top() instanceof PartnerListActivity);
        JsonObject setting = HostApplication.server.store.find("authSettings", "mobile_no", Sessions.MANAGER);
        assertEquals("1", setting.get("auth_mode").getAsString());
        assertEquals("0", setting.get("auth_record").getAsString());
        assertEquals("1", setting.get("auth_preaudit").getAsString());
        // Reopening the default-authorization screen shows the saved state as "[x]" or "[ ]"
        // labels, which must match the stored auth_mode, auth_preaudit and auth_record.
        device.tap("tv_head_extend");
        assertTrue(device.texts().contains("[x] 授权自动") && device.texts().contains("[x] 授权预审")
                && device.texts().contains("[ ] 授权录入"));
    }
}
