/*
 * Runs the pre-credit flow on screen: a new application filled partly by OCR of photographed
 * cards, submitted to reach a QR code, then found in the paged, searchable list and its detail.
 * Each photo is registered on the device together with the JSON its OCR returns. This lets the
 * screens' parsing of that JSON be checked against the form rows and against the record the server
 * store keeps. qrText decodes the on-screen image with ZXing, so the drawn code itself is compared
 * with the server's weChatLink.
 */
package com.sydavel.fbb.precheck;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sydavel.fbb.OcrActivity;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.backend.Store;
import com.sydavel.fbb.home.activity.NewOrderActivity;
import com.sydavel.fbb.home.activity.PreCheckDetailActivity;
import com.sydavel.fbb.home.activity.QRCodeActivity;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;
import com.sydavel.fbb.utils.UserUtils;
import com.zalvinia.common_lib.util.LogUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** New pre-check with ID and bank-card OCR, the QR code, the pre-check list and detail, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class PreCheckTest {
    /**
     * OCR answer for the ID card's front, keyed by the field labels. The tests expect its birth
     * date, ID number and address to reappear, reformatted where needed, in the record the app
     * sends.
     */
    private static final String ID_FRONT = "{\"姓名\":\"王小明\",\"性别\":\"男\",\"民族\":\"汉\",\"出生\":\"19900307\","
            + "\"住址\":\"浙江省杭州市西湖区文三路1号\",\"公民身份号码\":\"330106199003071234\"}";
    private static final String ID_BACK = "{\"签发机关\":\"杭州市公安局西湖分局\",\"签发日期\":\"20150310\",\"失效日期\":\"20350310\"}";
    /**
     * The bank number is given with spaces; both the form row and the sent bankNo hold it without
     * them, 6222021234567890123.
     */
    private static final String BANK = "{\"bank_card_number\":\"6222 0212 3456 7890 123\",\"bank_name\":\"工商银行\"}";
    /**
     * The shared in-memory server store, read after the screens have acted to see what they sent.
     */
    private final Store store = HostApplication.server.store;
    private Device device;

    @After
    public void close() {
        device.close();
    }

    @Test
    public void newPreCheckFilledByOcrReachesQrCodeListAndServer() throws Exception {
        device = Sessions.loggedIn(Sessions.MANAGER);
        // Registers three photos with their OCR answers before any screen opens, so the pickers
        // below can select them by file name.
        device.photo("id_front.png", ID_FRONT).photo("id_back.png", ID_BACK).photo("bank.png", BANK);
        device.tapText("预授信申请").tapIcon("lrt_name");
        device.tap("iv_front").tapText("id_front.png").tap("iv_back").tapText("id_back.png").tap("tv_head_extend");
        device.tapIcon("lrt_bank_num").tapText("bank.png");
        assertEquals("姓名 王小明", device.text("lrt_name"));
        assertEquals("证件号码 330106199003071234", device.text("lrt_id_num"));
        assertEquals("银行号码 6222021234567890123", device.text("lrt_bank_num"));
        device.type("lrt_phone_num", "13812345678");
        choose("lrt_car_type", "商用车").choose("lrt_car_function", "二手车").choose("lrt_product_type", "回租")
                .choose("lrt_business_mode", "合作商转介");
        device.tap("btn_sure");

        assertTrue(device.top() instanceof QRCodeActivity);
        // Takes the newest pre-check as the last element of the collection, which relies on the
        // store keeping insertion order.
        List<JsonObject> preChecks = store.objects("preChecks");
        JsonObject preCheck = preChecks.get(preChecks.size() - 1);
        assertEquals(preCheck.get("weChatLink").getAsString(), qrText());
        StringBuilder sent = new StringBuilder();
        // The fields are joined with '|' in this order so one assertion covers them all. The four
        // chosen options arrive as code "02". Dates 20150310 and 20350310 become 2015-03-10 and
        // 2035-03-10, and birth date 19900307 becomes 1990-03-07.
        for (String field : new String[]{"customerName", "idType", "idNo", "bankNo", "telephone", "vehicleTypeCode",
                "vehicleCategoryCode", "productTypeCode", "businessModeCode", "registerAddress", "idIsLongTerm", "idStart",
                "idEnd", "idIssuingAuthority", "customerNationName", "customerSex", "customerBirthday", "depositBank"}) {
            sent.append(preCheck.get(field).getAsString()).append('|');
        }
        assertEquals("王小明|0|330106199003071234|6222021234567890123|13812345678|02|02|02|02|浙江省杭州市西湖区文三路1号|0|"
                + "2015-03-10|2035-03-10|杭州市公安局西湖分局|汉|0|1990-03-07|工商银行|", sent.toString());
        // The OCR token the app keeps must be the first one the server issued.
        assertEquals(store.objects("ocrTokens").get(0).get("access_token").getAsString(), UserUtils.getBaiduOcrToken());
        // Submission also creates a pending task keyed by the pre-check's applyNo; its four fields
        // are joined with spaces and compared in one assertion.
        JsonObject task = store.find("pendingTasks", "preCheckId", preCheck.get("applyNo").getAsString());
        assertEquals("订单录入 王小明 1 /app/orderinput", task.get("taskName").getAsString() + " " + task.get("customerName")
                .getAsString() + " " + task.get("applyState").getAsString() + " " + task.get("linkUrl").getAsString());

        // Back from the QR code, the first row of the pre-check list is the new application, still
        // awaiting the customer.
        device.back().tapText("预授信信息").item("rv", 0);
        assertEquals("结果 待客户确认", device.text("lrtResult"));
        assertEquals("申请号码 " + preCheck.get("applyNo").getAsString(), device.text("lrtApplyNum"));
    }

    @Test
    public void listPagesSearchesAndOpensDetailWithQrCode() throws Exception {
        device = Sessions.loggedIn(Sessions.MANAGER);
        device.tapText("预授信信息");
        // The first page holds 15 rows, and two pulls with true load more, up to 23. Searching for
        // a status text then leaves 5.
        assertEquals(15, rows());
        device.pull("srl", true).pull("srl", true);
        assertEquals(23, rows());
        device.type("etSearch", "待客户确认").tap("tvSearch");
        assertEquals(5, rows());
        device.item("rv", 0);
        assertTrue(device.top() instanceof PreCheckDetailActivity);
        assertEquals("姓名 谢天宇 手机号 13905711014", device.text("lrtName") + " " + device.text("lrtPhone"));
        device.tap("btnSure");
        // The detail screen's button shows the QR code of record 202611020115, which must decode
        // to that record's weChatLink.
        assertEquals(store.find("preChecks", "applyNo", "202611020115").get("weChatLink").getAsString(), qrText());
        // Two backs return to the list, where a search with no match shows the empty hint.
        device.back().back().type("etSearch", "无此客户").tap("tvSearch");
        assertEquals("暂无数据", device.text("tv_empty_hint"));
    }

    @Test
    public void formChecksAndServerRefuseBadInput() {
        device = Sessions.loggedIn(Sessions.MANAGER);
        device.tapText("预授信申请").tap("btn_sure");
        assertEquals("请输入客户姓名", device.lastToast());
        // Each tap of btn_sure stops at the first failing check. A 14-digit ID is refused, an
        // 18-character one ending in lowercase x passes, and a phone starting with 2 is refused.
        device.type("lrt_name", "赵六").type("lrt_id_num", "33010619900307").tap("btn_sure");
        assertEquals("请输入正确的身份证号", device.lastToast());
        device.type("lrt_id_num", "33010619900307123x").type("lrt_bank_num", "6214831234567890")
                .type("lrt_phone_num", "2381234567").tap("btn_sure");
        assertEquals("请输入正确的手机号", device.lastToast());
        device.type("lrt_phone_num", "13812345678").tap("btn_sure");
        assertEquals("请选择车辆类型", device.lastToast());
        choose("lrt_car_type", "乘用车").choose("lrt_car_function", "新车").choose("lrt_product_type", "直租")
                .choose("lrt_business_mode", "车行直销");
        // With every local check passed, the server refuses the card's bank. The form stays on top
        // and the store is expected to still hold 26 pre-checks.
        device.tap("btn_sure");
        assertEquals("暂不支持该银行的银行卡，请查看支持银行", device.lastToast());
        assertTrue(device.top() instanceof NewOrderActivity);
        assertEquals(26, store.objects("preChecks").size());
    }

    @Test
    public void bankOcrOfAnotherCardFillsNothingAndUnknownPreCheckIsRefused() {
        device = Sessions.loggedIn(Sessions.MANAGER);
        device.photo("id_front.png", ID_FRONT);
        // OCR of an ID photo through the bank-number icon leaves the row showing only its label,
        // with no number filled in.
        device.tapText("预授信申请").tapIcon("lrt_bank_num").tapText("id_front.png");
        assertEquals("银行号码", device.text("lrt_bank_num"));
        // Opening the detail screen directly with an unknown businessId gets the server's refusal
        // as a toast.
        device.startScreen(new Intent(RuntimeEnvironment.getApplication(), PreCheckDetailActivity.class)
                .putExtra("businessId", "202611020117"));
        assertEquals("预审记录不存在", device.lastToast());
    }

    @Test
    public void ocrTestScreenReadsCardsFromTheStandIn() {
        device = Sessions.loggedIn(Sessions.MANAGER);
        // The licence photo's OCR answer holds only a company name; it is used both for the
        // licence button and for the ID front button.
        device.photo("bank.png", BANK).photo("licence.png", "{\"单位名称\":\"杭州顺达汽车销售有限公司\"}");
        // the screen only logs what it reads, under "hehe", when the app's log is on
        LogUtils.getConfig().setLogSwitch(true);
        device.startScreen(new Intent(RuntimeEnvironment.getApplication(), OcrActivity.class));
        device.tap("btn_bank").tapText("bank.png");
        assertTrue(lastLog(), lastLog().contains("\"bank_card_number\":\"6222 0212 3456 7890 123\""));
        device.tap("btn_license").tapText("licence.png");
        assertTrue(lastLog(), lastLog().contains("杭州顺达汽车销售有限公司"));
        device.tap("btn_front").tapText("licence.png");
        // ID-front OCR of the licence photo logs a result whose image_status is non_idcard.
        assertTrue(lastLog(), lastLog().contains("\"image_status\":\"non_idcard\""));
    }

    /**
     * Returns the newest log message under the tag "hehe", or an empty string when none was
     * logged; the assertions pass it as their failure message.
     */
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("hehe");
        return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
    }

    /**
     * Opens a picker row and taps the option by its text, returning this so several choices chain
     * in one statement.
     */
    private PreCheckTest choose(String field, String option) {
        device.tap(field).tapText(option);
        return this;
    }

    private int rows() {
        // Counts through the RecyclerView's adapter, so rows loaded but not laid out on screen are
        // counted too.
        return ((RecyclerView) device.view("rv")).getAdapter().getItemCount();
    }

    /** The text of the QR code on screen, read back as a scanner would. */
    private String qrText() throws Exception {
        // Pulls the ARGB pixels out of the ImageView's bitmap; the cast fails if the drawable is
        // not a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) device.view("iv_qr_code")).getDrawable()).getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // HybridBinarizer turns the luminance into black and white for QRCodeReader. A bitmap with
        // no readable code throws instead of returning text.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels)))).getText();
    }
}
