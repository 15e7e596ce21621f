/*
 * Holds one link string, read and written through a plain getter and setter pair.
 */
package com.sydavel.fbb.bean.home;

public class PreCheckQRBean {

    private String weChatLink;

    public String getWeChatLink() {
        return weChatLink;
    }

    public void setWeChatLink(String weChatLink) {
        this.weChatLink = weChatLink;
    }
}
