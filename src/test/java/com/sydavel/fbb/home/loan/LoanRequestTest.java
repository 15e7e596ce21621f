/*
 * Tests the loan request flow: pick a customer from the 放款申请 list, fill the info page, attach
 * photos from the gallery, choose an approval and submit. Submitting writes a loanRequests record
 * and moves the loan's orderStatusCode. Approving gives operateType 1 and status 1000800;
 * returning gives operateType 2 and status 1000600. The helpers read the right-hand text of an
 * LRTextView row and the loan record from the store.
 */
package com.sydavel.fbb.home.loan;

import com.google.gson.JsonObject;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;
import com.sydavel.fbb.main.MainActivity;
import com.sydavel.fbb.view.LRTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Loan request: the info page, an attachment uploaded from the gallery, approval and submit. */
@RunWith(RobolectricTestRunner.class)
public class LoanRequestTest {
    private Device device;

    @After
    public void close() {
        device.close();
    }

    private static JsonObject loan(String appCode) {
        return HostApplication.server.store.find("loans", "appCode", appCode);
    }

    /**
     * Each entry row is an LRTextView whose right-hand text shows the row's state, such as 已完成
     * once that page is done.
     */
    private String row(String id) {
        return ((LRTextView) device.view(id)).getRightText();
    }

    /** Opens the customer's request and fills the info page in the "先放款后抵押" mode. */
    private void fillInfo(String customer) {
        device = Sessions.loggedIn(Sessions.MANAGER).tapText("放款申请").tapText(customer);
        device.tap("lrtLoanInfo").tap("lrt_loan_mode").tapText("先放款后抵押");
        // The invoice date is accepted from the picker with OK, and tv_head_extend saves the info
        // page.
        device.tap("lrt_invoice_date").tapText("OK").type("lrt_invoice_amount", "150000").tap("tv_head_extend");
    }

    @Test
    public void submitsRequestWithAttachment() {
        fillInfo("王小明");
        assertEquals("已完成", row("lrtLoanInfo"));

        // photo puts invoice.jpg into the simulated gallery before the attachment page is opened,
        // so it can be picked for the 购车发票 category.
        device.photo("invoice.jpg", "购车发票").tap("lrtLoanAttachment").tapText("购车发票");
        device.item("rvPicUpload", 0).tapText("invoice.jpg").tapText("使用(1)");
        device.tap("tv_head_extend");
        assertTrue(device.texts().contains("1张照片"));
        device.back();
        assertEquals("已完成", row("lrtLoanAttachment"));

        device.tap("lrtApproval").tapText("同意").type("lrtApprovalNote", "资料齐全").tap("submit");
        assertTrue(device.top() instanceof MainActivity);
        JsonObject request = HostApplication.server.store.find("loanRequests", "appCode", "2024050101");
        assertEquals("1", request.get("operateType").getAsString());
        assertEquals("150000", request.get("purchaseInvoicepricetax").getAsString());
        String url = request.getAsJsonArray("payOutEnclosure").get(0).getAsJsonObject()
                .getAsJsonArray("fileList").get(0).getAsJsonObject().get("url").getAsString();
        // The URL's last path segment names the uploaded file, and that file must exist in the
        // store, showing the photo reached the server.
        assertNotNull(HostApplication.server.store.file(url.substring(url.lastIndexOf('/') + 1)));
        assertEquals("1000800", loan("2024050101").get("orderStatusCode").getAsString());

        device.tapText("放款申请");
        // Once submitted, the request leaves the list while other customers remain.
        assertTrue(!device.texts().contains("王小明") && device.texts().contains("李华"));
    }

    @Test
    public void refusalsAndReturn() {
        device = Sessions.loggedIn(Sessions.MANAGER).tapText("放款申请");
        device.type("et_search", "赵").tap("tv_search");
        assertTrue(!device.texts().contains("王小明") && device.texts().contains("2024050103"));
        device.tapText("2024050103").tap("submit");
        // The checks come in order: approval choice, then the note for an approval, then the info
        // page. The attachment row stays blocked until the info page is done, and the info page
        // cannot be saved without a loan mode.
        assertEquals("请选择审批操作", device.lastToast());
        device.tap("lrtApproval").tapText("同意").tap("submit");
        assertEquals("审批备注未填写，请填写后再提交！", device.lastToast());
        device.type("lrtApprovalNote", "资料齐全").tap("submit");
        assertEquals("请完善信息页", device.lastToast());
        device.tap("lrtLoanAttachment");
        assertEquals("请完善信息页", device.lastToast());
        device.tap("lrtLoanInfo").tap("tv_head_extend");
        assertEquals("请选择放款模式", device.lastToast());
        device.back();
        // None of these refusals writes a request.
        assertNull(HostApplication.server.store.find("loanRequests", "appCode", "2024050103"));

        // Returning needs no note here and asks for confirmation with OK.
        device.tap("lrtApproval").tapText("退回").tap("submit").tapText("OK");
        assertTrue(device.top() instanceof MainActivity);
        assertEquals("1000600", loan("2024050103").get("orderStatusCode").getAsString());
        assertEquals("2", HostApplication.server.store.find("loanRequests", "appCode", "2024050103")
                .get("operateType").getAsString());
    }
}
