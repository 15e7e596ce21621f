/*
 * Holds the same user fields as the other profile holders, paired with a list of SmsInfo messages.
 */
package com.sydavel.fbb.bean.statistic;

import java.util.List;

// 短信集合
public class ProfileSms {
    public String userName;
    public String userId;
    public String phoneNum;
    public List<SmsInfo> sms;
}
