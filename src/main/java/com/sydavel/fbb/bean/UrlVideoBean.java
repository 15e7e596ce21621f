package com.sydavel.fbb.bean;

/**
 * Answer of a video upload: where the server keeps the file.
 */
public class UrlVideoBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
