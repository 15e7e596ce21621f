/*
 * Describes one party to an electronic signing: its enterprise credit code and name, a nested
 * SignerListBean with signing details, and a type code with its display name. Gson maps it from
 * JSON, and two fields accept an alternate key so the same class can read payloads that name the
 * type differently.
 */
package com.sydavel.fbb.bean.agreement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignerBean implements Serializable {

    /**
     * Fixed so serialized signer entries inside ContractRecordBean stay readable across compatible
     * class edits.
     */
    private static final long serialVersionUID = -5057498516617293386L;

    private String signEntCreditCode;
    private String signEntName;
    /**
     * Null until set; the getter returns the same nested object, so changes made through it affect
     * this signer.
     */
    private SignerListBean bestSignDetailInfo;
    /**
     * Gson writes this as "type" but reads either "type" or "signType"; if both keys appear, the
     * one later in the JSON wins.
     */
    @SerializedName(value = "type", alternate = "signType")
    private String type;
    /**
     * Written as "typeName"; read from "typeName" or "signTypeName" under the same later-key-wins
     * rule.
     */
    @SerializedName(value = "typeName", alternate = "signTypeName")
    private String typeName;

    public String getSignEntCreditCode() {
        return signEntCreditCode;
    }

    public void setSignEntCreditCode(String signEntCreditCode) {
        this.signEntCreditCode = signEntCreditCode;
    }

    public String getSignEntName() {
        return signEntName;
    }

    public void setSignEntName(String signEntName) {
        this.signEntName = signEntName;
    }

    public SignerListBean getBestSignDetailInfo() {
        return bestSignDetailInfo;
    }

    public void setBestSignDetailInfo(SignerListBean bestSignDetailInfo) {
        this.bestSignDetailInfo = bestSignDetailInfo;
    }

    /**
     * Returns the value from whichever of the two JSON keys was read.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
