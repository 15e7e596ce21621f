package com.sydavel.fbb.bean.baiduocr;

/**
 * Baidu OAuth's answer: the access token the OCR calls send (valid for expires_in seconds).
 */
public class OcrTokenBean {
    public String access_token;
    public long expires_in;
}
