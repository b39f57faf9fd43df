// Part of the stand-in for the app's API server: request, reply, error and route types.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Small HTTP types the route classes share. */
final class Http {

    private Http() {
    }

    /** One parsed request; the path is relative to /v1. */
    static final class Req {
        final String method;
        /** Raw path after "/v1", starting with "/", as the app's signer sees it. */
        final String rawPath;
        final List<String> segments;
        final Map<String, String> query;
        final Headers headers;
        final byte[] body;
        final Map<String, String> params = new LinkedHashMap<>();
        /** The user the request is signed for, or 0 when unsigned. */
        int authUid;

        Req(String method, String rawPath, String rawQuery, Headers headers, byte[] body) {
            this.method = method;
            this.rawPath = rawPath;
            this.headers = headers;
            this.body = body;
            List<String> segs = new ArrayList<>();
            for (String s : rawPath.split("/")) {
                if (!s.isEmpty()) {
                    segs.add(decode(s));
                }
            }
            this.segments = Collections.unmodifiableList(segs);
            this.query = parseQuery(rawQuery);
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        /** Path parameter, else query parameter. */
        String param(String name) {
            String v = params.get(name);
            return v != null ? v : query.get(name);
        }

        String str(String name) {
            String v = param(name);
            return v == null ? "" : v;
        }

        int integer(String name, int def) {
            String v = param(name);
            if (v == null || v.isEmpty()) {
                return def;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw ApiError.invalid("Parameter " + name + " is not a number");
            }
        }

        long longValue(String name, long def) {
            String v = param(name);
            if (v == null || v.isEmpty()) {
                return def;
            }
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                throw ApiError.invalid("Parameter " + name + " is not a number");
            }
        }

        boolean bool(String name) {
            return "true".equalsIgnoreCase(param(name));
        }

        JsonElement json() {
            if (body == null || body.length == 0) {
                throw ApiError.invalid("Request body missing");
            }
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                throw ApiError.invalid("Request body is not JSON");
            }
        }

        com.google.gson.JsonObject object() {
            JsonElement e = json();
            if (!e.isJsonObject()) {
                throw ApiError.invalid("Request body must be a JSON object");
            }
            return e.getAsJsonObject();
        }

        com.google.gson.JsonArray array() {
            JsonElement e = json();
            if (!e.isJsonArray()) {
                throw ApiError.invalid("Request body must be a JSON array");
            }
            return e.getAsJsonArray();
        }

        private static Map<String, String> parseQuery(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return map;
            }
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                map.putIfAbsent(k, v);
            }
            return map;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        }
    }

    /** What a handler answers. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        private Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(JsonElement e) {
            return new Reply(200, "application/json; charset=utf-8",
                    Json.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        /** A success with an empty JSON object, for calls whose answer the app ignores. */
        static Reply ok() {
            return json(new com.google.gson.JsonObject());
        }

        static Reply text(String s) {
            return new Reply(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String s) {
            return new Reply(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Reply png(byte[] b) {
            return new Reply(200, "image/png", b);
        }

        static Reply withStatus(Reply r, int status) {
            return new Reply(status, r.contentType, r.body);
        }

        /** Status only, no body (HEAD). */
        static Reply status(int status) {
            return new Reply(status, null, null);
        }
    }

    /** An error answered as {"errorCode": ..., "errorMsg": ...} with its HTTP status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        // Codes and statuses follow com.belvatix.android.common_network.service_info.BelvatixErrorCode.
        static ApiError invalid(String msg) {
            return new ApiError(400, 10006, msg);
        }

        static ApiError userMissing() {
            return new ApiError(404, 10003, "User doesn't exist");
        }

        static ApiError denied() {
            return new ApiError(403, 10007, "Permission denied");
        }

        static ApiError unauthorized(String msg) {
            return new ApiError(401, 10008, msg);
        }

        static ApiError notFound(String msg) {
            return new ApiError(404, 10016, msg);
        }

        static ApiError userExists() {
            return new ApiError(409, 10009, "User already exists");
        }

        static ApiError password() {
            return new ApiError(400, 10015, "Password error");
        }

        static ApiError badEmail() {
            return new ApiError(400, 10019, "Invalid email address");
        }

        static ApiError badCode() {
            return new ApiError(400, 10020, "Invalid verify code");
        }

        static ApiError expiredCode() {
            return new ApiError(400, 10023, "Expired verify code");
        }

        static ApiError tooFrequent() {
            return new ApiError(400, 10027, "Sms too frequent request");
        }

        static ApiError tokenExpired() {
            return new ApiError(400, 10030, "Access token has expired");
        }
    }

    /** Who may call a route. */
    static final class Access {
        /** Anyone; a signature, when sent, is still checked. */
        static final Access OPEN = new Access(false, null);
        /** Any signed-in user. */
        static final Access SIGNED = new Access(true, null);

        final boolean signed;
        /** Name of the path or query parameter that must hold the signed user's id, or null. */
        final String userParam;

        private Access(boolean signed, String userParam) {
            this.signed = signed;
            this.userParam = userParam;
        }

        /** Signed by the user whose id is in the named path or query parameter (when present). */
        static Access user(String param) {
            return new Access(true, param);
        }
    }

    interface Handler {
        Reply handle(Req req);
    }

    /** Routes by method and path pattern ("fasting/{user_id}/weight/{id}"). */
    static final class Router {
        private static final class Route {
            final String method;
            final String[] parts;
            final Access access;
            final Handler handler;
            final int literals;

            Route(String method, String pattern, Access access, Handler handler) {
                this.method = method;
                this.parts = pattern.split("/");
                this.access = access;
                this.handler = handler;
                int n = 0;
                for (String p : parts) {
                    if (!p.startsWith("{")) {
                        n++;
                    }
                }
                this.literals = n;
            }

            boolean matches(List<String> segs, Map<String, String> out) {
                if (segs.size() != parts.length) {
                    return false;
                }
                Map<String, String> found = new LinkedHashMap<>();
                for (int i = 0; i < parts.length; i++) {
                    String p = parts[i];
                    if (p.startsWith("{") && p.endsWith("}")) {
                        found.put(p.substring(1, p.length() - 1), segs.get(i));
                    } else if (!p.equals(segs.get(i))) {
                        return false;
                    }
                }
                out.putAll(found);
                return true;
            }
        }

        static final class Match {
            final Access access;
            final Handler handler;

            Match(Access access, Handler handler) {
                this.access = access;
                this.handler = handler;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        void add(String method, String pattern, Access access, Handler handler) {
            routes.add(new Route(method, pattern, access, handler));
        }

        /** Finds the route with the most literal segments; fills req.params. */
        Match find(Req req) {
            Route best = null;
            Map<String, String> bestParams = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Map<String, String> p = new LinkedHashMap<>();
                if (r.matches(req.segments, p)) {
                    pathKnown = true;
                    if (r.method.equals(req.method) && (best == null || r.literals > best.literals)) {
                        best = r;
                        bestParams = p;
                    }
                }
            }
            if (best == null) {
                if (pathKnown) {
                    throw new ApiError(405, 10016, "Method not allowed");
                }
                throw ApiError.notFound("Invalid request uri");
            }
            req.params.putAll(bestParams);
            return new Match(best.access, best.handler);
        }
    }
}
