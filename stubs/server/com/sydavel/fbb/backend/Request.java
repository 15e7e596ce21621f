/*
 * Part of the backend replacement (see BackendServer): one request, its form fields (urlencoded or
 * multipart), query, JSON body and uploaded files, and the logged-in user behind its session_id.
 */
package com.sydavel.fbb.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    /** An uploaded file part. */
    public static class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String path;
    public final String method;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public String body = "";
    /** The values the app signs (fbsign): every urlencoded field, or the session of a multipart body. */
    final java.util.List<String> signed = new java.util.ArrayList<>();
    boolean multipart;
    private final Store store;

    Request(HttpExchange exchange, Store store) throws IOException {
        this.store = store;
        path = exchange.getRequestURI().getPath();
        method = exchange.getRequestMethod();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            multipart = true;
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            if (params.containsKey("session_id")) {
                signed.add(params.get("session_id"));
            }
        } else {
            body = new String(raw, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                int before = params.size();
                java.util.Map<String, String> query = new LinkedHashMap<>(params);
                params.clear();
                parseForm(body);
                for (Map.Entry<String, String> field : params.entrySet()) {
                    if (!field.getKey().equals("fbsign")) {
                        signed.add(field.getValue());
                    }
                }
                query.forEach(params::putIfAbsent);
            }
        }
    }

    /** Builds a request without HTTP, for handlers that call each other. */
    Request(String path, Map<String, String> params, Store store) {
        this.path = path;
        this.method = "POST";
        this.params.putAll(params);
        this.store = store;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String def) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? def : value;
    }

    /** A required field: a missing or empty one is refused with the message given. */
    public String require(String name, String message) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new BackendServer.ApiError(1, message);
        }
        return value.trim();
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The logged-in user of this request's session, or the token-out refusal (401). */
    public JsonObject user() {
        JsonObject user = store.userOfSession(params.get("session_id"));
        if (user == null) {
            throw new BackendServer.ApiError(401, "登录已过期，请重新登录");
        }
        return user;
    }

    public String userId() {
        return user().get("userId").getAsString();
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    private void parseMultipart(byte[] raw, String boundary) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int headerEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, headerEnd);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String head = text.substring(start, headerEnd);
            byte[] content = new byte[next - headerEnd - 4];
            System.arraycopy(raw, headerEnd + 4, content, 0, content.length);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                String contentType = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        contentType = line.substring(13).trim();
                    }
                }
                files.put(name, new Upload(new String(fileName.getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8), contentType, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String attribute(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = head.indexOf('"', i) + 1;
        return head.substring(from, head.indexOf('"', from));
    }
}
