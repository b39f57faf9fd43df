// Part of the stand-in for the app's API server: everything it keeps in memory, and its data files.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/** All state of one server; handlers run one at a time under its lock. */
final class State {

    final SecureRandom random = new SecureRandom();
    /** "127.0.0.1:PORT", answered as the host to use next. */
    String host = "";

    // ---- accounts
    final Map<Integer, JsonObject> users = new TreeMap<>();
    final Map<Integer, JsonObject> appInfos = new HashMap<>();
    final Map<Integer, JsonObject> userDetailExtra = new HashMap<>();
    final Map<Integer, JsonArray> questionnaires = new HashMap<>();
    final Map<Integer, JsonArray> labels = new HashMap<>();
    final Map<Integer, TreeSet<Long>> loginDays = new HashMap<>();
    final Map<String, JsonObject> mobileDevices = new LinkedHashMap<>();
    /** Verification codes by address ("email:a@b.c" or "sms:86:13800000000"). */
    final Map<String, Code> codes = new HashMap<>();
    /** Last code sent to each address, kept for tests after the code is used. */
    final Map<String, Integer> lastCodes = new HashMap<>();
    final Set<String> verifiedEmails = new HashSet<>();
    /** Service access tokens handed out, to the user id they stand for. */
    final Map<String, Token> tokens = new HashMap<>();
    int nextUserId = 10001;

    // ---- records
    final Map<Integer, Map<Integer, JsonObject>> fasting = new HashMap<>();
    final Map<Integer, Map<String, JsonObject>> cheatDays = new HashMap<>();
    final Map<Integer, Map<Integer, JsonObject>> weights = new HashMap<>();
    final Map<Integer, Map<String, JsonObject>> achievements = new HashMap<>();
    final Map<Integer, Map<String, JsonObject>> bodyStatus = new HashMap<>();
    final Map<Integer, Map<Integer, JsonObject>> customDiets = new HashMap<>();
    int nextRecordId = 1;

    // ---- content
    final Map<Integer, JsonObject> userPlans = new TreeMap<>();
    final Map<Integer, Set<Integer>> planLikes = new HashMap<>();
    final Map<Integer, Set<Integer>> planStars = new HashMap<>();
    int nextPlanId = 50001;
    final Map<Integer, Set<Integer>> courseLikes = new HashMap<>();
    final Map<Integer, Integer> courseClicks = new HashMap<>();
    final Map<Integer, Set<Integer>> quoteLikes = new HashMap<>();
    final Map<Integer, Map<Integer, Integer>> challengeJoins = new HashMap<>();
    final Map<Integer, List<JsonObject>> messages = new HashMap<>();
    int nextMessageId = 1;
    final List<JsonObject> feedback = new ArrayList<>();

    // ---- subscription
    final Map<Integer, JsonObject> subscriptions = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<String, Integer> webTokens = new HashMap<>();
    String s3Key;
    String s3Secret;

    // ---- data files, read on first use
    private final Map<String, JsonElement> data = new HashMap<>();

    static final class Code {
        final int code;
        final long expiresMillis;

        Code(int code, long expiresMillis) {
            this.code = code;
            this.expiresMillis = expiresMillis;
        }
    }

    static final class Token {
        final int userId;
        final long expiresMillis;

        Token(int userId, long expiresMillis) {
            this.userId = userId;
            this.expiresMillis = expiresMillis;
        }
    }

    JsonElement data(String name) {
        return data.computeIfAbsent(name, Json::load);
    }

    JsonObject dataObject(String name) {
        return data(name).getAsJsonObject();
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    JsonObject user(int uid) {
        JsonObject u = users.get(uid);
        if (u == null) {
            throw Http.ApiError.userMissing();
        }
        return u;
    }

    /** The user as answered to the app: the stored object without the password. */
    static JsonObject visible(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    <K, V> Map<K, V> of(Map<Integer, Map<K, V>> map, int uid) {
        return map.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    int newCode() {
        return 100000 + random.nextInt(900000);
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** Removes everything kept for a user. */
    void forget(int uid) {
        users.remove(uid);
        appInfos.remove(uid);
        userDetailExtra.remove(uid);
        questionnaires.remove(uid);
        labels.remove(uid);
        loginDays.remove(uid);
        fasting.remove(uid);
        cheatDays.remove(uid);
        weights.remove(uid);
        bodyStatus.remove(uid);
        customDiets.remove(uid);
        messages.remove(uid);
        subscriptions.remove(uid);
        userPlans.values().removeIf(p -> Json.i(p, "userId") == uid);
        for (Set<Integer> s : planLikes.values()) {
            s.remove(uid);
        }
        for (Set<Integer> s : planStars.values()) {
            s.remove(uid);
        }
        for (Set<Integer> s : courseLikes.values()) {
            s.remove(uid);
        }
        for (Set<Integer> s : quoteLikes.values()) {
            s.remove(uid);
        }
        for (Map<Integer, Integer> m : challengeJoins.values()) {
            m.remove(uid);
        }
        tokens.values().removeIf(t -> t.userId == uid);
        webTokens.values().removeIf(id -> id == uid);
    }
}
