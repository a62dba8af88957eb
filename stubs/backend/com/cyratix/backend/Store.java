/*
 * Stand-in for the app's company server (bms/ifee/sunshine hosts), which cannot be had: the in-memory store
 * behind FishingServer, seeded from one data file (stubs/backend/seed.json).
 */
package com.cyratix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Store {
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    /** token -> userId */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** phone -> sms code last made */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** served path -> bytes (uploads) */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int seq = 1000;

    public Store(Path seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public JsonObject seed() {
        return seed;
    }

    /** A named collection of records; created empty when the seed has none. */
    public synchronized JsonArray coll(String name) {
        JsonObject c = seed.getAsJsonObject("collections");
        if (!c.has(name)) c.add(name, new JsonArray());
        return c.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> records(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(name)) out.add(e.getAsJsonObject());
        return out;
    }

    public synchronized JsonObject find(String coll, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : records(coll)) if (value.equals(str(o, field))) return o;
        return null;
    }

    public JsonObject user(String userId) {
        return find("users", "userId", userId);
    }

    public JsonObject userBy(String field, String value) {
        return find("users", field, value);
    }

    public JsonObject flow(String key) {
        JsonObject f = seed.getAsJsonObject("flows");
        return f.has(key) ? f.getAsJsonObject(key) : null;
    }

    public String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** Checks and uses up the code sent to this phone. */
    public boolean useSmsCode(String phone, String code) {
        String c = smsCodes.get(phone);
        if (c == null || !c.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    public synchronized String nextId(String prefix) {
        return prefix + (++seq);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The identity the user works as now (the one with chooseFlag), or the first. */
    public static JsonObject identity(JsonObject user) {
        JsonArray ids = user.getAsJsonArray("userIdentityList");
        if (ids == null || ids.size() == 0) return new JsonObject();
        for (JsonElement e : ids) if (e.getAsJsonObject().get("chooseFlag").getAsBoolean()) return e.getAsJsonObject();
        return ids.get(0).getAsJsonObject();
    }

    public static String str(JsonObject o, String field) {
        if (o == null) return null;
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static Map<String, String> flat(JsonObject o) {
        Map<String, String> m = new HashMap<>();
        if (o != null) for (String k : o.keySet()) {
            JsonElement e = o.get(k);
            if (e.isJsonPrimitive()) m.put(k, e.getAsString());
        }
        return m;
    }
}
