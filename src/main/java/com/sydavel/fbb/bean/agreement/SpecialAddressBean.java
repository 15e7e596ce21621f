package com.sydavel.fbb.bean.agreement;

import java.io.Serializable;

/**
 * A province or city the special contract template may be used in. Serializable: the chosen
 * province travels to the city screen as an intent extra.
 */
public class SpecialAddressBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
