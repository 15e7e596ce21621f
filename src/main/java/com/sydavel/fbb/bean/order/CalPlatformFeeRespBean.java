/*
 * Serializable result carrying two amounts as strings: a platform management fee and a personal
 * performance risk. Values are kept as text exactly as set, so any sum or comparison needs the
 * caller to parse them first.
 */
package com.sydavel.fbb.bean.order;

import java.io.Serializable;

/**
 * 平台管理费和个人履约风险
 */
public class CalPlatformFeeRespBean implements Serializable {

    /**
     * Explicit version id; changing it makes results serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -4228130825476289427L;

    /* 平台管理费 */
    private String platformManagementFee;
    /* 个人履约风险 */
    private String personPerformanceRisk;

    public String getPlatformManagementFee() {
        return platformManagementFee;
    }

    public CalPlatformFeeRespBean setPlatformManagementFee(String platformManagementFee) {
        this.platformManagementFee = platformManagementFee;
        return this;
    }

    public String getPersonPerformanceRisk() {
        return personPerformanceRisk;
    }

    public CalPlatformFeeRespBean setPersonPerformanceRisk(String personPerformanceRisk) {
        this.personPerformanceRisk = personPerformanceRisk;
        return this;
    }
}
