package com.ellezo.remotesign.bean.result;

/**
 * Answer of one client/getWaitMsg poll: where the operator's signing session stands.
 */
public class WaitMsgResult extends BaseResult {
    /**
     * No call yet.
     */
    public static final int STATUS_WAITING = 0;
    /**
     * The account manager calls: callAccount and signOn are set.
     */
    public static final int STATUS_CALLING = 1;
    /**
     * The video sign ended and was accepted.
     */
    public static final int STATUS_SIGN_SUCCESS = 2;
    /**
     * The video sign ended without success (the call broke off or was refused).
     */
    public static final int STATUS_SIGN_FAILED = 3;

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int status;
        private String callAccount;
        private String signOn;

        public int getStatus() {
            return status;
        }

        public String getCallAccount() {
            return callAccount;
        }

        public String getSignOn() {
            return signOn;
        }
    }
}
