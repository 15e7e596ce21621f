package com.ellezo.remotesign.bean.result;

/**
 * Answer of report/NewdirectSign: the number of the finished sign.
 */
public class SubmitSignResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String signNo;

        public String getSignNo() {
            return signNo;
        }
    }
}
