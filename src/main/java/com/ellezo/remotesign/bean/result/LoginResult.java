package com.ellezo.remotesign.bean.result;

/**
 * Answer of the login: the session token and the id of the logged-in operator.
 */
public class LoginResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        private int operatorId;

        public String getToken() {
            return token;
        }

        public int getOperatorId() {
            return operatorId;
        }
    }
}
