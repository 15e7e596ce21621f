/*
 * Groups a user's name, id and phone number with that user's list of CallLog entries.
 */
package com.sydavel.fbb.bean.statistic;

import java.util.List;

// 通话记录集合
public class ProfileCallLog {
    public String userName;
    public String userId;
    public String phoneNum;
    public List<CallLog> callLogs;
}
