/*
 * Seeds overdue customers into the server store, then checks on screen the overdue list's paging,
 * phone search, detail and empty search result. Each seeded customer has a collectionCustomers
 * record tied to the user by salesId "1". It also has one repaymentPeriods record joined to it by
 * appCode.
 */
package com.sydavel.fbb.query;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.backend.Store;
import com.sydavel.fbb.home.activity.OverdueCustomerDetailActivity;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;
import com.sydavel.fbb.view.LRTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user's overdue customers: searched, paged and opened. */
@RunWith(RobolectricTestRunner.class)
public class OverdueCustomerTest {
    private Device device;

    @After
    public void close() {
        device.close();
    }

    private int rows() {
        return ((RecyclerView) device.view("rv")).getAdapter().getItemCount();
    }

    /**
     * Returns "left right" for row n of rv, found through the "rv#n" path; the cast fails if that
     * row is not an LRTextView.
     */
    private String row(int n) {
        LRTextView row = (LRTextView) device.view("rv#" + n);
        return row.getLeftText() + " " + row.getRightText();
    }

    @Test
    public void overdueCustomersAreSearchedPagedAndOpened() {
        // ten more of the user's customers, each with one overdue period, make a second page
        Store store = HostApplication.server.store;
        for (int i = 0; i < 10; i++) {
            JsonObject customer = new JsonObject();
            customer.addProperty("appCode", "SQ20250901" + (10 + i));
            customer.addProperty("customerName", "客户" + i);
            customer.addProperty("telephone", "1370000000" + i);
            customer.addProperty("salesId", "1");
            store.add("collectionCustomers", customer);
            JsonObject period = new JsonObject();
            // Each period is overdue (status "2"): period 1, rent 2000.00 and penalty 120.00. The
            // appCodes run from SQ2025090110 to SQ2025090119 and the phones from 13700000000 to
            // 13700000009.
            for (String[] field : new String[][]{{"appCode", "SQ20250901" + (10 + i)}, {"periods", "1"},
                    {"billingDate", "2026-09-15"}, {"rent", "2000.00"}, {"penalty", "120.00"}, {"status", "2"}}) {
                period.addProperty(field[0], field[1]);
            }
            store.add("repaymentPeriods", period);
        }
        device = Sessions.loggedIn(Sessions.MANAGER).tapText("逾期客户");
        // The first page holds 10 rows, starting with a seeded customer. Two pulls bring the list
        // to 13: the ten added plus three others of the user.
        assertEquals(10, rows());
        assertEquals("SQ2025010801 陈立", row(0));
        device.pull("srl", true).pull("srl", true);
        assertEquals(13, rows());

        // A phone number search finds exactly one customer.
        device.type("et_search", "13787654321").tap("tv_search");
        assertEquals(1, rows());
        assertEquals("SQ2025031502 刘芳", row(0));
        device.item("rv", 0);
        assertTrue(device.top() instanceof OverdueCustomerDetailActivity);
        // The detail's first row must show as many overdue periods as the store holds with status
        // "2" for that appCode.
        int overdue = store.filter("repaymentPeriods", p -> p.get("appCode").getAsString().equals("SQ2025031502")
                && p.get("status").getAsString().equals("2")).size();
        assertEquals("逾期期数 " + overdue + "期", row(0));
        assertTrue(device.texts(), device.texts().contains("逾期总额") && device.texts().contains("催收员"));

        // A name with no overdue customer shows the empty hint.
        device.back().type("et_search", "王强").submit("et_search");
        assertTrue(device.texts().contains("暂无数据"));
    }
}
