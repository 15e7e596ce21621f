package com.ellezo.remotesign.bean.result;

/**
 * Answer of client/getNimToken: the video-call account and its token.
 */
public class NimTokenResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String accid;
        private String token;

        public String getAccid() {
            return accid;
        }

        public String getToken() {
            return token;
        }
    }
}
