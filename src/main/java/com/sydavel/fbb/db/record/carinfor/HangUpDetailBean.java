/*
 * Holds the hang-up choice for a record, keyed by id for HangUpDetailDao. It covers whether
 * hang-up applies, the hang-up enterprise, and an associateCp entry, each kept as a name paired
 * with an id. Every value is a String kept exactly as given, and nothing is validated or derived.
 */
package com.sydavel.fbb.db.record.carinfor;

public class HangUpDetailBean {
    private Long id;
    /**
     * whetherHangUp and whetherHangUpId are stored separately, as are the enterprise name and id
     * and the associateCp name and id. Changing one member of a pair never updates its partner.
     */
    private String whetherHangUp;
    private String whetherHangUpId;
    private String hangUpEnterpriseName;
    private String hangUpEnterpriseId;
    private String associateCpId;
    private String associateCpName;

    /**
     * Takes seven positional arguments in field order, six of them Strings, so swapped arguments
     * compile without error.
     */
    public HangUpDetailBean(Long id, String whetherHangUp, String whetherHangUpId,
            String hangUpEnterpriseName, String hangUpEnterpriseId,
            String associateCpId, String associateCpName) {
        this.id = id;
        this.whetherHangUp = whetherHangUp;
        this.whetherHangUpId = whetherHangUpId;
        this.hangUpEnterpriseName = hangUpEnterpriseName;
        this.hangUpEnterpriseId = hangUpEnterpriseId;
        this.associateCpId = associateCpId;
        this.associateCpName = associateCpName;
    }

    /**
     * Leaves all fields null until the setters run.
     */
    public HangUpDetailBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWhetherHangUp() {
        return this.whetherHangUp;
    }

    public void setWhetherHangUp(String whetherHangUp) {
        this.whetherHangUp = whetherHangUp;
    }

    public String getWhetherHangUpId() {
        return this.whetherHangUpId;
    }

    public void setWhetherHangUpId(String whetherHangUpId) {
        this.whetherHangUpId = whetherHangUpId;
    }

    public String getHangUpEnterpriseName() {
        return this.hangUpEnterpriseName;
    }

    public void setHangUpEnterpriseName(String hangUpEnterpriseName) {
        this.hangUpEnterpriseName = hangUpEnterpriseName;
    }

    public String getHangUpEnterpriseId() {
        return this.hangUpEnterpriseId;
    }

    public void setHangUpEnterpriseId(String hangUpEnterpriseId) {
        this.hangUpEnterpriseId = hangUpEnterpriseId;
    }

    public String getAssociateCpId() {
        return this.associateCpId;
    }

    public void setAssociateCpId(String associateCpId) {
        this.associateCpId = associateCpId;
    }

    public String getAssociateCpName() {
        return this.associateCpName;
    }

    /**
     * Plain assignment like every setter here, so null and empty strings are accepted.
     */
    public void setAssociateCpName(String associateCpName) {
        this.associateCpName = associateCpName;
    }
}
