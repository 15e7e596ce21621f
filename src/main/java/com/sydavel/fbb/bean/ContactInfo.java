/*
 * Mutable holder of a name and a phone, both public and unchecked.
 */
package com.sydavel.fbb.bean;

// 联系人
public class ContactInfo {
    public String name;
    public String phone;
}
