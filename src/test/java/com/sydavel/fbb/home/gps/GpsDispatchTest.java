/*
 * Tests the GPS install dispatch list and detail screens against the simulated server's gpsOrders
 * collection. Each tab lists orders in one state under a count header. The detail screen
 * dispatches, modifies, cancels or dispatches again. Each action changes the order's state in the
 * store (1001, 1002 and 1007 are the values seen) and moves it between tab counts. fillDispatch
 * supplies the fields a dispatch needs, and order reads a record back by appCode.
 */
package com.sydavel.fbb.home.gps;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.home.gps.activity.GpsDetailActivity;
import com.sydavel.fbb.home.gps.activity.GpsListActivity;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** GPS install dispatch: the state tabs, dispatch, modify, cancel, dispatch again, search, refusals. */
@RunWith(RobolectricTestRunner.class)
public class GpsDispatchTest {
    private Device device;

    @After
    public void close() {
        device.close();
    }

    private static JsonObject order(String appCode) {
        return HostApplication.server.store.find("gpsOrders", "appCode", appCode);
    }

    private Device open() {
        device = Sessions.loggedIn(Sessions.MANAGER).tapText("GPS派单");
        assertTrue(device.top() instanceof GpsListActivity);
        return device;
    }

    /** Fills the store contact, the address through the region pickers and the install time. */
    private void fillDispatch(String person) {
        device.type("lrt_store_contact_person", person).type("lrt_store_contact_phone", "13612345678")
                .type("lrt_store_detail_address", "科技园南路8号");
        // Choosing 南山区 in the three region pickers stores county code 440305 on the order.
        device.tap("lrt_gps_address").tapText("广东省").tapText("深圳市").tapText("南山区");
        device.tap("lrt_install_time").tapText("OK").tapText("OK");
    }

    @Test
    public void eachTabListsItsOwnState() {
        open();
        String[] tabs = {"未派单", "已派单", "安装完成待验证", "已取消", "失败", "安装成功"};
        // Counts per tab in the seed data, 11 orders in all; each header reads 共有N个 followed by
        // the tab name.
        int[] counts = {3, 2, 1, 1, 2, 2};
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < tabs.length; i++) {
            device.tapText(tabs[i]);
            texts.append(device.texts());
            assertTrue(tabs[i], device.texts().contains("共有" + counts[i] + "个" + tabs[i]));
        }
        // Text from all tabs is gathered so these names and failure labels are found whichever tab
        // shows them.
        assertTrue(texts.indexOf("冯涛") >= 0 && texts.indexOf("安装失败") >= 0 && texts.indexOf("派单失败") >= 0);
    }

    @Test
    public void dispatchModifyCancelAndDispatchAgain() {
        open().tapText("王小明");
        assertEquals("未派单", device.text("tv_head_title"));
        fillDispatch("刘店长");
        device.tap("btn_submit");
        // Fetched once and re-read after each later step, so the test relies on the store updating
        // this same record in place.
        JsonObject order = order("GPS202405001");
        assertEquals("1002", order.get("state").getAsString());
        assertEquals("440305", order.get("installCountyCode").getAsString());
        assertEquals("刘店长", order.get("storeContactPerson").getAsString());
        // Dispatching moves the order out of the unsent tab (3 to 2) into the dispatched tab (2 to
        // 3).
        assertTrue(device.texts().contains("共有2个未派单"));
        device.tapText("已派单");
        assertTrue(device.texts().contains("共有3个已派单"));

        device.tapText("王小明");
        assertEquals("已派单", device.text("tv_head_title"));
        device.tap("btn_modify").type("lrt_store_contact_person", "陈经理").tap("btn_submit");
        assertEquals("修改成功", device.lastToast());
        assertEquals("陈经理", order.get("storeContactPerson").getAsString());
        // Modifying changes the contact but leaves the order in the dispatched state 1002.
        assertEquals("1002", order.get("state").getAsString());

        device.tapText("王小明").tap("btn_cancel").tapText("OK");
        // Cancelling sets 1007: dispatched drops from 3 to 2 and cancelled rises from 1 to 2.
        assertEquals("1007", order.get("state").getAsString());
        assertTrue(device.texts().contains("共有2个已派单"));
        device.tapText("已取消");
        assertTrue(device.texts().contains("共有2个已取消"));

        device.tapText("王小明");
        // A cancelled order's submit button offers dispatch again, which returns the order to 1002
        // and the counts to their post-dispatch values.
        assertEquals("重新派单", device.text("btn_submit"));
        device.tap("btn_submit");
        assertEquals("1002", order.get("state").getAsString());
        assertTrue(device.texts().contains("共有1个已取消"));
        device.tapText("已派单");
        assertTrue(device.texts().contains("共有3个已派单"));
    }

    @Test
    public void searchAndRefusals() {
        // Searching by phone prefix 1351111001 finds 褚磊 and 卫东 but not 王小明.
        open().tap("iv_search").type("etSearch", "1351111001").tap("ivSearch");
        assertTrue(!device.texts().contains("王小明") && device.texts().contains("褚磊") && device.texts().contains("卫东"));
        device.type("etSearch", "李华").tap("ivSearch");
        assertTrue(!device.texts().contains("王小明") && device.texts().contains("GPS202405002"));
        device.tapText("GPS202405002");
        device.type("lrt_store_contact_person", "刘").tap("btn_submit");
        // The store contact person needs at least two characters.
        assertEquals("店铺联系人名称至少两个字", device.lastToast());
        fillDispatch("刘店长");
        device.type("lrt_store_contact_phone", "12345").tap("btn_submit");
        assertEquals("店铺联系电话格式不正确", device.lastToast());
        // Both refusals leave the order undispatched, in state 1001.
        assertEquals("1001", order("GPS202405002").get("state").getAsString());

        device.back().back().tapText("赵强");
        // This order is a self-purchased car, refused from the list with a toast instead of
        // opening its detail.
        assertEquals("此车为自采车，请到车务系统里进行派单", device.lastToast());
        // Opening the detail directly with an unknown app_code shows a not-found message in place
        // of the form.
        device.startScreen(new Intent(RuntimeEnvironment.getApplication(), GpsDetailActivity.class)
                .putExtra("app_code", "GPS209901999"));
        assertTrue(device.texts().contains("GPS订单不存在"));
    }
}
