/*
 * Computes installment and loan payment amounts as money strings without a currency symbol:
 * results are rounded half-up to two decimals, reformatted in the China-locale currency format,
 * then stripped of their first character.
 */
package com.zalvinia.common_lib.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class MathUtils {
	public static String formatMoneyWithoutSymbol(String amount) {
		LogUtils.log("MathUtils", formatCurrency(amount));
		String formatted = formatCurrency(amount);
		// 解析失败时为空串，没有可去掉的货币符号
		return formatted.isEmpty() ? "" : formatted.substring(1);
	}

	//计算分期本金
	public static String calcInstallment(double rate, double money, String count) {
		//总利率
		double questionRete = rate / 100.0;
		DecimalFormat moneyFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
		moneyFormat.setRoundingMode(RoundingMode.HALF_UP);
		// Total with interest is split evenly: rate 12, money 1200, count "12" gives 1.12 × 1200 /
		// 12 = "112.00".
		return formatMoneyWithoutSymbol(moneyFormat.format((questionRete + 1) * money / (int)Integer.valueOf(count)));
	}

	//计算还款本息
	public static String calcLoanPayment(double rate, double count, double money) {
		//月利率
		double questionRete = rate / 100.0 / 12;
		// The exponent reduces to -count, giving the standard annuity payment: rate 12, count 12,
		// money 1000 yields about 88.85 per period.
		double result = (money * questionRete) / (1 - (Math.pow(1 + questionRete, -1 * (count / 12) * 12)));
		DecimalFormat moneyFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
		moneyFormat.setRoundingMode(RoundingMode.HALF_UP);
		return formatMoneyWithoutSymbol(moneyFormat.format(result));
	}

	public static String formatCurrency(String amount) {
		double currency = 0;
		String moneyRMB = "";
		try {
			currency = Double.parseDouble(amount);
			// Grouping separators are added, so 1234.5 becomes the symbol followed by "1,234.50".
			moneyRMB = NumberFormat.getCurrencyInstance(Locale.CHINA).format(currency);
		} catch (NumberFormatException e) {
			LogUtils.log("MathUtils", "异常");
		}
		return moneyRMB;
	}
}
