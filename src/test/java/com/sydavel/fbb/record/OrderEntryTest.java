/*
 * Enters a whole order from the manager's pending task. Product, vehicle, customer sections,
 * guarantor, financing and attachments are each saved from their own screen and marked complete on
 * the outline before submission and review. Static helpers open the order and fill the product and
 * vehicle screens, so each test starts those sections the same way. Checks read both the screens
 * and the order record in the server store. Its orderInput stays JSON null while only a draft
 * exists. Its status moves from "1" to 1000100 on submission and to 1000080 after the partner's
 * review.
 */
package com.sydavel.fbb.record;

import com.google.gson.JsonObject;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.backend.Store;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;
import com.sydavel.fbb.record.attachment.ui.activity.PreviewListActivity;
import com.sydavel.fbb.record.basicinfor.MarriageActivity;
import com.sydavel.fbb.view.LRTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A whole order entered from its task, section by section, submitted and reviewed; the draft kept between visits. */
@RunWith(RobolectricTestRunner.class)
public class OrderEntryTest {
    private Device device;

    @After
    public void close() {
        device.close();
    }

    /** The value a labelled row (or a list row) shows. */
    private String right(String id) {
        // Casts to LRTextView, so the id must name one; for a list row a path such as "rv_list#3"
        // is given.
        return ((LRTextView) device.view(id)).getRightText();
    }

    /** The last touch brought this message (the leak watcher's own toasts may come after it). */
    static void toast(Device device, String text) {
        // Checks that the text is among all of the device's toasts, not only the last, and prints
        // the whole list on failure.
        assertTrue("no toast " + text + " in " + device.toasts(), device.toasts().contains(text));
    }

    static Store store() {
        return HostApplication.server.store;
    }

    /** Opens the task of the customer and the order's outline. */
    static Device openOrder(String customer) {
        // Always logs in as Sessions.MANAGER; the customer name picks the row in the pending task
        // list.
        Device device = Sessions.loggedIn(Sessions.MANAGER);
        device.tapText("待办任务").tapText(customer).tap("lrt_order_input");
        return device;
    }

    /** The product of a new car: 大众 朗逸 (series 1), its first model, the standard programme. */
    static void newCarProduct(Device device) {
        // "item rv 1" then "item rv 0" pick series 1 and its first model. The final tv_head_extend
        // saves the product screen.
        device.walk("tap lrt_product_option", "tap tv_car_model", "tap-text 大众", "item rv 1",
                "item rv 0", "tap tv_product_package", "tap-text 新车直租套餐", "tap tv_product_type", "tap-text 乘用车标准类",
                "tap tv_product_plan", "tap-text 标准36期方案", "tap tv_head_extend");
    }

    /** The vehicle of a new car, hung up on a company added by hand (so a guarantor is needed). */
    static void newCarVehicle(Device device) {
        // The seller is found by searching "北京" and taking the first result. Each address picker
        // is tapped level by level, which is why the same city name is tapped twice.
        device.walk("tap lrt_vehicle_info", "tap tv_actual_trading_mode", "type et_search 北京",
                "tap tv_search", "item rv_list 0", "tap tv_purch_aut_usage", "tap-text 自用", "tap tv_operation_mode",
                "tap-text 非营运", "tap tv_mortgate_city", "tap-text 北京市", "tap-text 北京市", "tap tv_is_hang_up",
                "tap-text 是", "tap tv_hang_up_enterprise", "tap tv_head_extend", "type et_company_name 北京新顺汽车租赁有限公司",
                "tap-text 确定", "tap tv_head_extend");
    }

