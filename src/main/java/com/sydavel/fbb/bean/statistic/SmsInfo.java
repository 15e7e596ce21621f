/*
 * Plain public-field record of one text message, with its date, address, body, person and type all
 * kept as strings.
 */
package com.sydavel.fbb.bean.statistic;

// 短信
public class SmsInfo {
    public String date;
    public String address;
    public String body;
    public String person;
    public String type;
}
