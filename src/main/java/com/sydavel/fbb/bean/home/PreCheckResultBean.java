package com.sydavel.fbb.bean.home;

/**
 * Answer to a submitted pre-check: the WeChat link the customer confirms it through (empty when none).
 */
public class PreCheckResultBean {
    private String weChatLink;

    public String getWeChatLink() {
        return weChatLink;
    }

    public void setWeChatLink(String weChatLink) {
        this.weChatLink = weChatLink;
    }
}
