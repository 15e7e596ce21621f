package com.sydavel.fbb;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Build settings: the server addresses per environment. The key of the entry that matches the
 * current base URL (the saved server setting) selects the web and face-sign addresses.
 */
public final class BuildConfig {
    public static final Map<String, String> BASE_URL_MAP = new LinkedHashMap<>();
    public static final Map<String, String> WEB_BASE_URL_MAP = new LinkedHashMap<>();
    public static final Map<String, String> FACE_SIGN_URL_MAP = new LinkedHashMap<>();

    static {
        BASE_URL_MAP.put("release", "https://bapp-server.demo.example");
        WEB_BASE_URL_MAP.put("release", "https://bapp-web.demo.example");
        FACE_SIGN_URL_MAP.put("release", "https://facesign.demo.example");
        // This machine: the backend replacement on loopback, for development and tests.
        BASE_URL_MAP.put("local", "http://127.0.0.1:18080");
        WEB_BASE_URL_MAP.put("local", "http://127.0.0.1:18080/h5");
        FACE_SIGN_URL_MAP.put("local", "http://127.0.0.1:18080/esb/");
    }
}
