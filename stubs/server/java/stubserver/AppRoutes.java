// Part of the stand-in for the app's API server: app configuration, ads, versions, client strings, A/B defaults and subscriptions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubserver.Http.Access;
import stubserver.Http.ApiError;
import stubserver.Http.Reply;
import stubserver.Http.Req;
import stubserver.Http.Router;

/** IAppApi, ISplashApi, IPrimeApi, chinasubscribe ApiService, and the s3/info and abtest calls. */
final class AppRoutes {

    // SubscriptionStatus.Status
    static final int SUB_INACTIVE = 0;
    static final int SUB_ACTIVE = 1;
    static final int SUB_EXPIRED = 2;
    static final int STORE_ALIPAY = 4;
    static final int PERIOD_YEARLY = 3;

    private final State st;

    private AppRoutes(State st) {
        this.st = st;
    }

    static void register(Router r, State st) {
        AppRoutes a = new AppRoutes(st);
        Access open = Access.OPEN;
        Access user = Access.user("user_id");
        r.add("GET", "ad", open, a::ads);
        r.add("GET", "app_configurations/{user_id}", open, a::configurations);
        r.add("GET", "app_version/upgrade_verion_info_meesage", open, a::upgradeInfo);
        r.add("GET", "client_text/android_hot_update", open, a::clientText);
        r.add("GET", "abtest", open, a::abTests);
        r.add("GET", "sa_ab_param", open, a::saAbParams);
        r.add("GET", "s3/info", open, a::s3Info);
        r.add("GET", "web_access_token", Access.SIGNED, a::webAccessToken);

        r.add("GET", "subscription/{user_id}/status", user, a::subscriptionStatus);
        r.add("GET", "subscription/{user_id}/{token}/status", user, a::subscriptionStatusByToken);
        r.add("POST", "subscription/{user_id}", user, a::checkSubscription);
        r.add("POST", "subscription/{user_id}/trigger", user, a::trigger);
        r.add("GET", "subscription/activity_plans", user, a::activityPlans);
        r.add("GET", "subscription/abtest/{user_id}", user, a::signUpPlans);
        r.add("GET", "user/{user_id}/other_account", user, a::otherAccountByOrder);
        r.add("POST", "ali_subscription/pay/{user_id}", user, a::aliPay);
        r.add("POST", "ali_subscription/sign/{user_id}", user, a::aliSign);
    }

    private JsonObject config() {
        return st.dataObject("app_config.json");
    }

    private static int language(Req r) {
        return r.integer("language", 2);
    }

    static JsonObject serverResponse(boolean value) {
        JsonObject o = new JsonObject();
        o.addProperty("booleanResponse", value);
        return o;
    }

    /** A count: booleanResponse tells whether there is any, intResponse holds the number. */
    static JsonObject serverResponse(int value) {
        JsonObject o = new JsonObject();
        o.addProperty("booleanResponse", value > 0);
        o.addProperty("intResponse", value);
        return o;
    }

    // ------------------------------------------------------------------ messages sent by the server

    /** Puts the welcome messages of messages.json into a new user's inbox, in the app's language. */
    static void welcome(State st, int uid, int language) {
        List<JsonObject> inbox = st.messages.computeIfAbsent(uid, k -> new ArrayList<>());
        for (JsonObject t : Json.objects(st.data("messages.json").getAsJsonArray())) {
            JsonObject m = ContentRoutes.localize(t, language).getAsJsonObject();
            m.addProperty("id", st.nextMessageId++);
            m.addProperty("userId", uid);
            m.addProperty("appFlag", AccountRoutes.FASTING_APP_FLAG);
            m.addProperty("timestamp", State.now());
            m.addProperty("status", ContentRoutes.MSG_UNREAD);
            m.addProperty("language", language);
            if (m.has("extendInfo")) { // its picture is named by its path on this server: answered as a full address
                m.addProperty("extendInfo", Json.s(m, "extendInfo").replace("\"/v1/", "\"https://" + st.host + "/v1/"));
            }
            inbox.add(m);
        }
    }

    // ------------------------------------------------------------------ subscription state

