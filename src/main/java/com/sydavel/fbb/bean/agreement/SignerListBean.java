package com.sydavel.fbb.bean.agreement;

import java.io.Serializable;

/**
 * One person who can sign for a signer type. Serializable: it travels as an intent extra and is
 * held inside SignerBean, which is serialized with the contract record.
 */
public class SignerListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
