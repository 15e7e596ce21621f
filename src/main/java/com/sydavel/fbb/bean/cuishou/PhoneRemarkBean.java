package com.sydavel.fbb.bean.cuishou;

/**
 * One phone remark. time is "date time", separated by a space.
 */
public class PhoneRemarkBean {
    private String time;
    private String phone;
    private String content;
    private String name;

    public String getTime() {
        return time;
    }

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }
}
