/*
 * Stand-in for the app's business server (and the outside services it calls), which can't be had
 * here: a plain JDK HTTP server on loopback. State lives in memory (Store), seeded from the JSON
 * files in stubs/data; every answer is computed from that state and the request.
 */
package com.sydavel.fbb.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {
    /** One answer of a handler: an envelope object (turned into JSON) or a raw Reply. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A body sent as it is, with its content type. */
    public static class Reply {
        final String contentType;
        final byte[] body;

        public Reply(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** A refused request: the code and message the app shows. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private HttpServer server;

    public BackendServer() {
        store = Store.seeded();
        for (Routes module : Routes.MODULES) {
            module.register(this);
        }
    }

    public void post(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Answers every path that starts with the prefix. */
    public void prefix(String prefix, Handler handler) {
        prefixes.put(prefix, handler);
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Requests being answered right now: the host waits for none before it reads a screen. */
    public int inFlight() {
        return inFlight.get();
    }

    private void exchange(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            Request request = new Request(exchange, store);
            Handler handler = find(request.path);
            byte[] body;
            String type = "application/json;charset=utf-8";
            int status = 200;
            if (handler == null) {
                status = 404;
                body = ("no such path " + request.path).getBytes(StandardCharsets.UTF_8);
                type = "text/plain;charset=utf-8";
            } else {
                Object result;
                try {
                    checkSignature(request);
                    synchronized (store) {
                        result = handler.handle(request);
                    }
                } catch (ApiError e) {
                    result = fail(e.code, e.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    result = fail(500, "服务器错误：" + e);
                }
                if (result instanceof Reply) {
                    type = ((Reply) result).contentType;
                    body = ((Reply) result).body;
                } else {
                    body = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
                }
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            // A HEAD request gets the answer's headers, its length among them, and no body.
            boolean head = "HEAD".equals(request.method);
            if (head) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            }
            exchange.sendResponseHeaders(status, head ? -1 : body.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
            inFlight.decrementAndGet();
        }
    }

    /** The app signs each POST form (CommonInterceptor): the sorted values, "|", then the shared key. */
    static final String SIGN_SECRET = "YOUR_SIGN_SECRET";

    private static void checkSignature(Request request) throws Exception {
        if (!"POST".equals(request.method) || (request.signed.isEmpty() && !request.multipart
                && !request.params.containsKey("fbsign"))) {
            return;
        }
        java.util.List<String> values = new java.util.ArrayList<>(request.signed);
        java.util.Collections.sort(values);
        StringBuilder text = new StringBuilder();
        for (String value : values) {
            text.append(value).append('|');
        }
        text.append(SIGN_SECRET);
        byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        if (!hex.toString().equals(request.param("fbsign"))) {
            throw new ApiError(403, "签名校验失败");
        }
    }

    private Handler find(String path) {
        Handler handler = routes.get(path);
        if (handler == null && !path.startsWith("/")) {
            handler = routes.get("/" + path);
        }
        if (handler == null && path.startsWith("/")) {
            handler = routes.get(path.substring(1));
        }
        if (handler == null) {
            for (Map.Entry<String, Handler> entry : prefixes.entrySet()) {
                if (path.startsWith(entry.getKey())) {
                    return entry.getValue();
                }
            }
        }
        return handler;
    }

    /** The envelope of a success: {"code":0,"msg":"成功","data":data}. */
    public static JsonObject ok(Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.addProperty("msg", "成功");
        envelope.add("data", GSON.toJsonTree(data));
        return envelope;
    }

    /** A success whose message the app shows. */
    public static JsonObject message(Object data, String msg) {
        JsonObject envelope = ok(data);
        envelope.addProperty("msg", msg);
        return envelope;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", null);
        return envelope;
    }

    /** A field of a stored object as text; "" when the object or the field is missing or null. */
    public static String str(JsonObject object, String field) {
        return object == null || !object.has(field) || object.get(field).isJsonNull() ? "" : object.get(field).getAsString();
    }

    /** The data of a list answer: {"dataList": [...]}. */
    public static JsonObject dataList(java.util.List<?> list) {
        JsonObject data = new JsonObject();
        data.add("dataList", GSON.toJsonTree(list));
        return data;
    }

    /** One page of the list: pages count from 0 (pageNo) and hold pageSize items, or size when none is asked; a size of 0 is the whole list. */
    public static <T> java.util.List<T> page(java.util.List<T> list, Request r, int size) {
        size = r.intParam("pageSize", size);
        if (size <= 0) {
            return list;
        }
        int from = Math.max(0, r.intParam("pageNo", 0)) * size;
        return from >= list.size() ? new java.util.ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    /** A mobile phone number as the app checks it. */
    public static final String MOBILE = "1[3-9]\\d{9}";

    /** The server's time, as the app's fields write it. */
    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }

    /** Runs the server on its own: java ... BackendServer [port] */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        BackendServer backend = new BackendServer().start(port);
        System.out.println("backend replacement listening on " + backend.url());
    }
}
