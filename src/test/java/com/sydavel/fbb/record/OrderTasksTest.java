/*
 * These Robolectric tests drive the app through a Device: each test logs in or opens an order,
 * runs touch scripts with walk(), and then checks screen texts, list row counts and the backend
 * store reached through OrderEntryTest.store(). The first test adds a pre-check and a pending task
 * to the store before logging in, so they are in place when the task list first loads. The device
 * field is the only state the tests share, and close() shuts its screens after each test.
 */
package com.sydavel.fbb.record;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.record.attachment.ui.activity.AttachmentsActivity;
import com.sydavel.fbb.record2.ui.RecordActivity;
import com.sydavel.fbb.view.LRTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.sydavel.fbb.record.OrderEntryTest.store;
import static com.sydavel.fbb.record.OrderEntryTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The pending tasks, the used-car sections (VIN, model search, valuation) and a refused upload. */
@RunWith(RobolectricTestRunner.class)
public class OrderTasksTest {
    /**
     * Each test assigns this before touching the screen, and close() closes every screen it
     * opened.
     */
    private Device device;

    @After
    public void close() {
        device.close();
    }

    /**
     * The cast requires the id to name an LRTextView, and view() fails with an AssertionError when
     * no visible view has the id.
     */
    private String right(String id) {
        return ((LRTextView) device.view(id)).getRightText();
    }

    /**
     * Counts the adapter's items rather than the laid-out rows, so rows scrolled off the screen
     * are counted too.
     */
    private int rows(String list) {
        return ((RecyclerView) device.view(list)).getAdapter().getItemCount();
    }

    @Test
    public void pendingTasksAreTheUsersSearchedFilteredAndOpened() {
        // a task the server opened for an accepted pre-check is listed and opened like the seeded ones
        JsonObject preCheck = new JsonObject();
        // This applyNo matches the task's applyNo and preCheckId, which ties the task to this
        // pre-check. The test later finds the order by this number under applicationNumber.
        preCheck.addProperty("applyNo", "202403050007");
        preCheck.addProperty("userId", "1");
        preCheck.addProperty("telephone", "13566667777");
        preCheck.addProperty("productType", "回租");
        preCheck.addProperty("vehicleCategory", "二手车");
        store().add("preChecks", preCheck);
        JsonObject task = new JsonObject();
        // Each pair becomes one string property of the task.
        for (String[] field : new String[][]{{"taskId", "T9001"}, {"taskName", "订单录入"}, {"customerName", "周敏"},
                {"applyState", "1"}, {"taskCreateTime", "2024-03-05 08:00:00"}, {"applyNo", "202403050007"},
                {"linkUrl", "/app/orderinput"}, {"preCheckId", "202403050007"}}) {
            task.addProperty(field[0], field[1]);
        }
        store().add("pendingTasks", task);

        device = Sessions.loggedIn(Sessions.MANAGER).tapText("待办任务");
        // Four rows are listed, and a name that the store holds outside this manager's tasks does
        // not appear among them.
        assertEquals(4, rows("rv"));
        assertFalse(device.texts().contains("陈刚"));
        device.walk("type et_search 刘", "submit et_search");
        assertEquals(1, rows("rv"));
        // Filtering by a task name that no row has shows the empty-list text.
        device.walk("tap tv_filter_task", "tap-text 订单打回");
        assertTrue(device.texts().contains("暂无数据"));
        device.walk("tap tv_filter_task", "tap-text 订单录入");
        // Picking this filter lists four rows again, so the earlier search term no longer narrows
        // the list.
        assertEquals(4, rows("rv"));
        device.walk("tap-text 周敏");
        assertTrue(device.top() instanceof RecordActivity);
        assertEquals("13566667777", device.text("tv_order_phone"));
        device.walk("tap lrt_order_input", "tap lrt_product_option");
        // The pre-check's product type is shown under a longer leasing label, and its vehicle
        // category lands in the first vehicleTypeList entry of the order stored under the same
        // number.
        assertEquals("售后回租", right("tv_leasing_type"));
        assertEquals("二手车", store().find("orders", "applicationNumber", "202403050007")
                .getAsJsonArray("vehicleTypeList").get(0).getAsJsonObject().get("vehicleType").getAsString());
    }

