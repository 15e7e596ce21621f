package com.sydavel.fbb.utils;

import com.sydavel.fbb.bean.agreement.ContractRecordBean;

/**
 * Holds the contract record being edited and its order id, shared by the contract screens.
 */
public class ContractUtils {
    private static ContractRecordBean contractRecord;
    private static String contractOrderId;

    public static ContractRecordBean getContractRecord() {
        return contractRecord;
    }

    public static void setContractRecord(ContractRecordBean record) {
        contractRecord = record;
    }

    public static String getContractOrderId() {
        return contractOrderId;
    }

    public static void setContractOrderId(String orderId) {
        contractOrderId = orderId;
    }

    /**
     * Editable only while a record is held and its isEdit flag is "1".
     */
    public static boolean isEditable() {
        return contractRecord != null && "1".equals(contractRecord.getIsEdit());
    }
}
