/*
 * Identifies one loss record by lossId, appCode and lossTime, all strings. The setters return this
 * for chaining, and the fixed serialVersionUID keeps serialized copies compatible.
 */
package com.sydavel.fbb.bean.cuishou;

import java.io.Serializable;

public class InsuranceRecordBean implements Serializable {
    private static final long serialVersionUID = 4434772861337916039L;
    private String lossId;
    private String appCode;
    private String lossTime;

    public String getLossId() {
        return lossId;
    }

    public InsuranceRecordBean setLossId(String lossId) {
        this.lossId = lossId;
        return this;
    }

    public String getAppCode() {
        return appCode;
    }

    public InsuranceRecordBean setAppCode(String appCode) {
        this.appCode = appCode;
        return this;
    }

    public String getLossTime() {
        return lossTime;
    }

    public InsuranceRecordBean setLossTime(String lossTime) {
        this.lossTime = lossTime;
        return this;
    }
}
