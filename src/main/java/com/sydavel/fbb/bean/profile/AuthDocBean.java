package com.sydavel.fbb.bean.profile;

/**
 * The download address of the enterprise authorisation letter template.
 */
public class AuthDocBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
