/*
 * Mutable holder for a single string key, with a plain getter and a void setter. The field starts
 * as null.
 */
package com.sydavel.fbb.bean.partner;

public class MobileCodeBean {

    //3要素加密key
    private String personalIdentity3Key;


    public String getPersonalIdentity3Key() {
        return personalIdentity3Key;
    }

    public void setPersonalIdentity3Key(String personalIdentity3Key) {
        this.personalIdentity3Key = personalIdentity3Key;
    }
}
