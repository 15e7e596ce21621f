/*
 * Drives the two calculators under the small-tools tile on a simulated device logged in as the
 * manager. The direct-lease tests open the calculator through directCalc, pick a product, type a
 * down payment and read back the recalculated fields. One of them repeats the recalculation under
 * a German default locale. The passenger-car test types price, purchase tax and insurance, then
 * checks each lower bound, the limit formula and the upper range hint.
 */
package com.sydavel.fbb.home;

import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.home.activity.CalcToolActivity;
import com.sydavel.fbb.home.activity.PassengerCarCalcActivity;
import com.sydavel.fbb.host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The small tools: the direct-lease calculator (server's plans) and the passenger-car calculator (local). */
@RunWith(RobolectricTestRunner.class)
public class CalcTest {
    private Device device;
    /**
     * Captured when JUnit builds the instance for each test, before any test body changes the
     * default, so close can put it back. Without that, the German locale set by one test would
     * leak into tests run later in the same JVM.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void close() {
        device.close();
        Locale.setDefault(locale);
    }

    private Device directCalc() {
        // Assigns the field as well as returning it, so close has a device to shut even when a
        // test ignores the return value.
        device = Sessions.loggedIn(Sessions.MANAGER);
        return device.tapText("小工具").tapText("直租计算器");
    }

    @Test
    public void hotProductIsRecalculatedFromTheDownPaymentAndItsPlanChanged() {
        directCalc();
        assertTrue(device.texts().contains("2023款 奥迪A4L 40 TFSI 时尚动感型"));
        assertTrue(device.texts().contains("月供9,791.89元"));
        device.item("rv", 0);
        assertTrue(device.top() instanceof CalcToolActivity);
        assertEquals("直租-G-36期", device.text("tv_product_programme"));
        assertEquals("9,791.89", device.text("tv_monthly_payment"));
        assertEquals("64360.00", device.text("et_down_payment"));

        // 64360.00 is 20% and 160900.00 is 50% of the 321800 car price, so 1000 falls under the
        // floor and 200000 goes over the ceiling.
        device.type("et_down_payment", "1000").tap("btn_calc");
        assertEquals("首付金额最低不少于64360.00", device.lastToast());
        device.type("et_down_payment", "200000").tap("btn_calc");
        assertEquals("首付金额最高不多于160900.00", device.lastToast());
        // 321800 car, 47497.88 costs financed with it, 15.6% over 36 terms
        device.type("et_down_payment", "100000").tap("btn_calc");
        assertEquals("47,497.88", device.text("tv_spend_need"));
        // Traced from the comment above: 100000 / 321800 = 0.31075, shown as 31.08%. The financed
        // amount is 321800 + 47497.88 − 100000 = 269297.88.
        assertEquals("31.08%", device.text("tv_downpayment_rate"));
        assertEquals("269,297.88", device.text("tv_financing_amount"));
        assertEquals("8,647.45", device.text("tv_monthly_payment"));

        device.tap("rl_product_programme");
        // The plans offered are limited to the chosen car's series, so the new-energy plan seen
        // for the BYD car is absent here.
        assertFalse("a plan of another series", device.texts().contains("新能源直租-F-36期"));
        device.item("rv", 1);
        assertEquals("直租-F-24期", device.text("tv_product_programme"));
        assertEquals("24期", device.text("tv_installment_num"));
        assertEquals("30.00%", device.text("tv_downpayment_rate"));
    }

    @Test
    public void recalculationIsTheSameWhereTheDecimalSeparatorIsAComma() {
        // German formatting writes decimals with a comma, yet the assertions require the same
        // dot-separated output as in the default-locale test.
        Locale.setDefault(Locale.GERMANY);
        directCalc().item("rv", 0);
        device.type("et_down_payment", "100000").tap("btn_calc");
        assertEquals("31.08%", device.text("tv_downpayment_rate"));
        assertEquals("269,297.88", device.text("tv_financing_amount"));
        assertEquals("8,647.45", device.text("tv_monthly_payment"));
    }

    @Test
    public void carChosenByBrandSeriesAndModelGetsItsSeriesPlans() {
        directCalc().tap("rl_select_brand").tapText("比亚迪");
        assertTrue(device.texts().contains("汉EV"));
        device.item("rv", 0);
        assertTrue(device.texts().contains("指导价：209800元"));
        device.item("rv", 0);
        assertEquals("2023款 汉EV 冠军版 506km 尊贵型", device.text("tv_car_model"));
        assertEquals("直租-G-36期", device.text("tv_product_programme"));
        device.tap("rl_product_programme").item("rv", 3);
        assertEquals("新能源直租-F-36期", device.text("tv_product_programme"));
        // 31470.00 is 15% of the 209800 guide price, so the down payment is reset from the newly
        // chosen plan's rate.
        assertEquals("15.00%", device.text("tv_downpayment_rate"));
        assertEquals("31470.00", device.text("et_down_payment"));
    }

    @Test
    public void passengerCarCalculatorChecksItsInputAndComputesTheLimit() {
        device = Sessions.loggedIn(Sessions.MANAGER);
        device.tapText("小工具").tapText("融资计算器");
        assertTrue(device.top() instanceof PassengerCarCalcActivity);
        device.type("tv_vehicle_price", "9000").type("tv_purchase_tax", "8000").type("tv_insurance_amount", "5000");
        device.tapText("24期");
        // Price 9000 is under the 10000 floor; choosing a term is what triggers the check and the
        // toast.
        assertEquals("车辆销售价不能小于10000元", device.lastToast());
        device.type("tv_vehicle_price", "100000").type("tv_purchase_tax", "500").tapText("36期");
        assertEquals("购置税不能小于1000元", device.lastToast());
        device.type("tv_purchase_tax", "8000").type("tv_insurance_amount", "600").tapText("24期");
        assertEquals("保险不能小于1000元", device.lastToast());
        // min(0.95 × 113000, 1.07 × 100000) − 113000 × 4.30%
        device.type("tv_insurance_amount", "5000").tapText("36期");
        // Price, tax and insurance add up to 113000. Since 0.95 × 113000 = 107350 exceeds 1.07 ×
        // 100000 = 107000, the cap is 107000, and the 4859 deduction leaves 102141.
        assertEquals("102141.00", device.text("tv_finance_amount_max"));
        // min(0.95 × 150000, 1.07 × 100000) − 150000 × 6.04%
        device.type("tv_purchase_tax", "30000").type("tv_insurance_amount", "20000").tapText("24期").tapText("13.99%");
        // The total is now 150000, so 142500 against 107000 again takes 107000, and 150000 × 6.04%
        // = 9060 leaves 97940.
        assertEquals("97940.00", device.text("tv_finance_amount_max"));
        device.type("tv_vehicle_price", "600000");
        // A price above 500000 is not accepted, and the screen shows the allowed range instead.
        assertTrue("out of range is refused", device.screen().contains("(10000-500000)"));
    }
}
