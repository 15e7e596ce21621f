/*
 * Holds the page name and time of one screenshot entry, filled in through its two setters.
 */
package com.sydavel.fbb.db.screen;

/**
 * 一次截屏发生的页面与时间，随ScreenShot以json存储（见PageListConvert）
 */
public class PageLog {
    private String pageName;
    private String time;

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
