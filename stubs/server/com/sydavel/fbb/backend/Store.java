/*
 * Part of the backend replacement (see BackendServer): the server's state in memory. Every JSON file
 * in stubs/data is an object of named collections (arrays of objects); the files are merged at start.
 * Sessions, issued SMS codes and uploaded files live here too.
 */
package com.sydavel.fbb.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {
    private final Map<String, JsonArray> collections = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 1000;

    /** The state seeded from every JSON file under the class-path folder "stubs". */
    public static Store seeded() {
        Store store = new Store();
        URL folder = Store.class.getClassLoader().getResource("stubs");
        if (folder == null) {
            throw new IllegalStateException("seed data folder 'stubs' not on the class path");
        }
        try {
            File[] seeds = new File(folder.toURI()).listFiles((dir, name) -> name.endsWith(".json"));
            Arrays.sort(seeds);
            for (File seed : seeds) {
                try (Reader reader = new InputStreamReader(seed.toURI().toURL().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject data = new JsonParser().parse(reader).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                        store.list(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return store;
    }

    /** A named collection; an unknown name is an empty one. */
    public JsonArray list(String name) {
        return collections.computeIfAbsent(name, k -> new JsonArray());
    }

    public List<JsonObject> objects(String name) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : list(name)) {
            result.add(element.getAsJsonObject());
        }
        return result;
    }

    public List<JsonObject> filter(String name, Predicate<JsonObject> test) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject object : objects(name)) {
            if (test.test(object)) {
                result.add(object);
            }
        }
        return result;
    }

    /** The first object whose field equals the value, or null. */
    public JsonObject find(String name, String field, String value) {
        for (JsonObject object : objects(name)) {
            if (object.has(field) && !object.get(field).isJsonNull() && object.get(field).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    public void add(String name, JsonObject object) {
        list(name).add(object);
    }

    public String newId() {
        return String.valueOf(++nextId);
    }

    // ---- sessions and SMS codes ----

    public String openSession(String userId) {
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, userId);
        return session;
    }

    public void closeSession(String session) {
        sessions.remove(session);
    }

    /** Ends every open session, as the server does when sessions time out. */
    public void expireSessions() {
        sessions.clear();
    }

    public JsonObject userOfSession(String session) {
        String userId = session == null ? null : sessions.get(session);
        return userId == null ? null : find("users", "userId", userId);
    }

    /** Issues a new 6-digit code for the phone; the SMS gateway stand-in prints it. */
    public String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[sms gateway] code for " + phone + ": " + code);
        return code;
    }

    /** True when the code is the one issued for the phone; a used code is spent. */
    public boolean checkSmsCode(String phone, String code) {
        boolean valid = code != null && code.equals(smsCodes.get(phone));
        if (valid) {
            smsCodes.remove(phone);
        }
        return valid;
    }

    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    // ---- uploaded files ----

    public String saveFile(String name, byte[] bytes) {
        String stored = newId() + "_" + name;
        files.put(stored, bytes);
        return stored;
    }

    public byte[] file(String stored) {
        return files.get(stored);
    }
}
