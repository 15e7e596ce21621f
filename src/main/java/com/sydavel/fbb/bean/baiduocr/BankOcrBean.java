/*
 * Holds a parsed bank card recognition response, with the card fields in result and a numeric
 * log_id. The field names are snake_case so they match the JSON keys directly.
 */
package com.sydavel.fbb.bean.baiduocr;

public class BankOcrBean {
    /**
     * result : {"bank_name":"招商银行","bank_card_type":"0","valid_date":"04/22","bank_card_number":""}
     * log_id : 2019452188308080046
     */

    public ResultBean result;
    public long log_id;

    public static class ResultBean {
        /**
         * bank_name : 招商银行
         * bank_card_type : 0
         * valid_date : 04/22
         */

        public String bank_name;
        public int bank_card_type;
        public String valid_date;
        public String bank_card_number;
    }
}
