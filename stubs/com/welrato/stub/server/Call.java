/** Stand-in backend (the app's servers are not reachable): one request as the handlers see it. */
package com.welrato.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Call {
    public final String method;
    public final String path;
    public final Headers headers;
    public final Map<String, String> query;
    public final byte[] raw;
    private JsonObject body;

    Call(String method, String path, String rawQuery, Headers headers, byte[] raw) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.raw = raw;
        this.query = parseForm(rawQuery);
    }

    /** The body as a JSON object: a JSON body as is, a form body as its fields, anything else empty. */
    public JsonObject body() {
        if (body == null) {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            body = new JsonObject();
            if (text.startsWith("{")) {
                try {
                    body = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException ignored) {
                }
            } else if (!text.isEmpty() && !text.startsWith("-")) {
                for (Map.Entry<String, String> e : parseForm(text).entrySet()) {
                    body.addProperty(e.getKey(), e.getValue());
                }
            }
        }
        return body;
    }

    /** The first non-empty value among the names, from the query, then the body; "" if none. */
    public String param(String... names) {
        for (String name : names) {
            String v = query.get(name);
            if (v == null) {
                JsonElement e = body().get(name);
                v = e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (v != null && !v.trim().isEmpty()) {
                return v.trim();
            }
        }
        return "";
    }

    /** The session token: header Authorization (an optional "Bearer " dropped) or token, else query/body token. */
    public String token() {
        String t = headers.getFirst("Authorization");
        if (t == null || t.isEmpty()) {
            t = headers.getFirst("token");
        }
        if (t != null && t.startsWith("Bearer ")) {
            t = t.substring(7);
        }
        return t != null && !t.trim().isEmpty() ? t.trim() : param("token", "Token");
    }

    /** The signed-in user of this request, or null when the token is missing or unknown. */
    public JsonObject user() {
        return BackendStub.data().userOfToken(token());
    }

    /** A path of this server ("/x") made absolute; other values unchanged. */
    public String abs(String url) {
        return url != null && url.startsWith("/") ? BackendStub.baseUrl() + url : url;
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                map.put(k, v);
            }
        }
        return map;
    }
}