    static JsonObject subscription(State st, int uid) {
        JsonObject s = st.subscriptions.computeIfAbsent(uid, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("userId", uid);
            o.addProperty("appFlag", AccountRoutes.FASTING_APP_FLAG);
            o.addProperty("status", SUB_INACTIVE);
            o.addProperty("memberStatus", SUB_INACTIVE);
            o.addProperty("expiredTimestamp", 0);
            o.addProperty("memberExpiredTimestamp", 0);
            return o;
        });
        // An active membership runs out at its expiry time.
        if (Json.i(s, "memberStatus") == SUB_ACTIVE && Json.i(s, "expiredTimestamp") > 0
                && Json.i(s, "expiredTimestamp") < State.now()) {
            s.addProperty("status", SUB_EXPIRED);
            s.addProperty("memberStatus", SUB_EXPIRED);
        }
        return s;
    }

    static void setPrime(State st, int uid, boolean prime) {
        st.user(uid);
        JsonObject s = subscription(st, uid);
        int now = State.now();
        if (prime) {
            JsonObject plan = firstPlan(st, PERIOD_YEARLY);
            s.addProperty("status", SUB_ACTIVE);
            s.addProperty("memberStatus", SUB_ACTIVE);
            s.addProperty("subscriptionStartTimestamp", now);
            s.addProperty("lastPurchaseTimestamp", now);
            s.addProperty("expiredTimestamp", now + 365 * 86400);
            s.addProperty("memberExpiredTimestamp", now + 365 * 86400);
            s.addProperty("period", PERIOD_YEARLY);
            if (plan != null) {
                s.addProperty("productId", Json.s(plan, "productId"));
                s.addProperty("storeType", Json.i(plan, "storeType"));
            }
        } else if (Json.i(s, "memberStatus") == SUB_ACTIVE) {
            s.addProperty("status", SUB_EXPIRED);
            s.addProperty("memberStatus", SUB_EXPIRED);
            s.addProperty("expiredTimestamp", now);
            s.addProperty("memberExpiredTimestamp", now);
        }
    }

    private static JsonObject firstPlan(State st, int period) {
        for (JsonObject p : Json.objects(Json.arr(st.dataObject("app_config.json"), "subscriptionPlans"))) {
            if (Json.i(p, "period") == period) {
                return p;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ app

    /** Ads of the asked type whose time window holds now; the shipped list has none. */
    private Reply ads(Req r) {
        int type = r.integer("type", 0);
        int now = State.now();
        int language = language(r);
        JsonArray out = new JsonArray();
        for (JsonObject ad : Json.objects(Json.arr(config(), "ads"))) {
            if (Json.i(ad, "type") == type
                    && Json.i(ad, "startTimestamp") <= now
                    && (Json.i(ad, "endTimestamp") == 0 || Json.i(ad, "endTimestamp") >= now)) {
                out.add(ContentRoutes.localize(ad, language));
            }
        }
        return Reply.json(out);
    }

    private Reply configurations(Req r) {
        int uid = r.integer("user_id", 0);
        JsonObject cfg = config();
        JsonObject out = new JsonObject();
        JsonArray pairs = new JsonArray();
        JsonObject settings = Json.obj(cfg, "settings");
        if (settings != null) {
            for (String k : settings.keySet()) {
                JsonObject pair = new JsonObject();
                pair.addProperty("key", k);
                pair.addProperty("value", settings.get(k).getAsString());
                pairs.add(pair);
            }
        }
        JsonObject setting = new JsonObject();
        setting.add("keyValuePairs", pairs);
        out.add("configurationSetting", setting);
        out.add("abTestList", abTestsFor(uid));
        out.add("configurationTriggerList", new JsonArray());
        if (uid > 0 && uid == r.authUid && st.users.containsKey(uid)) {
            out.add("subscriptionStatus", subscription(st, uid).deepCopy());
        }
        return Reply.json(out);
    }

    private Reply upgradeInfo(Req r) {
        JsonObject latest = Json.obj(config(), "latestVersion");
        JsonObject out = new JsonObject();
        if (latest != null) {
            int language = language(r);
            out.addProperty("appVersion", Json.s(latest, "appVersion"));
            JsonArray content = new JsonArray();
            content.add(Json.text(latest.get("title"), language));
            content.add(Json.text(latest.get("content"), language));
            out.add("appContent", content);
        }
        return Reply.json(out);
    }

    /** Server strings for builds at or above each entry's minBuildNo, in the asked language. */
    private Reply clientText(Req r) {
        int build = r.integer("build_no", 0);
        int language = language(r);
        JsonArray out = new JsonArray();
        for (JsonObject t : Json.objects(Json.arr(config(), "clientText"))) {
            if (build >= Json.i(t, "minBuildNo")) {
                JsonObject o = new JsonObject();
                o.addProperty("textKey", Json.s(t, "key"));
                o.addProperty("textValue", Json.text(t.get("value"), language));
                o.addProperty("language", language);
                o.addProperty("buildNo", build);
                out.add(o);
            }
        }
        return Reply.json(out);
    }

    private JsonArray abTestsFor(int uid) {
        JsonArray out = new JsonArray();
        for (JsonObject t : Json.objects(Json.arr(config(), "abTests"))) {
            out.add(t.deepCopy());
        }
        return out;
    }

    /** Experiments running for the app; the shipped list is empty, so every screen keeps its default. */
    private Reply abTests(Req r) {
        return Reply.json(abTestsFor(r.integer("user_id", 0)));
    }

    private Reply saAbParams(Req r) {
        int scene = r.integer("scene", 0);
        int store = r.integer("store_type", 0);
        int appFlag = r.integer("app_flag", AccountRoutes.FASTING_APP_FLAG);
        JsonArray out = new JsonArray();
        for (JsonObject p : Json.objects(Json.arr(config(), "saAbParams"))) {
            if (Json.i(p, "scene") == scene && (store == 0 || Json.i(p, "storeType") == store)
                    && Json.i(p, "appFlag") == appFlag && Json.i(p, "enableStatus") == 1) {
                out.add(p.deepCopy());
            }
        }
        return Reply.json(out);
    }

    /** Object-storage credentials, made for this server run and handed out encoded. */
    private Reply s3Info(Req r) {
        if (st.s3Key == null) {
            st.s3Key = Base64.getEncoder().encodeToString(("AKIA" + st.newToken().substring(0, 16).toUpperCase())
                    .getBytes(StandardCharsets.UTF_8));
            st.s3Secret = Base64.getEncoder().encodeToString(st.newToken().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject out = new JsonObject();
        out.addProperty("encryptedKey", st.s3Key);
        out.addProperty("encryptedSecret", st.s3Secret);
        return Reply.json(out);
    }

    private Reply webAccessToken(Req r) {
        String token = st.newToken();
        st.webTokens.put(token, r.authUid);
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("userId", r.authUid);
        out.addProperty("expiredTimestamp", State.now() + 86400);
        return Reply.json(out);
    }

    // ------------------------------------------------------------------ subscription endpoints

    private Reply subscriptionStatus(Req r) {
        int uid = r.integer("user_id", 0);
        st.user(uid);
        return Reply.json(subscription(st, uid).deepCopy());
    }

    /** The status of the purchase with this token: the user's own when it is one of their orders. */
    private Reply subscriptionStatusByToken(Req r) {
        int uid = r.integer("user_id", 0);
        st.user(uid);
        String token = r.str("token");
        for (JsonObject o : st.orders) {
            if (Json.i(o, "userId") == uid && (token.equals(Json.s(o, "transactionToken"))
                    || token.equals(Json.s(o, "transactionId")) || token.equals(Json.s(o, "outTradeNo")))) {
                return Reply.json(subscription(st, uid).deepCopy());
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("userId", uid);
        none.addProperty("appFlag", AccountRoutes.FASTING_APP_FLAG);
        none.addProperty("status", SUB_INACTIVE);
        none.addProperty("memberStatus", SUB_INACTIVE);
        return Reply.json(none);
    }

    /**
     * A purchase the app reports. No store can confirm it here, so it is kept as unconfirmed and
     * the answer is whether the user's membership is active.
     */
    private Reply checkSubscription(Req r) {
        int uid = r.integer("user_id", 0);
        st.user(uid);
        JsonObject claim = r.object().deepCopy();
        claim.addProperty("userId", uid);
        claim.addProperty("orderStatus", "UNCONFIRMED");
        claim.addProperty("createTime", State.now());
        st.orders.add(claim);
        return Reply.json(serverResponse(Json.i(subscription(st, uid), "memberStatus") == SUB_ACTIVE));
    }

    private Reply trigger(Req r) {
        int uid = r.integer("user_id", 0);
        st.user(uid);
        JsonObject s = subscription(st, uid);
        s.addProperty("triggerSource", r.integer("source", 0));
        s.addProperty("triggerTimestamp", State.now());
        return Reply.ok();
    }

    private JsonArray plansFor(int storeType, boolean freeTrial, int language) {
        JsonArray out = new JsonArray();
        for (JsonObject p : Json.objects(Json.arr(config(), "subscriptionPlans"))) {
            if ((storeType == 0 || Json.i(p, "storeType") == storeType)
                    && (!freeTrial || Json.i(p, "freeTrialDays") > 0)) {
                JsonObject c = ContentRoutes.localize(p, language).getAsJsonObject();
                c.addProperty("appFlag", AccountRoutes.FASTING_APP_FLAG);
                out.add(c);
            }
        }
        return out;
    }

    private Reply activityPlans(Req r) {
        int store = r.integer("store_type", STORE_ALIPAY);
        int language = language(r);
        JsonObject out = new JsonObject();
        JsonObject offer = specialOffer(r.integer("user_id", 0), language);
        out.addProperty("activityFlag", offer != null);
        out.add("subscriptionActivityPlan", offer);
        out.add("subscriptionPlansList", plansFor(store, false, language));
        JsonArray noTrial = new JsonArray();
        for (JsonObject p : Json.objects(plansFor(store, false, language))) {
            if (Json.i(p, "freeTrialDays") == 0) {
                noTrial.add(p);
            }
        }
        out.add("noFreeTrialSubscriptionPlansList", noTrial);
        return Reply.json(out);
    }

    /**
     * The data's special offer for a user whose membership has run out (source 4, free trial
     * expired), from the expiry for its durationDays; null when none runs for the user now.
     */
    private JsonObject specialOffer(int uid, int language) {
        JsonObject s = subscription(st, uid);
        int start = Json.i(s, "memberExpiredTimestamp");
        for (JsonObject o : Json.objects(Json.arr(config(), "activityPlans"))) {
            int end = start + Json.i(o, "durationDays") * 86400;
            if (Json.i(s, "memberStatus") == SUB_EXPIRED && Json.i(o, "source") == 4 && State.now() < end) {
                JsonObject offer = ContentRoutes.localize(o, language).getAsJsonObject();
                offer.addProperty("startTime", start);
                offer.addProperty("endTime", end);
                return offer;
            }
        }
        return null;
    }

    private Reply signUpPlans(Req r) {
        int store = r.integer("store_type", STORE_ALIPAY);
        int language = language(r);
        JsonObject out = new JsonObject();
        out.add("subscriptionPlans", plansFor(store, false, language));
        out.add("freeTrialSubscriptionPlans", plansFor(store, true, language));
        return Reply.json(out);
    }

    /** The other account that owns an order with this transaction id, if any. */
    private Reply otherAccountByOrder(Req r) {
        int uid = r.integer("user_id", 0);
        st.user(uid);
        String tx = r.str("transaction_id");
        JsonObject out = new JsonObject();
        out.addProperty("userId", 0);
        for (JsonObject o : st.orders) {
            int owner = Json.i(o, "userId");
            if (owner != uid && !tx.isEmpty() && (tx.equals(Json.s(o, "transactionId")) || tx.equals(Json.s(o, "outTradeNo")))
                    && st.users.containsKey(owner)) {
                JsonObject u = st.users.get(owner);
                out.addProperty("userId", owner);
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
        return Reply.json(out);
    }

    private JsonObject planByProduct(String productId) {
        for (JsonObject p : Json.objects(Json.arr(config(), "subscriptionPlans"))) {
            if (productId != null && productId.equals(Json.s(p, "productId"))) {
                return p;
            }
        }
        throw ApiError.invalid("Unknown product " + productId);
    }

    /** Records an unpaid order and answers the order string the payment app would be given. */
    private Reply aliPay(Req r) {
        int uid = r.integer("user_id", 0);
        st.user(uid);
        JsonObject body = r.object();
        JsonObject plan = planByProduct(Json.s(body, "productId"));
        String tradeNo = "STUB" + State.now() + st.newToken().substring(0, 8);
        JsonObject order = body.deepCopy();
        order.addProperty("userId", uid);
        order.addProperty("outTradeNo", tradeNo);
        order.addProperty("transactionId", tradeNo);
        order.addProperty("orderStatus", "WAIT_BUYER_PAY");
        order.addProperty("totalFee", Json.i(plan, "totalFee"));
        order.addProperty("createTime", State.now());
        st.orders.add(order);
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", tradeNo);
        biz.addProperty("total_amount", String.format(java.util.Locale.ROOT, "%.2f", Json.i(plan, "totalFee") / 100.0));
        biz.addProperty("subject", Json.text(plan.get("description"), language(r)));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        // The order string is built unsigned: app_id is fixed to "stub" and there is no sign or
        // sign_type parameter. A real order string for Alipay's alipay.trade.app.pay is signed
        // with the merchant's key, and the Alipay app checks that signature.
        return Reply.text("app_id=stub&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + State.now()
                + "&trade_status=WAIT_BUYER_PAY&biz_content=" + enc(Json.GSON.toJson(biz)));
    }

    /** Records an unsigned agreement and answers the link that would open the payment app to sign it. */
    private Reply aliSign(Req r) {
        int uid = r.integer("user_id", 0);
        st.user(uid);
        JsonObject body = r.object();
        JsonObject plan = planByProduct(Json.s(body, "productId"));
        String agreementNo = "STUBAG" + State.now() + st.newToken().substring(0, 8);
        JsonObject order = body.deepCopy();
        order.addProperty("userId", uid);
        order.addProperty("agreementNo", agreementNo);
        order.addProperty("transactionId", agreementNo);
        order.addProperty("orderStatus", "UNSIGNED");
        order.addProperty("totalFee", Json.i(plan, "totalFee"));
        order.addProperty("createTime", State.now());
        st.orders.add(order);
        JsonObject out = new JsonObject();
        out.addProperty("externalAgreementNo", agreementNo);
        out.addProperty("url", "alipays://platformapi/startapp?appId=60000157&sign_params="
                + enc("external_agreement_no=" + agreementNo + "&product_id=" + Json.s(plan, "productId")
                + "&status=UNSIGNED"));
        return Reply.json(out);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
