/*
 * One contact entry with a name and phone number, stored in the fields lxrymc and lxrydh, plus
 * isLast and isEmpty flags. The setters return this for chaining.
 */
package com.sydavel.fbb.bean.cuishou;

import java.io.Serializable;

public class PhoneInfoBean implements Serializable {
    private static final long serialVersionUID = 8756030873403859054L;
    private String lxrymc;
    private String lxrydh;
    private boolean isLast;
    private boolean isEmpty;

    /**
     * The accessors are named name and phone, but field-based mapping and serialization use the
     * field names lxrymc and lxrydh.
     */
    public String getName() {
        return lxrymc;
    }

    public PhoneInfoBean setName(String lxrymc) {
        this.lxrymc = lxrymc;
        return this;
    }

    public String getPhone() {
        return lxrydh;
    }

    public PhoneInfoBean setPhone(String lxrydh) {
        this.lxrydh = lxrydh;
        return this;
    }

    public boolean isLast() {
        return isLast;
    }

    public PhoneInfoBean setLast(boolean last) {
        isLast = last;
        return this;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public PhoneInfoBean setEmpty(boolean empty) {
        isEmpty = empty;
        return this;
    }
}
