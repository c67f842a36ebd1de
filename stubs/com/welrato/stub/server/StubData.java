/** Stand-in backend (the app's servers are not reachable): its data, seeded from stub-backend/seed.json. */
package com.welrato.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class StubData {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Each area's seed, stub-backend/seed-AREA.json, merged over seed.json when present. */
    private static final String[] AREAS = {"home", "web", "scan", "aftersale", "vehicle", "store", "storetask",
            "sales", "college", "profile"};
    public final JsonObject seed;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> liveCodes = new HashMap<>();
    private final Map<String, Long> codeExpiry = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);

    StubData() {
        InputStream in = StubData.class.getResourceAsStream("/stub-backend/seed.json");
        if (in == null) {
            throw new IllegalStateException("stub-backend/seed.json is not on the class path");
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (String area : AREAS) {
            InputStream more = StubData.class.getResourceAsStream("/stub-backend/seed-" + area + ".json");
            if (more != null) {
                try (InputStreamReader r = new InputStreamReader(more, StandardCharsets.UTF_8)) {
                    merge(seed, JsonParser.parseReader(r).getAsJsonObject());
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Passwords are kept only as MD5, as the new login sends them.
        for (JsonElement u : list("users")) {
            JsonObject user = u.getAsJsonObject();
            user.addProperty("pwdMd5", md5(user.remove("password").getAsString()));
        }
    }

    /**
     * Adds an area's seed to the data: lists grow by its objects, and one whose "id" is already
     * there has its fields merged into that one; objects merge by key; other values replace.
     */
    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement have = into.get(e.getKey());
            if (have != null && have.isJsonObject() && e.getValue().isJsonObject()) {
                merge(have.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else if (have != null && have.isJsonArray() && e.getValue().isJsonArray()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    JsonObject same = null;
                    for (JsonElement old : have.getAsJsonArray()) {
                        if (item.isJsonObject() && old.isJsonObject() && item.getAsJsonObject().has("id")
                                && item.getAsJsonObject().get("id").equals(old.getAsJsonObject().get("id"))) {
                            same = old.getAsJsonObject();
                        }
                    }
                    if (same != null) {
                        merge(same, item.getAsJsonObject());
                    } else {
                        have.getAsJsonArray().add(item);
                    }
                }
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    /** A seed list by name ("users", "stores", "staff", "tasks"...); created empty when absent. */
    public JsonArray list(String name) {
        if (!seed.has(name)) {
            seed.add(name, new JsonArray());
        }
        return seed.getAsJsonArray(name);
    }

    /** The first object of the list whose field equals value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public JsonObject user(String phone) {
        return phone == null || phone.isEmpty() ? null : find("users", "phone", phone);
    }

    /** True when the password, plain or as its MD5 hex, is the user's. */
    public boolean passwordMatches(JsonObject user, String password) {
        String stored = user.get("pwdMd5").getAsString();
        return !password.isEmpty() && (stored.equals(md5(password)) || stored.equalsIgnoreCase(password));
    }

    /** Stores a new password; a 32-hex value is taken as its MD5 already. */
    public void setPassword(JsonObject user, String password) {
        user.addProperty("pwdMd5", password.matches("[0-9a-fA-F]{32}") ? password.toLowerCase() : md5(password));
    }

    public String openSession(JsonObject user) {
        String token = newToken();
        sessions.put(token, user.get("phone").getAsString());
        return token;
    }

    public void closeSession(String token) {
        sessions.remove(token);
    }

    public void closeSessions(String phone) {
        sessions.values().removeIf(phone::equals);
    }

    public JsonObject userOfToken(String token) {
        return token == null || token.isEmpty() ? null : user(sessions.get(token));
    }

    /** Issues a fresh six-digit SMS code for the phone, valid for seed smsCodeTtlSeconds. */
    public String issueCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        liveCodes.put(phone, code);
        codeExpiry.put(phone, System.currentTimeMillis() + seed.get("smsCodeTtlSeconds").getAsLong() * 1000);
        lastCodes.put(phone, code);
        return code;
    }

    /** True, and the code used up, when it is the live code last issued for the phone. */
    public boolean useCode(String phone, String code) {
        Long expiry = codeExpiry.get(phone);
        if (code.isEmpty() || !code.equals(liveCodes.get(phone)) || expiry == null || expiry < System.currentTimeMillis()) {
            return false;
        }
        liveCodes.remove(phone);
        return true;
    }

    /** The phone whose live code this is, or null. */
    public String phoneOfCode(String code) {
        for (Map.Entry<String, String> e : liveCodes.entrySet()) {
            if (e.getValue().equals(code)) {
                return e.getKey();
            }
        }
        return null;
    }

    public String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** A one-off random token (password reset grants and the like). */
    public String newToken() {
        return new BigInteger(130, RANDOM).toString(32);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
