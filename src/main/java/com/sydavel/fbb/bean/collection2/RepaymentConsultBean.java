/*
 * Carries a repayment consult result as a list of rows plus one summary header. Each row holds a
 * serial number, arrival date and collection status. The header holds monthly rent and collection
 * date, and every value is a string.
 */
package com.sydavel.fbb.bean.collection2;

import java.util.List;

public class RepaymentConsultBean {
    /**
     * Starts null and stays null until setDataList or a mapper assigns it, so check it before
     * iterating.
     */
    private List<RepaymentConsultListBean> dataList;
    private RepaymentConsultHeadBean dataMap;

    public List<RepaymentConsultListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<RepaymentConsultListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * The accessor is named getHead but reads dataMap. A field-based JSON mapper therefore fills
     * it from the key dataMap, not head.
     */
    public RepaymentConsultHeadBean getHead() {
        return dataMap;
    }

    public void setHead(RepaymentConsultHeadBean dataMap) {
        this.dataMap = dataMap;
    }

    public static class RepaymentConsultListBean {
        private String serialNumber;
        private String arrivalDate;
        private String collectionStatus;

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getArrivalDate() {
            return arrivalDate;
        }

        public void setArrivalDate(String arrivalDate) {
            this.arrivalDate = arrivalDate;
        }

        public String getCollectionStatus() {
            return collectionStatus;
        }

        public void setCollectionStatus(String collectionStatus) {
            this.collectionStatus = collectionStatus;
        }
    }

    public static class RepaymentConsultHeadBean {
        private String monthlyRent;
        private String collectionDate;

        public String getMonthlyRent() {
            return monthlyRent;
        }

        public void setMonthlyRent(String monthlyRent) {
            this.monthlyRent = monthlyRent;
        }

        public String getCollectionDate() {
            return collectionDate;
        }

        public void setCollectionDate(String collectionDate) {
            this.collectionDate = collectionDate;
        }
    }
}
