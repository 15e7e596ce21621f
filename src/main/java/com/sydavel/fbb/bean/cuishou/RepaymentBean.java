/*
 * Wraps one page of plan rows together with its head; both are read-only and stay null until the
 * object is filled.
 */
package com.sydavel.fbb.bean.cuishou;

import java.util.List;

/**
 * One page of a repayment plan with its summary head. As in RepaymentConsultBean, the head is
 * sent under "dataMap".
 */
public class RepaymentBean {
    private List<RepaymentListBean> dataList;
    /**
     * Must keep the name dataMap to match the sent key; getHeadBean exposes it to callers under a
     * clearer name.
     */
    private RepaymentHeadBean dataMap;

    public List<RepaymentListBean> getDataList() {
        return dataList;
    }

    public RepaymentHeadBean getHeadBean() {
        return dataMap;
    }

    /**
     * One plan row: date, status and amount, all held as text.
     */
    public static class RepaymentListBean {
        private String date;
        private String status;
        private String amount;

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }
    }

    public static class RepaymentHeadBean {
        private String title;
        private String amount;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }
    }
}
