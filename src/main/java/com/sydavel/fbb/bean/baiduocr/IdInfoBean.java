package com.sydavel.fbb.bean.baiduocr;

import java.io.Serializable;

/**
 * Every field starts as an empty string, so a field that is never set reads as "" rather than
 * null.
 */
public class IdInfoBean implements Serializable {
    /**
     * Keep this value when fields change compatibly, so copies serialized earlier still read back.
     */
    private static final long serialVersionUID = 4741466398819492725L;

    /**
     * address : （住址）公民身份证（正面）
     * number : （证号）
     * birth : （出生）
     * name : （姓名）
     * sex : （性别）
     * nation : （民族）
     */

    public String address = "";
    public String number = "";
    public String birth = "";
    public String name = "";
    public String sex = "";
    public String nation = "";
    public String frontImgPath = "";

    /**
     * endDate : （失效日期） *背面识别时的参数
     * startDate : （签发日期）
     * authority : （签发机关）
     */

    public String endDate = "";
    public String startDate = "";
    public String authority = "";
    public String backImgPath = "";
}
