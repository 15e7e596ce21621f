/*
 * Maps a business license recognition JSON response into typed fields. words_result groups entries
 * whose JSON keys are Chinese labels, and @SerializedName binds each to an English field. Every
 * entry holds the recognized words plus a location box of top, left, width and height.
 */
package com.sydavel.fbb.bean.baiduocr;

import com.google.gson.annotations.SerializedName;

public class LicenseOcrBean {

    public String log_id;
    public WordsResultBean words_result;
    public String words_result_num;

    public static class WordsResultBean {

        /**
         * A label missing from the response leaves its field null, so check for null before
         * reading words.
         */
        @SerializedName("地址")
        public ResultBean address;
        @SerializedName("成立日期")
        public ResultBean buildDate;
        @SerializedName("经营范围")
        public ResultBean businessScope;
        @SerializedName("单位名称")
        public ResultBean companyName;
        @SerializedName("法人")
        public ResultBean legalName;
        @SerializedName("注册资本")
        public ResultBean registerMoney;
        @SerializedName("组成形式")
        public ResultBean composeForm;
        @SerializedName("证件编号")
        public ResultBean licenseNum;
        @SerializedName("社会信用代码")
        public ResultBean creditCode;
        @SerializedName("有效期")
        public ResultBean legalTime;
        @SerializedName("类型")
        public ResultBean type;

        public static class ResultBean {

            public LocationBean location;
            public String words;

            public static class LocationBean {
                /**
                 * top : 142
                 * left : 375
                 * width : 377
                 * height : 16
                 */

                public int top;
                public int left;
                public int width;
                public int height;
            }
        }
    }
}
