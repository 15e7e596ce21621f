/*
 * Part of the backend replacement (see BackendServer): uploads (UploadApi) — pictures and videos
 * are kept in the store, answered with where they are served, and served back.
 */
package com.sydavel.fbb.backend;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static com.sydavel.fbb.backend.BackendServer.ok;

public class UploadRoutes implements Routes {
    /** Where kept files are served. */
    static final String FILES = "/bapp/image/file/";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.post("/bapp/image/upload", r -> ok(upload(store, r, false)));
        server.post("/bapp/image/video", r -> ok(upload(store, r, true)));
        server.prefix(FILES, r -> {
            byte[] bytes = store.file(r.path.substring(FILES.length()));
            if (bytes == null) {
                throw new BackendServer.ApiError(404, "文件不存在");
            }
            return new BackendServer.Reply(video(bytes) ? "video/mp4" : picture(bytes), bytes);
        });
    }

    /** Keeps the multipart "file" (a picture, or an MP4 video) and answers where it is served. */
    private static JsonObject upload(Store store, Request r, boolean wantVideo) throws UnsupportedEncodingException {
        r.user();
        Request.Upload file = r.files.isEmpty() ? null : r.files.values().iterator().next();
        if (file == null || file.bytes.length == 0) {
            throw new BackendServer.ApiError(1, "请选择文件");
        }
        if (wantVideo ? !video(file.bytes) : picture(file.bytes) == null) {
            throw new BackendServer.ApiError(2, "文件格式不正确");
        }
        String stored = store.saveFile(file.fileName, file.bytes);
        int dot = file.fileName.lastIndexOf('.');
        JsonObject answer = new JsonObject();
        answer.addProperty("url", "http://" + r.headers.get("host") + FILES + URLEncoder.encode(stored, "UTF-8"));
        answer.addProperty("oldName", file.fileName);
        answer.addProperty("suffix", dot < 0 ? "" : file.fileName.substring(dot + 1));
        answer.addProperty("presentName", stored);
        answer.addProperty("fileId", stored.substring(0, stored.indexOf('_')));
        return answer;
    }

    /** The kept file a URL of this server names, or null. */
    static byte[] kept(Store store, String url) {
        int at = url == null ? -1 : url.indexOf(FILES);
        try {
            return at < 0 ? null : store.file(URLDecoder.decode(url.substring(at + FILES.length()), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    private static boolean video(byte[] bytes) {
        return bytes.length > 8 && new String(bytes, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp");
    }

    /** The picture's type from its first bytes (JPEG, PNG, GIF, BMP, WebP), or null. */
    private static String picture(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        }
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "image/gif";
        }
        if (b.length > 2 && b[0] == 'B' && b[1] == 'M') {
            return "image/bmp";
        }
        if (b.length > 12 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return "image/webp";
        }
        return null;
    }
}
