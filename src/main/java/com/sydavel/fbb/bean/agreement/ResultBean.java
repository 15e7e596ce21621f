package com.sydavel.fbb.bean.agreement;

/**
 * Answer to a contract submission; resultMsg, when present, is shown to the user.
 */
public class ResultBean {
    private String resultMsg;

    public String getResultMsg() {
        return resultMsg;
    }
}
