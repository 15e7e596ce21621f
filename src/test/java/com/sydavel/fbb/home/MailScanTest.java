/*
 * Exercises mail scan confirmation, where an order code with the FB prefix and an EMS number are
 * paired and submitted. The server then stores a mail record keyed by emsNo. Codes arrive through
 * device.scan or through the hand-typing screen InputCodeActivity, and the mail helper reads the
 * stored record back to check the pairing.
 */
package com.sydavel.fbb.home;

import com.google.gson.JsonObject;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.home.activity.InputCodeActivity;
import com.sydavel.fbb.home.activity.ScanActivity;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Mail scan confirmation: an FB code and an EMS number, by the scanner or typed by hand. */
@RunWith(RobolectricTestRunner.class)
public class MailScanTest {
    private Device device;

    @After
    public void close() {
        device.close();
    }

    private static JsonObject mail(String emsNo) {
        return HostApplication.server.store.find("mails", "emsNo", emsNo);
    }

    private Device openScanner() {
        device = Sessions.loggedIn(Sessions.MANAGER).tapText("邮寄扫描确认");
        assertTrue(device.top() instanceof ScanActivity);
        return device;
    }

    @Test
    public void scanConfirmsMail() {
        openScanner().scan("FB2024050101");
        // Submit stays disabled until both codes are present.
        assertFalse(device.view("mSubmit").isEnabled());
        // the scanner rests 1.5 s after each code; a second FB code asks for the EMS barcode
        device.waitMillis(1600).scan("FB2024050102");
        assertEquals("请扫描EMS条形码", device.lastToast());
        device.waitMillis(1600).scan("EA123456789CN");
        device.tap("mSubmit");
        assertEquals("扫描完成", device.lastToast());
        // The stored orderNo drops the FB prefix of the scanned order code.
        assertEquals("2024050101", mail("EA123456789CN").get("orderNo").getAsString());
    }

    @Test
    public void malformedOrUnknownCodeIsRefused() {
        openScanner().scan("EA12345CN");
        device.waitMillis(1600).scan("FB2024050101");
        device.tap("mSubmit");
        // EA12345CN is too short for the EMS format. The refusal comes only on submit, leaving
        // submit enabled for another try.
        assertEquals("EMS快递单号格式不正确：EA12345CN", device.lastToast());
        assertTrue(device.view("mSubmit").isEnabled());
        // After tv_head_extend a fresh pair is scanned, and FB2099010199 names no existing order.
        device.tap("tv_head_extend").scan("FB2099010199").waitMillis(1600).scan("EA123456789CN").tap("mSubmit");
        assertEquals("订单不存在：FB2099010199", device.lastToast());
        // A refused pair writes no mail record.
        assertNull(mail("EA123456789CN"));
    }

    @Test
    public void typedByHandInEitherField() {
        openScanner().tap("iv_input_code");
        assertTrue(device.top() instanceof InputCodeActivity);
        device.type("et_ems", "EB123456789CN").type("et_order", "2024050104").tap("btn_submit");
        // An EMS number paired with an order number lacking the FB prefix is refused as a repeated
        // input type.
        assertEquals("输入类型重复", device.lastToast());
        // the FB code typed into the EMS field: the two numbers are still told apart
        device.type("et_ems", "FB2024050104").type("et_order", "EB123456789CN").tap("btn_submit");
        assertTrue(device.top() instanceof ScanActivity);
        // After a successful submit the typing screen closes back to the scanner.
        assertEquals("2024050104", mail("EB123456789CN").get("orderNo").getAsString());
        device.tap("iv_input_code").type("et_ems", "EB123456789CN").type("et_order", "FB2024050103").tap("btn_submit");
        // Confirming the same EMS number a second time is refused.
        assertEquals("该EMS快递单号已确认过：EB123456789CN", device.lastToast());
    }
}