    @Test
    public void wholeOrderIsEnteredSubmittedAndReviewed() {
        device = openOrder("王小明");
        newCarProduct(device);
        newCarVehicle(device);
        assertEquals("已完成", right("lrt_vehicle_info"));
        // Choosing married with children opens the spouse rows; the ID issuing rows are absent for
        // this product.
        device.walk("tap lrt_customer_info", "tap lrt_marriage_info", "tap lrt_marriage", "tap-text 已婚有子女");
        assertFalse("the spouse's ID rows belong to product 3", device.texts().contains("签发机关"));
        // Each section is filled and saved with tv_head_extend, which returns to the customer
        // outline before the next section is opened.
        device.walk("type lrt_mate_name 李娜",
                "type lrt_mate_mobile_phone 13912345678", "type lrt_mate_num 110101199001011234", "tap tv_head_extend",
                "tap lrt_live_info", "tap lrt_register_address", "tap-text 北京市", "tap-text 北京市", "tap-text 朝阳区",
                "type lrt_permanent_address 建国路88号院3号楼", "tap lrt_live_address", "tap-text 上海市", "tap-text 上海市",
                "tap-text 徐汇区", "type lrt_address_detail 漕溪北路18号", "tap lrt_live_property", "tap-text 按揭住房",
                "tap lrt_live_years", "tap-text 3-5年", "tap tv_head_extend",
                "tap lrt_work_info", "type lrtCompanyName 北京星辰科技有限公司", "tap lrtCompanyProperty", "tap-text 信息技术服务业",
                "tap lrtCompanyAddress", "tap-text 北京市", "tap-text 北京市", "tap-text 海淀区", "type lrtAddressDetail 上地十街10号",
                "type lrtCompanyPhone 01062345678", "type lrtSalary 240000", "tap lrtPost", "tap-text 中层管理",
                "tap lrtEducation", "tap-text 本科", "tap lrtJobYear", "tap-text 3-5年", "tap tv_head_extend",
                "tap lrt_friend_info", "type lrt_first_name 王建国", "type lrt_first_phone 13700001111", "tap lrt_relation_1",
                "tap-text 父母", "type lrt_second_name 赵敏", "type lrt_second_phone 13700002222", "tap lrt_relation_2",
                "tap-text 朋友", "tap tv_head_extend",
                "tap lrt_drive_info", "tap lrt_license", "tap-text 本人有驾照", "tap lrt_model", "tap-text C1", "tap lrt_date",
                "tap-text OK", "tap tv_head_extend",
                "tap lrt_gurantor_info", "type lrt_credit_code 91110108MA01ABCD2X", "type lrt_header 孙立",
                "type lrt_connect_num 01088886666", "tap lrt_address", "tap-text 北京市", "tap-text 北京市", "tap-text 东城区",
                "type lrt_address_detail 东直门南大街5号", "tap tv_head_extend",
                "tap lrt_profile_extra", "tap lrt_nation", "tap-text 满族", "tap tv_head_extend");
        assertEquals("已完成", right("lrt_customer_info"));
        assertEquals("已完成", right("lrt_gurantor_info"));

        // A price of 119900 with a 30% ratio gives the down payment of 35970 asserted on the
        // record below. The three amounts typed into rv_list rows 0 to 2 lead to a platform fee of
        // 2036.40 in row 3.
        device.walk("tap lrt_financing_info", "type tv_product_price 119900", "type tv_down_payment_ratio 30",
                "tap tv_financing_term", "tap-text 36期", "tap tv_cable_product", "tap-text 有线GPS标准版",
                "tap tv_wireless_num", "tap-text 1", "tap tv_sale_adviser", "type et_search 赵", "tap tv_search",
                "item rv_list 0", "tap btn_check_financing", "type rv_list#0 11990",
                "type rv_list#1 4500", "type rv_list#2 1400", "tap btn_cal_platform_fee");
        assertEquals("2036.40", right("rv_list#3"));
        device.walk("tap tv_head_extend", "tap lrt_attachment_info");
        device.photo("id_front.png", "id_front");
        device.photo("id_back.png", "id_back");
        device.photo("licence.png", "licence");
        // Two ID photos go to the first attachment type and the licence to the second. Index 0 of
        // rvPicUpload opens the picker, so the photos sit at indexes 1 and 2, and the two-photo
        // label disappears once one is deleted.
        device.walk("item rv_attachments 0", "item rvPicUpload 0", "tap-text id_front.png", "tap-text id_back.png",
                "tap-text 使用(2)", "tap tv_head_extend", "item rv_attachments 1", "item rvPicUpload 0",
                "tap-text licence.png", "tap-text 使用(1)", "tap tv_head_extend");
        assertTrue(device.texts(), device.texts().contains("2张照片"));
        device.walk("item rv_attachments 0", "tap rvPicUpload#1/iv_image");
        assertTrue(device.top() instanceof PreviewListActivity);
        device.walk("back", "tap rvPicUpload#2/iv_delete", "tap tv_head_extend");
        assertFalse(device.texts(), device.texts().contains("2张照片"));
        device.walk("back", "type et_remark 客户资料齐全", "tap tv_head_extend", "tap lrt_financing_plan");
        assertTrue(device.texts(), device.texts().contains("月供") && device.texts().contains("3294.56"));
        device.walk("back", "tap btn_submit");
        toast(device, "订单已提交");

        // Found after submission, the record holds status 1000100 and every section under
        // orderInput.
        JsonObject order = store().find("orders", "applicationNumber", "2403010001");
        assertEquals("1000100", order.get("status").getAsString());
        JsonObject input = order.getAsJsonObject("orderInput");
        JsonObject basic = input.getAsJsonObject("recordData").getAsJsonObject("basicInformation");
        assertEquals("李娜", basic.getAsJsonObject("maritalStatus").get("spouseName").getAsString());
        assertEquals("满族", basic.getAsJsonObject("personInformation").get("nationName").getAsString());
        assertEquals("M07", input.getAsJsonObject("productEntry").get("carModelId").getAsString());
        JsonObject finance = input.getAsJsonObject("recordData").getAsJsonObject("finance");
        assertEquals("35970", finance.get("downPayment").getAsString());
        assertEquals("赵晓燕", finance.get("saleAdviserName").getAsString());
        assertEquals("客户资料齐全", input.get("remarksInformation").getAsString());
        // The first file of the first attachment must be stored on the server under the name after
        // the URL's last '/'; for example "files/a.png" gives "a.png".
        String url = input.getAsJsonArray("recordSheetEnclosure").get(0).getAsJsonObject()
                .getAsJsonArray("fileList").get(0).getAsJsonObject().get("url").getAsString();
        assertNotNull(store().file(url.substring(url.lastIndexOf('/') + 1)));

        // the partner's review of the entry comes back as the order's next task
        device.walk("tap-text 合作商录入审核", "tap btn_submit");
        toast(device, "请选择审批操作");
        device.walk("tap lrt_order_input", "tap lrt_approval", "tap-text 同意", "type et_approval_remark 资料核实无误", "back",
                "tap btn_submit");
        assertEquals("1000080", order.get("status").getAsString());
        assertEquals("资料核实无误", order.getAsJsonObject("approval").get("approvalContent").getAsString());
        // an order still in approval is not offered a contract
        device.walk("back", "tap-text 生成合同");
        // The contract list, opened while the order is in approval, does not offer this customer.
        assertFalse(device.texts().contains("王小明"));
    }