    @Test
    public void usedCarIsPickedByVinAndCheckedAsSecondHand() {
        device = OrderEntryTest.openOrder("刘芳");
        device.walk("tap lrt_product_option", "tap tv_head_extend");
        // The header action refuses to go on until a VIN is chosen.
        toast(device, "请先选择车架号");
        device.walk("tap tv_car_frame_number", "type et_search LFV2A", "tap tv_search");
        // The VIN prefix matches two rows, and item 1 picks the second.
        assertEquals(2, rows("rv"));
        device.walk("item rv 1");
        assertEquals("LFV2A21K8N3000002", right("tv_car_frame_number"));
        assertEquals("2023款 1.5L 自动满逸版", right("tv_car_model"));
        device.walk("tap tv_product_package", "tap-text 二手车回租套餐", "tap tv_product_type", "tap-text 二手车标准类",
                "tap tv_product_plan", "tap-text 二手车36期方案", "tap tv_head_extend",
                "tap lrt_vehicle_info", "tap tv_first_registration_date", "tap-text OK", "type tv_travel_mileage 180000",
                "tap tv_trading_city_address", "tap-text 广东省", "tap-text 广州市", "type tv_historical_account_number 1",
                "tap tv_last_year_num", "tap-text 2", "tap tv_actual_trading_mode", "type et_search 广州", "tap tv_search",
                "item rv_list 0", "tap tv_purch_aut_usage", "tap-text 家庭用车", "tap tv_operation_mode", "tap-text 非营运",
                "tap tv_mortgate_city", "tap-text 广东省", "tap-text 广州市", "tap tv_is_hang_up", "tap-text 否",
                "tap tv_head_extend");
        // A mileage of 180000 is over the plan's limit of 150000, so the section stays open. 36000
        // is within the limit, and the section is then marked finished.
        toast(device, "行驶里程超过产品方案上限150000公里");
        device.walk("type tv_travel_mileage 36000", "tap tv_head_extend");
        assertEquals("已完成", right("lrt_vehicle_info"));
    }

    @Test
    public void modelSearchAndValuationOfAUsedCar() {
        device = OrderEntryTest.openOrder("赵磊");
        // The VIN is typed in lower case, and the model is found through the search on the model
        // screen instead of from the VIN.
        device.walk("tap lrt_product_option", "type tv_car_frame_number lhgcr2650e8123456", "tap tv_car_model",
                "tap iv_head_about", "type et_search 卡罗拉", "tap tv_search");
        assertEquals(1, rows("rv"));
        device.walk("item rv 0");
        assertEquals("2023款 1.2T S-CVT 精英版", right("tv_car_model"));
        device.walk("tap tv_product_package", "tap-text 二手车回租套餐", "tap tv_product_type", "tap-text 二手车标准类",
                "tap tv_product_plan", "tap-text 二手车36期方案", "tap tv_head_extend", "tap lrt_vehicle_info",
                "type tv_travel_mileage 52000", "tap tv_trading_city_address", "tap-text 江苏省", "tap-text 苏州市",
                "tap tv_operation_mode", "tap-text 营运", "tap btn_second_hand_car_evaluate");
        // The valuation fills the guide price, the trading city and the purchase price from the
        // backend's reply.
        assertEquals("129800", right("tv_manufacturer_guidance_price"));
        assertEquals("苏州市", right("tv_real_trading_city"));
        assertEquals("98154.76", right("tv_purchasing_price"));
    }

    @Test
    public void refusedUploadLeavesTheAttachmentEmpty() {
        device = OrderEntryTest.openOrder("王小明");
        OrderEntryTest.newCarProduct(device);
        device.photo("id_front.png", "id_front");
        device.walk("tap lrt_attachment_info", "item rv_attachments 0", "item rvPicUpload 0", "tap-text id_front.png",
                "tap-text 使用(1)");
        // Expiring the sessions at this point makes the upload that the next tap starts fail as
        // logged out.
        store().expireSessions();
        device.walk("tap tv_head_extend");
        // Polls for up to 5000 ms. The expired-login toast that arrives during the wait is counted
        // as part of the tap.
        device.waitFor(() -> rows("rvPicUpload") == 1, 5000);
        toast(device, "登录已过期，请重新登录");
        assertEquals(1, rows("rvPicUpload"));
        device.walk("tap tv_head_extend");
        // Leaving the picker returns to the attachments list, where the refused upload left zero
        // photos.
        assertTrue(device.top() instanceof AttachmentsActivity);
        assertTrue(device.texts().contains("0张照片"));
    }
}
