/*
 * Drives the logged-in manager through the collection screens with Device, checking both what the
 * screens show and what the host server's store holds. openOverdueCustomer is the shared entry
 * point for tests that need one overdue customer's menu, and the other tests start from the home
 * screen. Pages are fetched straight from their URLs with readAll, and isPicture tells a loaded
 * picture from a placeholder by its proportions. close shuts the Device after every test.
 */
package com.sydavel.fbb.collection;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.home.collection.activity.FaceCollectionQrActivity;
import com.sydavel.fbb.home.collection.activity.PhotoDetailActivity;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;
import com.sydavel.fbb.web.H5ManagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Overdue collection file, face-to-face QR collection, all payment records and the customer-info lookup. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {
    private Device device;

    @After
    public void close() {
        device.close();
    }

    /** From the home tile, searched by phone through the filter menu, to the overdue customer's menu. */
    private void openOverdueCustomer(String phone) {
        device = Sessions.loggedIn(Sessions.MANAGER);
        device.tapText("逾期查询").tap("menu_view").tapText("手机号码");
        device.type("et_search", phone).submit("et_search");
        // Requiring exactly one hit makes row 0 the searched customer, so every test built on this
        // helper starts from a known menu.
        assertEquals(1, ((android.support.v7.widget.RecyclerView) device.view("rv")).getAdapter().getItemCount());
        device.item("rv", 0);
    }

    @Test
    public void overdueFileShowsEveryScreenOfTheCustomer() {
        openOverdueCustomer("136123");
        assertTrue(device.texts().contains("出险记录"));
        device.tapText("客户信息");
        assertTrue(device.texts().contains("110105198805061234"));
        // Each section is opened from the customer's menu and left with back, so the next tapText
        // finds that menu again.
        device.back().tapText("逾期信息");
        assertTrue(device.texts(), device.texts().contains("3期") && device.texts().contains("10176.00"));
        device.back().tapText("电话信息");
        assertTrue(device.texts().contains("紧急联系人") && device.texts().contains("13301112233"));
        device.back().tapText("电话备注");
        assertEquals("2026-12-10", device.text("tv_date"));
        assertTrue(device.texts().contains("无人接听"));
        device.back().tapText("还款计划");
        assertEquals("48576.00", device.text("tv_amount"));
        // The second accident record must carry two pictures, and tapping its image opens the
        // viewer on the first of them, shown as 1/2.
        device.back().tapText("出险记录").item("rv", 1);
        assertTrue(device.texts().contains("追尾（对方全责）") && device.texts().contains("定损单"));
        device.tap("iv_image");
        assertTrue(device.top() instanceof PhotoDetailActivity);
        assertEquals("1/2", device.text("tv_position"));
    }

    @Test
    public void overdueSearchWithNoMatchShowsEmpty() {
        device = Sessions.loggedIn(Sessions.MANAGER);
        device.tapText("逾期查询");
        // A name that matches no overdue customer must leave the list empty and show the empty
        // hint.
        device.type("et_search", "王强").submit("et_search");
        assertEquals("暂无记录", device.text("tv_empty_hint"));
    }

    @Test
    public void faceToFaceCollectionIssuesQrThatThePayerPays() throws Exception {
        openOverdueCustomer("13787654321");
        device.tapText("面对面收款");
        assertEquals("6165.50", device.text("et_money"));
        // The amount field starts at the prefilled 6165.50. An amount of 100 is below the allowed
        // range, so it is refused with a toast naming both bounds, while 3127 equals the lower
        // bound and is accepted.
        device.type("et_money", "100").tap("btn_wechat");
        assertEquals("收款金额应在3127.00至6165.50之间", device.lastToast());
        device.type("et_money", "3127").tap("btn_alipay");
        assertTrue(device.top() instanceof FaceCollectionQrActivity);
        assertEquals("支付宝收款", device.text("tv_head_title"));
        // The QR screen's order number finds the order the app created on the host, with the
        // amount written to two decimals (3127 becomes 3127.00) and status 0 before any payment.
        JsonObject order = HostApplication.server.store.find("collectionPayments", "appOrderNumber", device.text("tv_order_num"));
        assertEquals("3127.00", order.get("amount").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertTrue(((ImageView) device.view("iv_qr")).getDrawable() instanceof BitmapDrawable);

        // Leaving and coming back through the dialogs must not create a second order: after 是, the
        // WeChat button reopens the same pending order number.
        device.back().tapText("否").back().tapText("是");
        device.tap("btn_wechat").tapText("是");
        assertEquals("the pending order is continued", order.get("appOrderNumber").getAsString(), device.text("tv_order_num"));
        // Fetching the order's payInfoStr URL plays the payer, and its page has to report success
        // before the result is checked.
        try (InputStream page = new URL(order.get("payInfoStr").getAsString()).openStream()) {
            assertTrue(new String(readAll(page), "UTF-8").contains("支付成功"));
        }
        // The header's extra action then shows the collection as successful, with the paid amount.
        device.back().tapText("是").tap("tv_head_extend");
        assertTrue(device.texts(), device.texts().contains("收款成功") && device.texts().contains("3127.00"));

        // The list index is zero-based, so row 18 is the 19th period, which must be marked as
        // collected face to face.
        device.back().item("rv", 18);
        assertEquals("第19期", device.text("tv_periods"));
        assertEquals("面对面收款", device.text("tv_style"));
        device.tap("tv_detail");
        assertTrue(device.top() instanceof H5ManagerActivity);
        // The detail screen receives its page address in the url extra, and loading it directly
        // checks that the agreement states that period's rent.
        String treaty = device.top().getIntent().getStringExtra("url");
        try (InputStream page = new URL(treaty).openStream()) {
            assertTrue(new String(readAll(page), "UTF-8").contains("第19期租金 2950.00 元"));
        }
    }

    @Test
    public void allPaymentRecordsFilterByNameAndStatus() {
        device = Sessions.loggedIn(Sessions.MANAGER);
        // The overdue search's header action opens all payment records. Filtering on 收款失败 leaves
        // one row, and resetting the status to 全部 before the name search keeps the two filters
        // from combining.
        device.tapText("逾期查询").tap("tv_head_extend");
        assertTrue(device.texts().contains("赵敏（SQ2025061004）"));
        device.tap("mv_status").tapText("收款失败");
        assertEquals(1, ((android.support.v7.widget.RecyclerView) device.view("rv")).getAdapter().getItemCount());
        assertEquals("陈立（SQ2025010801）", device.text("tv_customer_name"));
        device.tap("mv_status").tapText("全部");
        device.type("et_search", "刘").submit("et_search");
        assertEquals("刘芳（SQ2025031502）", device.text("tv_customer_name"));
        // OK accepts the date preset in the picker, and the name-filtered records have no entry on
        // it, so the list ends empty.
        device.tap("mv_date").tapText("选择特定日期").tapText("OK");
        assertEquals("暂无记录", device.text("tv_empty_hint"));
    }

    @Test
    public void customerLookupShowsTheCustomersFile() {
        device = Sessions.loggedIn(Sessions.MANAGER);
        device.tapText("客户信息查询");
        // tv_action runs the lookup, and its first hit opens the customer's file titled 客户信息.
        device.type("et_search", "13511112222").tap("tv_action").item("rv", 0);
        assertEquals("客户信息", device.text("tv_head_title"));
        assertTrue(device.texts().contains("补充影像资料"));
        device.tapText("车辆信息");
        assertTrue(device.texts().contains("LHGCV1658P8045678"));
        device.back().tapText("日志备注");
        assertTrue(device.texts().contains("客户对产品满意，还款正常"));
        device.back().tapText("还款咨询");
        assertEquals("4800.00", device.text("tv_monthly_rent"));
        // The ID card category holds two files, so opening row 1 shows the viewer on the second,
        // 2/2. The three backs that follow return to the customer's file.
        device.back().tapText("客户附件").tapText("身份证（2）");
        device.item("rv", 1);
        assertEquals("2/2", device.text("tv_position"));
        device.back().back().back().tapText("补充影像资料").tapText("贷后补充资料（1）").tapText("收入证明（1）");
        ImageView image = (ImageView) device.view("iv");
        // the seed's 48x32 picture, not the square placeholder
        device.waitFor(() -> isPicture(image), 3000);
        // waitFor only polls for up to 3000 ms, and this assertion is what fails the test when the
        // picture has not arrived.
        assertTrue("the stored picture is shown back", isPicture(image));

        // Three backs leave the image screens for the lookup, where an unknown name must give the
        // empty hint.
        device.back().back().back().type("et_search", "不存在的客户").tap("tv_action");
        assertEquals("暂无记录", device.text("tv_empty_hint"));
    }

    private static boolean isPicture(ImageView image) {
        // True only for a bitmap whose width and height are in a 3 to 2 ratio. For 48x32, 48*2 =
        // 96 = 32*3, while a square of side s compares 2s with 3s and fails for any s above 0.
        return image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() * 2 == ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight() * 3;
    }

    /**
     * Copies the stream in 4096-byte chunks until read reports no more bytes. The caller's try
     * block closes the stream.
     */
    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
