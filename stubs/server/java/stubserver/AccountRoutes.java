// Part of the stand-in for the app's API server: accounts, sign-up, login, codes and per-user settings.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.TreeSet;
import java.util.regex.Pattern;

import stubserver.Http.Access;
import stubserver.Http.ApiError;
import stubserver.Http.Reply;
import stubserver.Http.Req;
import stubserver.Http.Router;

/** Endpoints of com.miratec.user.api.IUserApi that the app calls, plus the e-mail code endpoints. */
final class AccountRoutes {

    static final int FASTING_APP_FLAG = 32;
    static final long CODE_LIFETIME_MILLIS = 10 * 60 * 1000L;
    static final long TOKEN_LIFETIME_MILLIS = 24 * 60 * 60 * 1000L;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final State st;

    private AccountRoutes(State st) {
        this.st = st;
    }

    static void register(Router r, State st) {
        AccountRoutes a = new AccountRoutes(st);
        Access open = Access.OPEN;
        r.add("GET", "uid", open, a::uid);
        r.add("GET", "user_location", open, a::userLocation);
        r.add("HEAD", "user/0", open, a::checkUserExist);
        r.add("POST", "user", open, a::createUser);
        r.add("POST", "login", open, a::login);
        r.add("POST", "fast_login", open, a::fastLogin);
        r.add("GET", "sms_verify_code/{country_code}/{phone_no}", open, a::sendSmsCode);
        r.add("PUT", "sms_verify_code/{country_code}/{phone_no}", open, a::checkSmsCode);
        r.add("PUT", "sms_verify_code/email", open, a::checkEmailCode);
        r.add("PUT", "email/code", open, a::sendEmailCode);
        r.add("PUT", "email", open, a::sendEmailCode);
        r.add("GET", "email", open, a::checkEmail);
        r.add("PUT", "password", open, a::resetEmailPassword);
        r.add("PUT", "password/phone", open, a::resetPhonePassword);
        r.add("GET", "verify_code_access_token", open, a::tokenByCode);
        r.add("GET", "oauth2/service_access_token", open, a::serviceToken);
        r.add("PUT", "mobile_device", open, a::mobileDevice);

        r.add("GET", "user/{id}", Access.user("id"), a::getUser);
        r.add("PUT", "user/{id}", Access.user("id"), a::updateUser);
        r.add("DELETE", "user/{id}", Access.user("id"), a::deleteUser);
        r.add("PUT", "user/{id}/email", Access.user("id"), a::userEmail);
        r.add("PUT", "user/{id}/password", Access.user("id"), a::changePassword);
        r.add("GET", "user/{user_id}/detail", Access.user("user_id"), a::detail);
        r.add("POST", "user/{user_id}/detail", Access.user("user_id"), a::modifyDetail);
        r.add("POST", "user/{user_id}/user_app_info", Access.user("user_id"), a::updateAppInfo);
        r.add("PUT", "user/{user_id}/user_app_info/flag/{flag}", Access.user("user_id"), a::appInfoFlag);
        r.add("PUT", "user/{user_id}/flag/{flag}", Access.user("user_id"), a::userFlag);
        r.add("PUT", "user/{user_id}/label", Access.user("user_id"), a::putLabels);
        r.add("PUT", "fasting/{user_id}/questionnaires", Access.user("user_id"), a::putQuestionnaires);
        r.add("GET", "fasting/{user_id}/questionnaires", Access.user("user_id"), a::getQuestionnaires);
        r.add("PUT", "user/{user_id}/temporary/bind", Access.user("user_id"), a::bindTemporary);
        r.add("GET", "user/{user_id}/register/other_account", Access.user("user_id"), a::otherAccountByAdjust);
    }

    // ------------------------------------------------------------------ lookups

    static String emailKey(String email) {
        return "email:" + (email == null ? "" : email.trim().toLowerCase(Locale.ROOT));
    }

