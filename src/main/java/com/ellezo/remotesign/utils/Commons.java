package com.ellezo.remotesign.utils;

import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.message.QuitMessage;

import org.greenrobot.eventbus.EventBus;

public class Commons {
    /**
     * Code of an answer refused because the session token is no longer valid.
     */
    public static final String TOKEN_INVALID = "401";

    /**
     * Ends the signing session when the server refused the token.
     *
     * @return true when the result was such a refusal and has been handled here
     */
    public static boolean handleTokenResult(BaseResult result) {
        if (result != null && TOKEN_INVALID.equals(result.getCode())) {
            EventBus.getDefault().post(new QuitMessage());
            return true;
        }
        return false;
    }
}
