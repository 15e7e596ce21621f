/*
 * Groups a user's name, id and phone number with a list of ContactInfo records, all held in public
 * fields.
 */
package com.sydavel.fbb.bean.statistic;

import com.sydavel.fbb.bean.ContactInfo;

import java.util.List;

// 联系人集合
public class ProfileContact {
    public String userName;
    public String userId;
    public String phoneNum;
    public List<ContactInfo> contacts;
}
