/*
 * Walks the manager through the contract screens with Device, then reads the host server's store
 * to confirm what the screens sent. store, order and toast are shared lookups, and openContract
 * jumps straight to one order's contract hub. The tests cover generating a contract, downloading
 * its PDF, a quick car-price change, and the checks that refuse unfinished steps and return an
 * order. Orders 2403020001, 2403020002 and 2403020003 are seeded data that the tests read or
 * change.
 */
package com.sydavel.fbb.contract;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.backend.Store;
import com.sydavel.fbb.global.Constants;
import com.sydavel.fbb.home.agreement.activity.ContractPdfActivity;
import com.sydavel.fbb.home.agreement.activity.ContractRecordInforActvity;
import com.sydavel.fbb.home.agreement.activity.ContractRecordTabActivity;
import com.sydavel.fbb.home.agreement.activity.GeneContrSearchActivity;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A contract generated for an order from the home tile through its steps, its PDF downloaded and shown, the quick car-price change. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    private Device device;

    @After
    public void close() {
        device.close();
    }

    /**
     * Both lookups read the host server's store, the same data the app's requests changed, so
     * assertions see what the screens actually submitted.
     */
    private static Store store() {
        return HostApplication.server.store;
    }

    private static JsonObject order(String applyNo) {
        return store().find("orders", "applicationNumber", applyNo);
    }

    /**
     * Searches every toast the device has recorded, not just the last one, so a later toast cannot
     * hide the expected one.
     */
    private void toast(String text) {
        assertTrue("no toast " + text + " in " + device.toasts(), device.toasts().contains(text));
    }

    /** The contract hub of an order, as the order detail opens it. */
    private void openContract(String applyNo) {
        device = Sessions.loggedIn(Sessions.MANAGER);
        // Starting ContractRecordTabActivity with order_id skips the search list and opens the hub
        // the way the order detail does.
        device.startScreen(new Intent(RuntimeEnvironment.getApplication(), ContractRecordTabActivity.class).putExtra("order_id", applyNo));
    }

    @Test
    public void contractIsGeneratedThroughItsSteps() {
        device = Sessions.loggedIn(Sessions.MANAGER);
        // The name search must leave the other seeded order out of the list, so row 0 below is the
        // searched customer's order, 2403020001.
        device.walk("tap-text 生成合同", "type etSearch 孙", "submit etSearch");
        assertFalse(device.texts().contains("周强"));
        // The steps fill the three sections in order: vehicle and seller, then the repayment
        // account and pay mode, then the signers, with tv_head_extend saving each section. The
        // frame number is typed in lower case on purpose.
        device.walk("item rv 0", "tap lrtContractInfo", "tap lrt_record_contract_infor",
                "type lrt_car_frame_num lsvau2180n2183777", "type lrt_engine_num DKB183777", "type lrt_car_color 珍珠白",
                "tap lrt_actual_trade", "type et_search 运通", "tap tv_search", "item rv_list 0", "tap lrt_product_date", "tap-text OK",
                "tap lrt_contract_type", "tap-text 融资租赁合同（直租）", "tap lrt_genenal_template", "tap-text 否",
                "tap lrt_special_address", "item rv 0", "item rv 1", "tap tv_head_extend",
                "tap lrt_customer_repay_infor", "tap lrt_repay_deposit_bank", "tap-text 招商银行",
                "type lrt_repay_bank_card_no 6225880137654321", "type lrt_phone_num 13655556666",
                "tap lrt_pay_mode", "tap-text 付款给实际销售方", "tap tv_head_extend",
                "tap lrt_signer", "item rv 0", "item rv 1", "item rv 1", "type etSearch 1390", "tap tv_search", "item rv 0",
                "tap tv_head_extend");
        // Every section must show as finished before the approval step is offered.
        assertTrue(device.texts(), device.texts().contains("已完成") && !device.texts().contains("未完成"));
        device.walk("tap lrt_approve", "tap-text 生成合同", "type lrt_remark 客户已确认合同条款", "tap btn_sure");
        toast("操作成功,请在电脑端进行合同的打印");
        assertTrue(device.top() instanceof GeneContrSearchActivity);
        // The reloaded list no longer offers order 2403020001, which was just generated, and shows
        // the other seeded order.
        assertTrue(device.texts().contains("周强") && !device.texts().contains("孙丽"));

        // After generation, the order moves to status 1000650. The stored contract must hold the
        // frame number upper-cased, the province and city picked as rows 0 and 1, the account and
        // remark entered, and the signer chosen second at index 1.
        assertEquals("1000650", order("2403020001").get("status").getAsString());
        JsonObject contract = store().find("contracts", "appCode", "2403020001");
        JsonObject info = contract.getAsJsonObject("contractRecordInfo");
        assertEquals("LSVAU2180N2183777", info.get("vin").getAsString());
        assertEquals("广东省深圳市", info.get("specialProvinceName").getAsString() + info.get("specialCityName").getAsString());
        assertEquals("11050163540000000789", contract.getAsJsonObject("contractPayInfo").get("shroffAccountNo").getAsString());
        assertEquals("李专员", contract.getAsJsonArray("bestSignInfoList").get(1).getAsJsonObject()
                .getAsJsonObject("bestSignDetailInfo").get("name").getAsString());
        assertEquals("客户已确认合同条款", contract.get("remark").getAsString());
    }

    @Test
    public void generatedContractIsDownloadedAndShown() throws Exception {
        openContract("2403020003");
        // Seeded order 2403020003 already has every section finished, so the header action leads
        // straight to the generated contract.
        assertFalse(device.texts().contains("未完成"));
        device.walk("tap tv_head_extend");
        assertTrue(device.texts(), device.texts().contains("合同编号 HT2403020003"));
        device.walk("item rv 1");
        assertTrue(device.top() instanceof ContractPdfActivity);
        // The viewer saves the download under FILE_SAVE_PATH, named after the contract type and
        // the customer.
        File pdf = new File(Constants.FILE_SAVE_PATH, "融资租赁合同（直租）-吴敏.pdf");
        // the viewer opened the downloaded file and handed it to pdfium, whose native library the host can't load
        device.waitFor(() -> !ShadowLog.getLogsForTag("PDFView").isEmpty(), 5000);
        byte[] produced = store().file(store().find("contracts", "appCode", "2403020003").get("pdf").getAsString());
        // Byte equality with the store's file shows the download was written whole, even though
        // rendering then fails.
        assertArrayEquals(produced, Files.readAllBytes(pdf.toPath()));
        assertEquals("分享", device.text("tv_head_extend"));
        assertTrue(String.valueOf(ShadowLog.getLogsForTag("PDFView").get(0).throwable).contains("nativeOpenDocument"));
    }

    @Test
    public void carPriceIsChangedQuickly() {
        device = Sessions.loggedIn(Sessions.MANAGER);
        // listing the contracts changes no order: 陈一鸣's car price stays closed to change, as seeded
        device.walk("tap-text 生成合同", "tap-text 陈一鸣");
        // The quick price change is offered only for an order open to it, and the first customer's
        // order is not.
        assertFalse(device.texts().contains("快速改车价"));
        // The new price is 115000 with one wireless device. The financing check then takes amounts
        // in rv_list rows 0 to 2, and the platform fee is recalculated before the header saves.
        device.walk("back", "tap-text 孙丽", "tap lrtFastUpdatePrice", "tap tv_finance_option",
                "type tv_product_price 115000", "tap tv_cable_product", "tap-text 有线GPS标准版", "tap tv_wireless_num", "tap-text 1",
                "tap btn_check_financing", "type rv_list#0 11500", "type rv_list#1 4500", "type rv_list#2 1400",
                "tap btn_cal_platform_fee", "tap tv_head_extend", "tap btn_confirm");
        // The confirmation quotes both the seeded 119900 and the new 115000, and the change is
        // sent only after OK.
        assertTrue(device.texts(), device.texts().contains("车辆销售价由119900元改为115000元，确认提交？"));
        device.walk("tap-text OK");
        toast("修改车价提交成功");
        assertTrue(device.top() instanceof GeneContrSearchActivity);
        // The new price is kept, as a string, in the order's nested finance record.
        JsonObject finance = order("2403020001").getAsJsonObject("orderInput").getAsJsonObject("recordData").getAsJsonObject("finance");
        assertEquals("115000", finance.get("vehicleSalesPrice").getAsString());
    }

    @Test
    public void stepsAreCheckedAndAnOrderIsReturned() {
        device = Sessions.loggedIn(Sessions.MANAGER);
        // Opening the repayment section before the contract section is filled is refused, and so
        // is approval while steps are unfinished.
        device.walk("tap-text 生成合同", "tap-text 周强", "tap lrtContractInfo", "tap lrt_customer_repay_infor");
        toast("请完成录入信息");
        device.walk("tap lrt_approve", "tap-text 生成合同", "tap btn_sure");
        toast("请完成录入信息");
        // a new car in leaseback takes its VIN, engine and seller from the stock of its series
        device.walk("tap lrt_record_contract_infor", "tap lrt_car_frame_num", "item rv 1", "tap tv_head_extend");
        // Saving without a colour is refused, but the screen stays with the engine number and
        // seller filled from the picked stock entry.
        toast("请输入车辆颜色");
        assertTrue(device.top() instanceof ContractRecordInforActvity);
        assertTrue(device.texts(), device.texts().contains("DKB183015") && device.texts().contains("北京运通兴宝汽车销售服务有限公司"));
        // Returning the order sets its status to 1000060 and adds exactly one pending task of type
        // 订单打回 for it.
        device.walk("back", "tap lrt_approve", "tap-text 退回", "tap btn_sure", "tap-text OK");
        toast("订单已退回，修改后需重新审批");
        assertEquals("1000060", order("2403020002").get("status").getAsString());
        assertTrue(store().filter("pendingTasks", t -> "2403020002".equals(t.get("applyNo").getAsString())
                && "订单打回".equals(t.get("taskName").getAsString())).size() == 1);
        // Reopening the hub for the returned order shows an error hint instead of the steps.
        device.startScreen(new Intent(RuntimeEnvironment.getApplication(), ContractRecordTabActivity.class).putExtra("order_id", "2403020002"));
        assertEquals("该订单尚未到生成合同环节", device.text("tv_error_hint"));
    }
}
