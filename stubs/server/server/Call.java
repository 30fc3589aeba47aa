package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the backend stand-in: its parameters (query string, form, multipart text parts or a
 * flat JSON body, as the app's HttpClient may send them), its headers, and the session's user.
 *
 * The app sends its device data, the session token among it, in the signed "p" header: Base64 of the
 * device JSON, whose "ak" is the token and "did" the device id (RequestHeaderBuilder, DeviceBean). The
 * signature itself is not checked. Without it (curl), the token is read from the "token" header, the
 * "token" cookie that login sets, or a "token" parameter.
 */
public final class Call {

    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final HttpExchange exchange;
    private final Store store;
    /** Set by a login (sent back as the "token" cookie) or a logout (""; the cookie is dropped). */
    String newToken;

    Call(Store store, HttpExchange exchange, byte[] body) {
        this.store = store;
        this.exchange = exchange;
        parseQuery(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length > 0) {
            if (type.startsWith("multipart/form-data")) {
                Multipart.parse(type, body, params, files);
            } else if (type.contains("json")) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8));
            }
        }
    }

    private void parseQuery(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!key.isEmpty()) {
                params.put(key, value);
            }
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A parameter, or null when absent or blank. */
    public String str(String name) {
        String v = params.get(name);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    public String str(String name, String def) {
        String v = str(name);
        return v == null ? def : v;
    }

    public String need(String name) throws ApiError {
        String v = str(name);
        if (v == null) {
            throw new ApiError(ApiError.BAD_PARAM, "缺少参数 " + name);
        }
        return v;
    }

    public int num(String name, int def) {
        try {
            String v = str(name);
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The device JSON of the "p" header, or an empty object. */
    private JsonObject device() {
        String p = header("p");
        if (p != null) {
            try {
                JsonElement json = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(p.trim()),
                        StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    return json.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                // not device data: no token from it
            }
        }
        return new JsonObject();
    }

    public String token() {
        String token = Store.str(device(), "ak");
        if (token == null) {
            token = header("token");
        }
        if (token == null) {
            String cookies = header("Cookie");
            if (cookies != null) {
                for (String c : cookies.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("token")) {
                        token = kv[1];
                    }
                }
            }
        }
        return token != null ? token : str("token");
    }

    /** The session's user, or null when the call carries no live session. */
    public Store.User user() {
        String token = token();
        String id = token == null ? null : store.sessions.get(token);
        return id == null ? null : store.users.get(id);
    }

    public Store.User needUser() throws ApiError {
        Store.User u = user();
        if (u == null && token() == null) {
            throw new ApiError(ApiError.LOGIN_REQUIRED, "请先登录");
        } else if (u == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        return u;
    }

    /** For what a guest may read as empty: the user, or "nobody" (no token) as an empty result. */
    public Store.User userOrEmpty() throws ApiError {
        if (token() == null) {
            throw new ApiError(ApiError.EMPTY, "暂无数据");
        }
        return needUser();
    }

    /** The key that per-device state (channel order) is kept under when nobody is logged in. */
    public String deviceKey() {
        Store.User u = user();
        if (u != null) {
            return "u:" + u.id;
        }
        String did = Store.str(device(), "did");
        String cs = header("cs");
        return did != null ? "d:" + did : cs != null ? "d:" + cs : "d:guest";
    }

    /** The version in the app's User-Agent ("SNDKS-HTTP/<version> (...)"), or null. */
    public String appVersion() {
        String ua = header("User-Agent");
        if (ua == null || !ua.startsWith("SNDKS-HTTP/")) {
            return str("version");
        }
        int end = ua.indexOf(' ');
        return ua.substring("SNDKS-HTTP/".length(), end < 0 ? ua.length() : end);
    }
}
