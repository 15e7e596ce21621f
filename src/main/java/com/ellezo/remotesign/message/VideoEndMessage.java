package com.ellezo.remotesign.message;

/**
 * Posted when the video call of a sign ends.
 */
public class VideoEndMessage {
    private final boolean signSuccess;
    private final boolean showDialog;

    /**
     * @param signSuccess whether the sign was accepted
     * @param showDialog  on failure, whether the user is told the call broke off
     */
    public VideoEndMessage(boolean signSuccess, boolean showDialog) {
        this.signSuccess = signSuccess;
        this.showDialog = showDialog;
    }

    public boolean isSignSuccess() {
        return signSuccess;
    }

    public boolean isShowDialog() {
        return showDialog;
    }
}
