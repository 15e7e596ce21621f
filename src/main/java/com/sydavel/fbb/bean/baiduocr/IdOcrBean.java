/*
 * Maps an ID card recognition JSON response. Top-level fields bind by name, while words_result
 * holds one entry per recognized field. Those entries have Chinese labels as JSON keys and are
 * bound to English fields through @SerializedName. Each entry pairs the recognized text with its
 * location box of top, left, width and height.
 */
package com.sydavel.fbb.bean.baiduocr;

import com.google.gson.annotations.SerializedName;

public class IdOcrBean {

    public String direction;
    public String idcard_type;
    public String log_id;
    public WordsResultBean words_result;
    public String words_result_num;
    public String image_status;
    public String edit_tool;

    public static class WordsResultBean {

        /**
         * Only the annotated key binds here, so a JSON key named number would be ignored. Keep the
         * label if the field is renamed.
         */
        @SerializedName("公民身份号码")
        public ResultBean number;
        @SerializedName("出生")
        public ResultBean birth;
        @SerializedName("住址")
        public ResultBean address;
        @SerializedName("姓名")
        public ResultBean name;
        @SerializedName("性别")
        public ResultBean sex;
        @SerializedName("民族")
        public ResultBean nation;
        @SerializedName("签发机关")
        public ResultBean authority;
        @SerializedName("签发日期")
        public ResultBean startDate;
        @SerializedName("失效日期")
        public ResultBean endDate;

        public static class ResultBean {

            public LocationBean location;
            public String words;

            public static class LocationBean {
                /**
                 * top : 132
                 * left : 326
                 * width : 217
                 * height : 18
                 */

                public int top;
                public int left;
                public int width;
                public int height;
            }
        }
    }
}
