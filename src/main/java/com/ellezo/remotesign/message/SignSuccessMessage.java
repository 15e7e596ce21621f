package com.ellezo.remotesign.message;

/**
 * Posted to the host app when a sign has been submitted.
 */
public class SignSuccessMessage {
    private final boolean success;
    private final String signNo;

    public SignSuccessMessage(boolean success, String signNo) {
        this.success = success;
        this.signNo = signNo;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getSignNo() {
        return signNo;
    }
}
