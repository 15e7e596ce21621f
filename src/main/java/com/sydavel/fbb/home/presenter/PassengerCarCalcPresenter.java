/*
 * Computes a passenger-car financing figure on the device from a fixed fee table, with no network
 * call. The constructor fills the table, and loadDefaults and resetForm offer its distinct terms
 * and rates as the view's two option lists. submitCalc reads the price, down payment, premium and
 * the two selections back from the view. After checking that all five are present and above their
 * minimums, it picks the one table row matching both selections and shows calcFee's formatted
 * result. The RxJava streams here run synchronously over an in-memory list, so their results reach
 * the view before each method returns.
 */
package com.sydavel.fbb.home.presenter;

import com.zalvinia.common_lib.util.StringUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.home.PlatformFeeBean;
import com.sydavel.fbb.home.contract.PassengerCarCalcContract;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.GroupedObservable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PassengerCarCalcPresenter extends AbsPresenter<PassengerCarCalcContract.View>
        implements PassengerCarCalcContract.Presenter {
    /**
     * Holds eighteen rows: three term labels times six rate labels, each pair appearing once, with
     * getValue as the multiplier calcFee uses. The list is filled once in the constructor and only
     * read afterwards.
     */
    private List<PlatformFeeBean> platformFees;

    public PassengerCarCalcPresenter() {
        // Filling the table here makes it ready before any view-driven method reads it.
        initPlatformFees();
    }

    private void initPlatformFees() {
        platformFees = new ArrayList<>();
        platformFees.add(new PlatformFeeBean("12期", "10.99%", 1.54));
        platformFees.add(new PlatformFeeBean("12期", "11.99%", 2.08));
        platformFees.add(new PlatformFeeBean("12期", "12.99%", 2.62));
        platformFees.add(new PlatformFeeBean("12期", "13.99%", 3.16));
        platformFees.add(new PlatformFeeBean("12期", "14.99%", 3.70));
        platformFees.add(new PlatformFeeBean("12期", "15.99%", 4.24));
        platformFees.add(new PlatformFeeBean("24期", "10.99%", 2.94));
        platformFees.add(new PlatformFeeBean("24期", "11.99%", 3.97));
        platformFees.add(new PlatformFeeBean("24期", "12.99%", 5.00));
        platformFees.add(new PlatformFeeBean("24期", "13.99%", 6.04));
        platformFees.add(new PlatformFeeBean("24期", "14.99%", 7.10));
        platformFees.add(new PlatformFeeBean("24期", "15.99%", 8.15));
        platformFees.add(new PlatformFeeBean("36期", "10.99%", 4.30));
        platformFees.add(new PlatformFeeBean("36期", "11.99%", 5.82));
        platformFees.add(new PlatformFeeBean("36期", "12.99%", 7.35));
        platformFees.add(new PlatformFeeBean("36期", "13.99%", 8.9));
        platformFees.add(new PlatformFeeBean("36期", "14.99%", 10.45));
        platformFees.add(new PlatformFeeBean("36期", "15.99%", 12.01));
    }

    /**
     * groupBy opens a group the first time it sees each financing limit, so this yields the three
     * term labels in table order, 12期 first. The groups themselves are never consumed.
     */
    @Override
    public void loadDefaults() {
        // Distinct financing limits, in table order
        Observable.fromIterable(platformFees)
                .groupBy(PlatformFeeBean::getFinancingLimit)
                .map(GroupedObservable::getKey)
                .toList()
                .subscribe(new SingleObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<String> list) {
                        showFinancingLimits(list);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    public void showFinancingLimits(List<String> list) {
                        getView().showFirstOptions(list);
                    }
                });
    }

    /**
     * Sends the six distinct rate labels, 10.99% through 15.99%, to the second option list. This
     * method itself clears no input.
     */
    @Override
    public void resetForm() {
        // Distinct rates, in table order
        Observable.fromIterable(platformFees)
                .groupBy(PlatformFeeBean::getRate)
                .map(GroupedObservable::getKey)
                .toList()
                .subscribe(new SingleObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<String> list) {
                        showRates(list);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    public void showRates(List<String> list) {
                        getView().showSecondOptions(list);
                    }
                });
    }

    @Override
    public void submitCalc() {
        String carPrice = getView().getCarPrice();
        String downPayment = getView().getDownPayment();
        // The getters and locals do not share names. getInsuranceAmount feeds premium,
        // getSelectedFinancingLimit feeds financingLimit and getSelectedRate feeds rate, and the
        // checks and calcFee use these locals.
        String premium = getView().getInsuranceAmount();
        String financingLimit = getView().getSelectedFinancingLimit();
        String rate = getView().getSelectedRate();
        // If any of the five inputs is empty, submitCalc returns silently with no message.
        if (!StringUtils.isEmpty(carPrice) && !StringUtils.isEmpty(downPayment)
                && !StringUtils.isEmpty(premium) && !StringUtils.isEmpty(financingLimit)
                && !StringUtils.isEmpty(rate)) {
            // Thresholds are compared as BigDecimal, so 9999.99 is rejected while exactly 10000
            // passes. The first failed check shows its message and stops the calculation.
            if (new BigDecimal(carPrice).compareTo(new BigDecimal(10000)) < 0) {
                getView().showMessage(String.format(Locale.getDefault(), "车辆销售价不能小于%d元", 10000));
                return;
            }

            // The down payment follows the same rule with a minimum of 1000.
            if (new BigDecimal(downPayment).compareTo(new BigDecimal(1000)) < 0) {
                getView().showMessage(String.format(Locale.getDefault(), "购置税不能小于%d元", 1000));
                return;
            }

            // The premium also has a minimum of 1000.
            if (new BigDecimal(premium).compareTo(new BigDecimal(1000)) < 0) {
                getView().showMessage(String.format(Locale.getDefault(), "保险不能小于%d元", 1000));
                return;
            }

            // Both filters must match. Because each limit and rate pair occurs once in the table,
            // singleElement yields one row, or completes empty if a selection is not in the table,
            // in which case nothing is shown.
            Observable.fromIterable(platformFees)
                    .filter(platformFeeBean -> matchesFinancingLimit(financingLimit, platformFeeBean))
                    .filter(platformFeeBean -> matchesRate(rate, platformFeeBean))
                    .singleElement()
                    .map(platformFeeBean -> calcFee(carPrice, downPayment, premium, platformFeeBean))
                    .subscribe(new MaybeObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(String s) {
                            showCalcResult(s);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        public void showCalcResult(String result) {
                            getView().showTotal(result);
                        }
                    });

        }
    }

    /**
     * String equality is exact, so a selection must match a table label exactly as stored. For
     * example, "24期" with "12.99%" matches only the row whose value is 5.00.
     */
    private static boolean matchesFinancingLimit(String financingLimit, PlatformFeeBean platformFeeBean) throws Exception {
        return platformFeeBean.getFinancingLimit().equals(financingLimit);
    }

    private static boolean matchesRate(String rate, PlatformFeeBean platformFeeBean) throws Exception {
        return platformFeeBean.getRate().equals(rate);
    }

    /**
     * Parses the inputs as double, takes the smaller of 95% of the sum and 107% of the price, and
     * subtracts the sum times the row value. The result is formatted to two decimals in the
     * device's default locale, so the decimal separator may be a comma.
     */
    private static String calcFee(String carPrice, String downPayment, String premium,
                                  PlatformFeeBean feeBean) throws Exception {
        // Example: price 100000, downPayment 10000, premium 5000 give a sum of 115000,
        // 0.95 × sum = 109250 and 1.07 × price = 107000. The cap is then 107000 and the result is
        // 107000 − 115000 × value.
        double temp1 = 0.95 * (Double.valueOf(carPrice) + Double.valueOf(downPayment) + Double.valueOf(premium));
        double temp2 = Math.min(temp1, 1.07 * Double.valueOf(carPrice))
                - (Double.valueOf(carPrice) + Double.valueOf(downPayment) + Double.valueOf(premium)) * feeBean.getValue();
        return String.format(Locale.getDefault(), "%.2f", temp2);
    }
}
