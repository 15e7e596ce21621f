/*
 * Plain record of one call entry with public, unchecked fields; duration is a boxed Long, so it
 * may be null.
 */
package com.sydavel.fbb.bean.statistic;

// 通话记录
public class CallLog {
    public String date;
    public String person;
    public String phone;
    public String type;
    public Long duration;
}