    static String smsKey(int countryCode, long phoneNo) {
        return "sms:" + countryCode + ":" + phoneNo;
    }

    private JsonObject byEmail(String email) {
        if (email == null || email.trim().isEmpty()) {
            return null;
        }
        for (JsonObject u : st.users.values()) {
            String e = Json.s(u, "email");
            if (e != null && e.equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    private JsonObject byPhone(int countryCode, long phoneNo) {
        if (phoneNo <= 0) {
            return null;
        }
        for (JsonObject u : st.users.values()) {
            if (Json.l(u, "phoneNo") == phoneNo && Json.i(u, "countryCode") == countryCode) {
                return u;
            }
        }
        return null;
    }

    private JsonObject byField(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject u : st.users.values()) {
            if (value.equals(Json.s(u, field))) {
                return u;
            }
        }
        return null;
    }

    /** Finds the account the identity query parameters name (the user_location / HEAD user/0 set). */
    private JsonObject byIdentity(Req r) {
        JsonObject u = byPhone(r.integer("country_code", 0), r.longValue("phone_no", 0));
        if (u == null) {
            u = byField("weixinId", r.query.get("weixin_id"));
        }
        if (u == null) {
            u = byField("googleId", r.query.get("google_id"));
        }
        if (u == null) {
            u = byField("weiboId", r.query.get("weibo_id"));
        }
        if (u == null) {
            u = byField("qqId", r.query.get("qq_id"));
        }
        if (u == null) {
            u = byEmail(r.query.get("email"));
        }
        if (u == null) {
            u = byField("temporaryId", r.query.get("temporary_id"));
        }
        return u;
    }

    private static void checkEmailFormat(String email) {
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            throw ApiError.badEmail();
        }
    }

    private int sendCode(String key) {
        int code = st.newCode();
        st.codes.put(key, new State.Code(code, System.currentTimeMillis() + CODE_LIFETIME_MILLIS));
        st.lastCodes.put(key, code);
        return code;
    }

    /** Checks and uses up a code. */
    private void useCode(String key, int code) {
        State.Code c = st.codes.get(key);
        if (c == null || c.code != code) {
            throw ApiError.badCode();
        }
        if (c.expiresMillis < System.currentTimeMillis()) {
            st.codes.remove(key);
            throw ApiError.expiredCode();
        }
        st.codes.remove(key);
    }

    private void markLogin(int uid) {
        st.loginDays.computeIfAbsent(uid, k -> new TreeSet<>()).add(System.currentTimeMillis() / 86_400_000L);
        JsonObject info = appInfo(uid);
        info.addProperty("lastLoginTimestamp", State.now());
    }

    JsonObject appInfo(int uid) {
        return st.appInfos.computeIfAbsent(uid, k -> {
            JsonObject info = new JsonObject();
            info.addProperty("userId", uid);
            info.addProperty("appFlag", FASTING_APP_FLAG);
            JsonObject u = st.users.get(uid);
            if (u != null && Json.has(u, "phoneId")) {
                info.addProperty("phoneId", Json.s(u, "phoneId"));
            }
            return info;
        });
    }

    private static String requirePassword(JsonObject o) {
        String p = Json.s(o, "password");
        if (p == null || p.isEmpty()) {
            throw ApiError.invalid("Password missing");
        }
        return p;
    }

    // ------------------------------------------------------------------ open endpoints

    private Reply uid(Req r) {
        JsonObject u = byIdentity(r);
        JsonObject out = new JsonObject();
        out.addProperty("userId", u == null ? 0 : Json.i(u, "id"));
        return Reply.json(out);
    }

    /** Answers the account's id (0 when none) and the host the app is to use from now on. */
    private Reply userLocation(Req r) {
        JsonObject u = byIdentity(r);
        JsonObject out = new JsonObject();
        out.addProperty("userId", u == null ? 0 : Json.i(u, "id"));
        out.addProperty("url", st.host);
        return Reply.json(out);
    }

    private Reply checkUserExist(Req r) {
        return Reply.status(byIdentity(r) != null ? 200 : 404);
    }

    private Reply createUser(Req r) {
        JsonObject body = r.object();
        String password = requirePassword(body);
        String email = Json.s(body, "email");
        String temporaryId = Json.s(body, "temporaryId");
        long phoneNo = Json.l(body, "phoneNo");
        int countryCode = Json.i(body, "countryCode");
        boolean hasEmail = email != null && !email.trim().isEmpty();
        if (hasEmail) {
            checkEmailFormat(email);
            if (byEmail(email) != null) {
                throw ApiError.userExists();
            }
            int code = Json.i(body, "verifyCode");
            if (code != 0) {
                useCode(emailKey(email), code);
                st.verifiedEmails.add(emailKey(email));
            }
        } else if (phoneNo > 0) {
            if (byPhone(countryCode, phoneNo) != null) {
                throw ApiError.userExists();
            }
            useCode(smsKey(countryCode, phoneNo), Json.i(body, "verifyCode"));
        } else if (temporaryId == null || temporaryId.isEmpty()) {
            throw ApiError.invalid("An e-mail address, phone number or temporary id is needed");
        } else if (byField("temporaryId", temporaryId) != null) {
            throw ApiError.userExists();
        }
        int uid = st.nextUserId++;
        JsonObject user = body.deepCopy();
        user.remove("verifyCode");
        user.addProperty("id", uid);
        user.addProperty("password", password);
        if (hasEmail) {
            user.addProperty("email", email.trim());
        }
        if (Json.i(user, "createTime") == 0) {
            user.addProperty("createTime", State.now());
        }
        if (Json.s(user, "country") == null || Json.s(user, "country").isEmpty()) {
            user.addProperty("country", r.str("country"));
        }
        st.users.put(uid, user);
        appInfo(uid);
        AppRoutes.welcome(st, uid, r.integer("language", 2));
        JsonObject out = new JsonObject();
        out.addProperty("userId", uid);
        return Reply.json(out);
    }

    private Reply login(Req r) {
        JsonObject body = r.object();
        JsonObject u;
        String email = Json.s(body, "email");
        if (email != null && !email.isEmpty()) {
            u = byEmail(email);
        } else if (Json.l(body, "phoneNo") > 0) {
            u = byPhone(Json.i(body, "countryCode"), Json.l(body, "phoneNo"));
        } else {
            u = byField("temporaryId", Json.s(body, "temporaryId"));
        }
        if (u == null) {
            throw ApiError.userMissing();
        }
        String sent = Json.s(body, "password");
        if (sent == null || !sent.equals(Json.s(u, "password"))) {
            throw ApiError.password();
        }
        markLogin(Json.i(u, "id"));
        return Reply.json(State.visible(u));
    }

    /** Guest login by temporary id alone. */
    private Reply fastLogin(Req r) {
        JsonObject body = r.object();
        JsonObject u = byField("temporaryId", Json.s(body, "temporaryId"));
        if (u == null) {
            throw ApiError.userMissing();
        }
        markLogin(Json.i(u, "id"));
        return Reply.json(State.visible(u));
    }

    private Reply sendSmsCode(Req r) {
        long phone = r.longValue("phone_no", 0);
        if (phone <= 0) {
            throw new ApiError(400, 20022, "Sms invalid format");
        }
        sendCode(smsKey(r.integer("country_code", 0), phone));
        return Reply.ok();
    }

    private Reply checkSmsCode(Req r) {
        JsonObject body = r.object();
        useCode(smsKey(r.integer("country_code", 0), r.longValue("phone_no", 0)), Json.i(body, "verifyCode"));
        return Reply.ok();
    }

    private Reply sendEmailCode(Req r) {
        String email = Json.s(r.object(), "email");
        checkEmailFormat(email);
        sendCode(emailKey(email));
        return Reply.ok();
    }

    private Reply checkEmailCode(Req r) {
        JsonObject body = r.object();
        String email = Json.s(body, "email");
        checkEmailFormat(email);
        useCode(emailKey(email), Json.i(body, "verifyCode"));
        st.verifiedEmails.add(emailKey(email));
        return Reply.ok();
    }

    /** A well-formed address that no account uses yet. */
    private Reply checkEmail(Req r) {
        String email = r.query.get("email");
        checkEmailFormat(email);
        if (byEmail(email) != null) {
            throw ApiError.userExists();
        }
        return Reply.ok();
    }

    /**
     * Without a code: sends a reset code to the account's address. With verifyCode and password:
     * checks the code and sets the new password.
     */
    private Reply resetEmailPassword(Req r) {
        JsonObject body = r.object();
        String email = Json.s(body, "email");
        checkEmailFormat(email);
        JsonObject u = byEmail(email);
        if (u == null) {
            throw ApiError.userMissing();
        }
        int code = Json.i(body, "verifyCode");
        if (code == 0) {
            sendCode(emailKey(email));
            return Reply.ok();
        }
        String password = requirePassword(body);
        useCode(emailKey(email), code);
        u.addProperty("password", password);
        st.verifiedEmails.add(emailKey(email));
        return Reply.ok();
    }

    private Reply resetPhonePassword(Req r) {
        JsonObject body = r.object();
        int cc = Json.i(body, "countryCode");
        long phone = Json.l(body, "phoneNo");
        JsonObject u = byPhone(cc, phone);
        if (u == null) {
            throw ApiError.userMissing();
        }
        String password = requirePassword(body);
        useCode(smsKey(cc, phone), Json.i(body, "verifyCode"));
        u.addProperty("password", password);
        return Reply.ok();
    }

    private JsonObject issueToken(int uid) {
        String token = st.newToken();
        long expires = System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS;
        st.tokens.put(token, new State.Token(uid, expires));
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("userId", uid);
        out.addProperty("expiredTimestamp", (int) (expires / 1000L));
        return out;
    }

    /** Trades a phone or e-mail code for a service access token of that account. */
    private Reply tokenByCode(Req r) {
        String email = r.query.get("email");
        JsonObject u;
        String key;
        if (email != null && !email.isEmpty()) {
            u = byEmail(email);
            key = emailKey(email);
        } else {
            int cc = r.integer("country_code", 0);
            long phone = r.longValue("phone_no", 0);
            u = byPhone(cc, phone);
            key = smsKey(cc, phone);
        }
        if (u == null) {
            throw ApiError.userMissing();
        }
        useCode(key, r.integer("verify_code", 0));
        return Reply.json(issueToken(Json.i(u, "id")));
    }

    /**
     * Token for an account bound to a social login. The provider's own token can't be checked
     * here, so only its presence is required.
     */
    private Reply serviceToken(Req r) {
        String provider = r.str("provider").toLowerCase(Locale.ROOT);
        String openId = r.query.get("open_id");
        if (r.str("access_token").isEmpty() || openId == null || openId.isEmpty()) {
            throw new ApiError(400, 10011, "Invalid oauth parameters");
        }
        String field = provider.contains("google") ? "googleId"
                : provider.contains("weibo") ? "weiboId"
                : provider.contains("qq") ? "qqId" : "weixinId";
        JsonObject u = byField(field, openId);
        if (u == null) {
            throw ApiError.userMissing();
        }
        return Reply.json(issueToken(Json.i(u, "id")));
    }

    private Reply mobileDevice(Req r) {
        JsonObject body = r.object();
        String phoneId = Json.s(body, "phoneId");
        if (phoneId == null || phoneId.isEmpty()) {
            throw ApiError.invalid("phoneId missing");
        }
        st.mobileDevices.put(phoneId, body);
        return Reply.ok();
    }

    // ------------------------------------------------------------------ signed endpoints

    private Reply getUser(Req r) {
        JsonObject u = st.user(r.integer("id", 0));
        // A third-party login gets the stored key back, as the app signs with it afterwards.
        if (r.bool("third_login") && r.query.containsKey("service_access_token")) {
            return Reply.json(u.deepCopy());
        }
        return Reply.json(State.visible(u));
    }

    private Reply updateUser(Req r) {
        int uid = r.integer("id", 0);
        JsonObject u = st.user(uid);
        JsonObject body = r.object();
        String email = Json.s(body, "email");
        if (email != null && !email.isEmpty()) {
            JsonObject other = byEmail(email);
            if (other != null && other != u) {
                throw ApiError.userExists();
            }
        }
        Json.merge(u, body, "id", "password", "verifyCode");
        return Reply.ok();
    }

    private Reply deleteUser(Req r) {
        int uid = r.integer("id", 0);
        JsonObject u = st.user(uid);
        if (r.bool("all")) {
            st.forget(uid);
            return Reply.ok();
        }
        if (r.bool("weixin")) {
            u.remove("weixinId");
        }
        if (r.bool("weibo")) {
            u.remove("weiboId");
        }
        if (r.bool("qq")) {
            u.remove("qqId");
        }
        return Reply.ok();
    }

    /** Sends a code to the address in the request, or to the account's own address. */
    private Reply userEmail(Req r) {
        JsonObject u = st.user(r.integer("id", 0));
        JsonObject body = r.body.length == 0 ? new JsonObject() : r.object();
        String email = Json.s(body, "email");
        if (email == null || email.isEmpty()) {
            email = Json.s(u, "email");
        }
        checkEmailFormat(email);
        sendCode(emailKey(email));
        return Reply.ok();
    }

    private Reply changePassword(Req r) {
        JsonObject u = st.user(r.integer("id", 0));
        JsonObject body = r.object();
        String old = Json.s(body, "oldPassword");
        String fresh = Json.has(body, "newPassword") ? Json.s(body, "newPassword") : Json.s(body, "password");
        if (old == null || !old.equals(Json.s(u, "password"))) {
            throw ApiError.password();
        }
        if (fresh == null || fresh.isEmpty()) {
            throw ApiError.invalid("New password missing");
        }
        u.addProperty("password", fresh);
        return Reply.ok();
    }

    private Reply detail(Req r) {
        int uid = r.integer("user_id", 0);
        JsonObject u = st.user(uid);
        markLogin(uid);
        JsonObject out = new JsonObject();
        JsonObject extra = st.userDetailExtra.get(uid);
        if (extra != null) {
            Json.merge(out, extra);
        }
        out.add("user", State.visible(u));
        out.add("userAppInfo", appInfo(uid).deepCopy());
        return Reply.json(out);
    }

    private Reply modifyDetail(Req r) {
        int uid = r.integer("user_id", 0);
        JsonObject u = st.user(uid);
        JsonObject body = r.object();
        JsonObject user = Json.obj(body, "user");
        if (user != null) {
            Json.merge(u, user, "id", "password", "verifyCode");
        }
        JsonObject info = Json.obj(body, "userAppInfo");
        if (info != null) {
            Json.merge(appInfo(uid), info, "userId");
        }
        JsonObject extra = st.userDetailExtra.computeIfAbsent(uid, k -> new JsonObject());
        Json.merge(extra, body, "user", "userAppInfo");
        return Reply.ok();
    }

    private Reply updateAppInfo(Req r) {
        int uid = r.integer("user_id", 0);
        st.user(uid);
        JsonObject body = r.object();
        JsonObject info = appInfo(uid);
        Json.merge(info, body, "userId", "id");
        return Reply.ok();
    }

    /** Sets the flag bit(s) on the user's app info. */
    private Reply appInfoFlag(Req r) {
        int uid = r.integer("user_id", 0);
        st.user(uid);
        JsonObject info = appInfo(uid);
        int flag = r.integer("flag", 0);
        info.addProperty("flag", Json.i(info, "flag") | flag);
        return Reply.ok();
    }

    private Reply userFlag(Req r) {
        JsonObject u = st.user(r.integer("user_id", 0));
        u.addProperty("flag", Json.i(u, "flag") | r.integer("flag", 0));
        return Reply.ok();
    }

    private Reply putLabels(Req r) {
        int uid = r.integer("user_id", 0);
        st.user(uid);
        JsonArray labels = r.array();
        for (JsonElement e : labels) {
            if (e.isJsonObject()) {
                e.getAsJsonObject().addProperty("userId", uid);
            }
        }
        st.labels.put(uid, labels);
        return Reply.json(labels);
    }

    private Reply putQuestionnaires(Req r) {
        int uid = r.integer("user_id", 0);
        st.user(uid);
        JsonArray list = r.array();
        JsonArray stored = st.questionnaires.computeIfAbsent(uid, k -> new JsonArray());
        for (JsonObject q : Json.objects(list)) {
            q.addProperty("userId", uid);
            // A questionnaire answered again replaces the earlier answer to the same question.
            String key = questionKey(q);
            for (int i = stored.size() - 1; i >= 0; i--) {
                if (key != null && key.equals(questionKey(stored.get(i).getAsJsonObject()))) {
                    stored.remove(i);
                }
            }
            stored.add(q);
        }
        return Reply.json(stored);
    }

    private static String questionKey(JsonObject q) {
        for (String k : new String[]{"questionId", "questionKey", "type"}) {
            if (Json.has(q, k)) {
                return k + "=" + q.get(k).getAsString();
            }
        }
        return null;
    }

    private Reply getQuestionnaires(Req r) {
        int uid = r.integer("user_id", 0);
        st.user(uid);
        return Reply.json(st.questionnaires.getOrDefault(uid, new JsonArray()).deepCopy());
    }

    /** Turns the guest account into an e-mail account; the password becomes the new signing key. */
    private Reply bindTemporary(Req r) {
        int uid = r.integer("user_id", 0);
        JsonObject u = st.user(uid);
        JsonObject body = r.object();
        String email = Json.s(body, "email");
        checkEmailFormat(email);
        JsonObject other = byEmail(email);
        if (other != null && other != u) {
            throw ApiError.userExists();
        }
        String password = requirePassword(body);
        int code = Json.i(body, "verifyCode");
        if (code != 0) {
            useCode(emailKey(email), code);
            st.verifiedEmails.add(emailKey(email));
        }
        u.addProperty("email", email.trim());
        u.addProperty("password", password);
        return Reply.ok();
    }

    /** Another account that registered with the same attribution id. */
    private Reply otherAccountByAdjust(Req r) {
        int uid = r.integer("user_id", 0);
        st.user(uid);
        String adjustId = r.query.get("adjust_id");
        JsonObject out = new JsonObject();
        out.addProperty("userId", 0);
        if (adjustId != null && !adjustId.isEmpty()) {
            for (JsonObject info : st.appInfos.values()) {
                int other = Json.i(info, "userId");
                if (other != uid && adjustId.equals(Json.s(info, "adjustId")) && st.users.containsKey(other)) {
                    JsonObject u = st.users.get(other);
                    out.addProperty("userId", other);
                    if (Json.has(u, "email")) {
                        out.addProperty("email", Json.s(u, "email"));
                    }
                    out.addProperty("phoneNo", Json.l(u, "phoneNo"));
                    if (Json.has(u, "temporaryId")) {
                        out.addProperty("temporaryId", Json.s(u, "temporaryId"));
                    }
                    break;
                }
            }
        }
        return Reply.json(out);
    }
}
