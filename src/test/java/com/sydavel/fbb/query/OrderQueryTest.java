/*
 * Checks the order query for two users: their orders listed, searched and paged, and an order's
 * detail with the screens it opens. Those screens cover progress, input, financing, pre-check,
 * GPS, loan and contract. The first test logs in as 13900000000 and reviews an order through its
 * pending task before reading it back. The second seeds twenty copies of one order so that paging
 * spans several pages. Device.walk takes steps such as "tap id", "tap-text text", "type id text",
 * "item list n", "submit id" and "back", and "rv#0/tv_content" names a view inside a list row.
 */
package com.sydavel.fbb.query;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.backend.Store;
import com.sydavel.fbb.home.activity.PreCheckDetailActivity;
import com.sydavel.fbb.home.agreement.activity.ContractRecordTabActivity;
import com.sydavel.fbb.home.gps.activity.GpsDetailActivity;
import com.sydavel.fbb.home.loan.activity.RequestLoanSubmitActivity;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;
import com.sydavel.fbb.record.FinancingPreviewActivity;
import com.sydavel.fbb.record2.ui.OrderDetailActivity;
import com.sydavel.fbb.record2.ui.OrderOutlineActivity;
import com.sydavel.fbb.record2.ui.OrderStatusActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The order query: the user's orders searched and paged, an order's detail, its parts and its progress. */
@RunWith(RobolectricTestRunner.class)
public class OrderQueryTest {
    private Device device;

    @After
    public void close() {
        device.close();
    }

    private int rows() {
        // Counts the adapter's items, including rows not laid out on screen.
        return ((RecyclerView) device.view("rv")).getAdapter().getItemCount();
    }

    private static Store store() {
        return HostApplication.server.store;
    }

    @Test
    public void orderReviewedInTheTasksShowsInTheQueryWithItsDataAndProgress() {
        // A different user from Sessions.MANAGER, whose submitted order waits for the partner's
        // review.
        device = Sessions.loggedIn("13900000000");
        device.walk("tap-text 订单管理");
        assertTrue(device.texts().contains("孙浩") && device.texts().contains("待合作商审核"));
        // the partner's review of the submitted order, in the pending tasks
        device.walk("back", "tap-text 待办任务", "tap-text 孙浩", "tap lrt_order_input", "tap lrt_approval", "tap-text 同意",
                "type et_approval_remark 客户资料核实无误", "back", "tap btn_submit", "back", "tap-text 订单管理");
        assertEquals("审批中", device.text("rv#0/tv_order_status"));
        device.walk("item rv 0");
        assertEquals("孙浩", device.text("tv_order_name"));
        assertEquals("13700005555", device.text("tv_order_phone"));
        assertEquals("审批中", device.text("tv_state_content"));
        assertEquals("客户资料核实无误", device.text("tv_approval_content"));
        assertEquals("同意", device.text("tv_approval_type"));
        device.walk("tap lrt_apply_progress");
        assertTrue(device.top() instanceof OrderStatusActivity);
        // Progress holds three entries, newest first: approval at row 0 and order entry at row 2.
        assertEquals(3, rows());
        assertEquals("审批中", device.text("rv#0/tv_content"));
        assertEquals("订单录入", device.text("rv#2/tv_content"));
        device.walk("back", "tap lrt_apply_progress");
        // Opening the progress screen a second time must not change the order of its entries.
        assertEquals("opened again, still newest first", "审批中", device.text("rv#0/tv_content"));
        device.walk("back", "tap lrt_order_input");
        assertTrue(device.top() instanceof OrderOutlineActivity);
        device.walk("tap lrt_customer_info", "tap lrt_marriage_info");
        // The marriage section of a submitted order opens without its confirm button.
        assertFalse("a submitted order is read-only", device.texts().contains("确定"));
        device.walk("back", "tap lrt_work_info");
        assertTrue(device.texts().contains("北京海纳物流有限公司"));
        device.walk("back", "back", "tap lrt_financing_plan");
        assertTrue(device.top() instanceof FinancingPreviewActivity);
        // The financing preview shows a monthly payment of 3294.56.
        assertTrue(device.texts(), device.texts().contains("月供") && device.texts().contains("3294.56"));
        JsonObject order = store().find("orders", "applicationNumber", "2403050011");
        // The server record agrees with the screens: status 1000080 and three statusList entries.
        assertEquals("1000080", order.get("status").getAsString());
        assertEquals(3, order.getAsJsonArray("statusList").size());
    }

    @Test
    public void queryIsSearchedPagedAndOpensEachPartOfTheOrder() {
        JsonObject seeded = store().find("orders", "applicationNumber", "2403010002");
        // Copies order 2403010002 twenty times under numbers 2301010100 to 2301010119, all dated
        // 2023-01-01. deepCopy keeps each copy separate from the seeded order and from the others.
        for (int i = 0; i < 20; i++) {
            JsonObject order = seeded.deepCopy();
            order.addProperty("applicationNumber", String.valueOf(2301010100L + i));
            order.addProperty("createTime", "2023-01-01 10:00:00");
            store().add("orders", order);
        }
        device = Sessions.loggedIn(Sessions.MANAGER).tapText("订单管理");
        // The first page shows 20 rows. After two pulls the list must hold every stored order
        // whose userId is "1", and none of the other user's.
        assertEquals(20, rows());
        device.pull("srl", true).pull("srl", true);
        assertEquals(store().filter("orders", o -> o.get("userId").getAsString().equals("1")).size(), rows());
        assertFalse(device.texts().contains("孙浩"));

        // Searching with an empty box is refused by a toast, and a text that matches nothing shows
        // the empty hint. A status text then matches exactly one order.
        device.walk("tap tv_order_search");
        assertEquals("查询内容不能为空", device.lastToast());
        device.walk("type et_search 没有这个客户", "tap tv_order_search");
        assertTrue(device.texts().contains("暂无数据"));
        device.walk("type et_search 请款审核中", "submit et_search");
        assertEquals(1, rows());
        device.walk("item rv 0");
        assertEquals("2024050105", device.text("tv_apply_num"));
        // Each row of the order detail opens its own screen; the contract screen shows a finished
        // record.
        device.walk("tap lrt_precheck");
        assertTrue(device.top() instanceof PreCheckDetailActivity);
        assertTrue(device.texts().contains("110101199003070105") && device.texts().contains("预审通过"));
        device.walk("back", "tap lrt_gps_info");
        assertTrue(device.top() instanceof GpsDetailActivity);
        assertTrue(device.texts().contains("LSVNV2182K2405006"));
        device.walk("back", "tap lrt_loan_info");
        assertTrue(device.top() instanceof RequestLoanSubmitActivity);
        device.walk("back", "tap lrt_contract_info");
        assertTrue(device.top() instanceof ContractRecordTabActivity);
        assertTrue(device.texts().contains("已完成"));

        // an order not entered yet, and another user's order opened by a link, show the server's refusal
        device.walk("back", "back", "type et_search 刘芳", "submit et_search", "item rv 0");
        assertTrue(device.texts().contains("订单尚未录入"));
        device.startScreen(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("applicationNum", "2403050011"));
        assertTrue(device.texts().contains("订单不存在"));
    }
}
