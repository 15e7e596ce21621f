/*
 * Holds whether a guarantee applies and which guarantee enterprise is involved, keyed by id, as a
 * plain record that GuaranteeDetailDao saves and loads. All values are Strings stored exactly as
 * given, with no checks.
 */
package com.sydavel.fbb.db.record.carinfor;

public class GuaranteeDetailBean {
    private Long id;
    /**
     * The values form text-and-id pairs: whetherGuarantee with whetherGuaranteeId, and
     * guaranteeEnterpriseName with guaranteeEnterpriseId. Setting one member of a pair does not
     * touch the other.
     */
    private String whetherGuarantee;
    private String whetherGuaranteeId;
    private String guaranteeEnterpriseName;
    private String guaranteeEnterpriseId;

    /**
     * Arguments are positional in field order. Four of them are Strings, so a swap between them
     * compiles unnoticed.
     */
    public GuaranteeDetailBean(Long id, String whetherGuarantee,
            String whetherGuaranteeId, String guaranteeEnterpriseName,
            String guaranteeEnterpriseId) {
        this.id = id;
        this.whetherGuarantee = whetherGuarantee;
        this.whetherGuaranteeId = whetherGuaranteeId;
        this.guaranteeEnterpriseName = guaranteeEnterpriseName;
        this.guaranteeEnterpriseId = guaranteeEnterpriseId;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public GuaranteeDetailBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWhetherGuarantee() {
        return this.whetherGuarantee;
    }

    public void setWhetherGuarantee(String whetherGuarantee) {
        this.whetherGuarantee = whetherGuarantee;
    }

    public String getWhetherGuaranteeId() {
        return this.whetherGuaranteeId;
    }

    public void setWhetherGuaranteeId(String whetherGuaranteeId) {
        this.whetherGuaranteeId = whetherGuaranteeId;
    }

    public String getGuaranteeEnterpriseName() {
        return this.guaranteeEnterpriseName;
    }

    public void setGuaranteeEnterpriseName(String guaranteeEnterpriseName) {
        this.guaranteeEnterpriseName = guaranteeEnterpriseName;
    }

    public String getGuaranteeEnterpriseId() {
        return this.guaranteeEnterpriseId;
    }

    public void setGuaranteeEnterpriseId(String guaranteeEnterpriseId) {
        this.guaranteeEnterpriseId = guaranteeEnterpriseId;
    }
}
