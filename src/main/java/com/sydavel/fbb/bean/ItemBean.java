/*
 * Describes one item by an image URL, an image resource id, a name and a path. Its setters return
 * this, so an item can be built in one chained expression.
 */
package com.sydavel.fbb.bean;

import java.io.Serializable;

public class ItemBean implements Serializable {
    private static final long serialVersionUID = 2217502617599514872L;

    public ItemBean() {
    }

    public ItemBean(String imgUrl, int imgRes, String name, String path) {
        this.imgUrl = imgUrl;
        this.imgRes = imgRes;
        this.name = name;
        this.path = path;
    }

    private String imgUrl;
    /**
     * Stays 0 when the no-arg constructor is used and setImgRes is never called.
     */
    private int imgRes;
    private String name;
    private String path;

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Chains, e.g. new ItemBean().setImgUrl(u).setName(n).setPath(p) leaves imgRes at 0.
     */
    public ItemBean setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public int getImgRes() {
        return imgRes;
    }

    public ItemBean setImgRes(int imgRes) {
        this.imgRes = imgRes;
        return this;
    }

    public String getName() {
        return name;
    }

    public ItemBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getPath() {
        return path;
    }

    public ItemBean setPath(String path) {
        this.path = path;
        return this;
    }
}