    @Test
    public void draftSurvivesLeavingTheOrder() {
        device = openOrder("王小明");
        newCarProduct(device);
        // Leaving the outline with two backs and reopening the task brings back the product and
        // the remark, while the server's orderInput is still JSON null.
        device.walk("type et_remark 等客户补材料", "back", "back", "tap-text 王小明", "tap lrt_order_input");
        assertEquals("已完成", right("lrt_product_option"));
        assertEquals("等客户补材料", device.text("et_remark"));
        device.walk("tap lrt_product_option");
        assertEquals("2023款 1.5L 自动满逸版", right("tv_car_model"));
        assertEquals("标准36期方案", right("tv_product_plan"));
        assertTrue(store().find("orders", "applicationNumber", "2403010001").get("orderInput").isJsonNull());
    }

    @Test
    public void formsRefuseBadInputAndOrderWithMissingSections() {
        device = openOrder("王小明");
        // Vehicle info cannot be opened before the product is filled, and an empty product screen
        // cannot be saved.
        device.walk("tap lrt_vehicle_info");
        toast(device, "请填写产品信息");
        device.walk("tap lrt_product_option", "tap tv_head_extend");
        toast(device, "请先选择车型");
        device.walk("back");
        newCarProduct(device);
        device.walk("tap lrt_vehicle_info", "tap tv_head_extend");
        toast(device, "请选择实际销售方");
        device.walk("back");
        newCarVehicle(device);
        // A 7-digit spouse phone is refused and the marriage screen stays on top.
        device.walk("tap lrt_customer_info", "tap lrt_marriage_info", "tap lrt_marriage", "tap-text 已婚无子女",
                "type lrt_mate_mobile_phone 1381234", "tap tv_head_extend");
        toast(device, "请输入正确的配偶联系方式");
        assertTrue(device.top() instanceof MarriageActivity);
        // Both contacts are given the same phone, which is refused.
        device.walk("back", "tap lrt_friend_info", "type lrt_first_name 王建国", "type lrt_first_phone 13700001111",
                "tap lrt_relation_1", "tap-text 父母", "type lrt_second_name 赵敏", "type lrt_second_phone 13700001111",
                "tap lrt_relation_2", "tap-text 朋友", "tap tv_head_extend");
        toast(device, "亲友联系人手机号不能相同");
        // A price of 130000 is above the allowed 119900 and is refused.
        device.walk("back", "tap lrt_financing_info", "type tv_product_price 130000", "type tv_down_payment_ratio 30",
                "tap tv_financing_term", "tap-text 24期", "tap btn_check_financing");
        toast(device, "车辆销售价不得高于119900");
        device.walk("type tv_product_price 119900");
        // The new ratio matches a down payment of 39000 (130000 × 30%) kept over the new price:
        // 39000 / 119900 = 32.5272%.
        assertEquals("a new price recomputes the ratio", "32.5272", right("tv_down_payment_ratio"));
        // A ratio of 10 is under the minimum of 20 and is refused.
        device.walk("type tv_down_payment_ratio 10", "tap btn_check_financing");
        toast(device, "首付比例必须≥20");
        device.walk("back", "back", "tap btn_submit");
        // Submitting with sections missing is refused and leaves the server record unchanged:
        // orderInput still null and status "1".
        toast(device, "请先完善录单信息");
        assertTrue(store().find("orders", "applicationNumber", "2403010001").get("orderInput").isJsonNull());
        assertEquals("1", store().find("orders", "applicationNumber", "2403010001").get("status").getAsString());
    }
}
