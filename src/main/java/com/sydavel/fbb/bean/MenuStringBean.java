/*
 * Pairs a display name with an id as two Strings; the only constructor requires both.
 */
package com.sydavel.fbb.bean;

import java.io.Serializable;

public class MenuStringBean  implements Serializable{
    private static final long serialVersionUID = 8776843315304922379L;

    private String code_name;
    private String code;

    public MenuStringBean(String name, String id) {
        this.code_name = name;
        this.code = id;
    }

    /**
     * getName and setName work on code_name, while getId and setId work on code.
     */
    public String getName() {
        return code_name;
    }

    public void setName(String name) {
        this.code_name = name;
    }

    public String getId() {
        return code;
    }

    public void setId(String id) {
        this.code = id;
    }
}
