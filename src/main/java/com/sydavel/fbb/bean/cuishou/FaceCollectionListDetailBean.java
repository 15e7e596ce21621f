/*
 * Read-only holder of one period's collection detail: amounts, dates, bank account and agreement
 * link, each a String with a getter only.
 */
package com.sydavel.fbb.bean.cuishou;

/**
 * Collection detail of one period. type "2" is overdue, "3" collected; repaymentTreaty is the URL
 * of the repayment agreement.
 */
public class FaceCollectionListDetailBean {
    /**
     * A String, so compare it with "2" or "3" as text; other values have no meaning given in this
     * class.
     */
    private String type;
    /**
     * money, rent and penalty are amounts as text; nothing here parses or totals them.
     */
    private String money;
    private String rent;
    private String penalty;
    private String periods;
    private String billingDate;
    private String successDate;
    private String bankName;
    private String bankCard;
    private String style;
    private String repaymentTreaty;

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getRent() {
        return rent;
    }

    public String getPenalty() {
        return penalty;
    }

    public String getPeriods() {
        return periods;
    }

    public String getBillingDate() {
        return billingDate;
    }

    public String getSuccessDate() {
        return successDate;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getStyle() {
        return style;
    }

    public String getRepaymentTreaty() {
        return repaymentTreaty;
    }
}
