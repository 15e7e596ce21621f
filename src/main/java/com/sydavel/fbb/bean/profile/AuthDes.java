/*
 * Pairs a title with an int type, both assigned by the single constructor and left as public
 * fields.
 */
package com.sydavel.fbb.bean.profile;

public class AuthDes {
    public AuthDes(String title, int type) {
        mTitle = title;
        mAuthType = type;
    }

    /**
     * 显示标题
     */
    public String mTitle;

    /**
     * 授权类型
     */
    public int mAuthType;
}
