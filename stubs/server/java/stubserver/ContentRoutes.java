// Part of the stand-in for the app's API server: courses, quotes, recipes, challenges, help articles, messages and feedback.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import stubserver.Http.Access;
import stubserver.Http.ApiError;
import stubserver.Http.Reply;
import stubserver.Http.Req;
import stubserver.Http.Router;

/** IInsightsApi, TimerApi, RecipeService, IChallengeApi, IMeApi and the feedback call of IOtherApi. */
final class ContentRoutes {

    // FastingDietPlan.Type, as the list tabs send it (tab index) plus the timer's "today" pick.
    static final int PLAN_TYPE_ALL = 0;
    static final int PLAN_TYPE_RECOMMEND = 1;
    static final int PLAN_TYPE_SHARED = 2;
    static final int PLAN_TYPE_MINE = 3;
    // FastingDietPlan.Category of plans users make, and FastingDietPlan.Status.
    static final int CATEGORY_SHARED_PLAN = 6;
    static final int CATEGORY_PRIVATE_PLAN = 7;
    static final int STATUS_PUBLIC = 1;
    // OptionChangeType values the plan alert call sends.
    static final int OPTION_PLAN_LIKE = 1;
    static final int OPTION_PLAN_STAR = 2;
    // MessageCenterMessage.Status / Type.
    static final int MSG_UNREAD = 0;
    static final int MSG_READ = 1;
    static final int MSG_DELETED = 2;
    // FastingChallenge.Status.
    static final int CH_DEFAULT = 0;
    static final int CH_ACTIVE = 1;
    static final int CH_FAILED = 2;
    static final int CH_SUCCESS = 3;
    static final int CH_EXPIRED = 4;

    private final State st;
    /** Challenge windows are placed relative to the server's start. */
    private final int startedAt = State.now();

    private ContentRoutes(State st) {
        this.st = st;
    }

    static void register(Router r, State st) {
        ContentRoutes a = new ContentRoutes(st);
        Access open = Access.OPEN;
        Access user = Access.user("user_id");
        r.add("GET", "course", open, a::courses);
        r.add("GET", "course/{courseId}/detail", open, a::courseDetails);
        r.add("GET", "course/{courseDetailId}/like/status", user, a::courseLikeStatus);
        r.add("POST", "course/{courseDetailId}/like", user, a::courseLike);
        r.add("POST", "course/{courseDetailId}/click", user, a::courseClick);
        r.add("GET", "course/lesson/{id}", open, a::lessonPage);

        r.add("GET", "daily_quotation", open, a::quotes);
        r.add("POST", "daily_quotation/{quotation_id}/like", user, a::likeQuote);

        r.add("GET", "fasting_diet", user, a::plans);
        r.add("GET", "fasting_diet/collections", user, a::collections);
        r.add("POST", "fasting_diet", Access.SIGNED, a::savePlan);
        r.add("DELETE", "fasting_diet", user, a::deletePlan);
        r.add("POST", "fasting_diet/alert/{resourceId}/status", user, a::alertPlan);
        r.add("GET", "fasting_diet/category/tag", open, a::tags);
        r.add("GET", "fasting_diet/tag/{tagId}/plans", user, a::plansByTag);
        r.add("GET", "fasting_diet/recommend", user, a::recommendPlan);
        r.add("GET", "files/{name}", open, a::file);

        r.add("GET", "challenge/{user_id}/fasting/list", user, a::challenges);
        r.add("POST", "challenge/{user_id}/{challenge_id}/fasting", user, a::joinChallenge);

        r.add("GET", "qa/theme", open, a::qaThemes);
        r.add("GET", "qa/theme/category", open, a::qaThemeCategory);
        r.add("GET", "qa/qas", open, a::qas);
        r.add("GET", "qa/hot", open, a::qaHot);
        r.add("GET", "qa/article/{id}", open, a::qaArticle);

        r.add("GET", "message_center/messages", user, a::messages);
        r.add("GET", "message_center/unread/count", user, a::unreadCount);
        r.add("POST", "message_center/delete_all", user, a::deleteAllMessages);
        r.add("POST", "message_center/delete", user, a::deleteMessage);
        r.add("POST", "message_center/read_all", user, a::readAllMessages);
        r.add("POST", "message_center/read", user, a::readMessage);

        r.add("POST", "feedback", open, a::feedback);
    }

    private static int language(Req r) {
        return r.integer("language", 2);
    }

    /** Replaces {"en": .., "zh": ..} objects by the text in the asked language, recursively. */
    static JsonElement localize(JsonElement e, int language) {
        if (e == null) {
            return null;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(localize(x, language));
            }
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (!o.keySet().isEmpty() && (o.has("en") || o.has("zh"))
                    && o.keySet().stream().allMatch(k -> k.length() == 2)) {
                return new com.google.gson.JsonPrimitive(Json.text(o, language));
            }
            JsonObject out = new JsonObject();
            for (String k : o.keySet()) {
                out.add(k, localize(o.get(k), language));
            }
            return out;
        }
        return e.deepCopy();
    }

    private static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        if (pageSize <= 0) {
            return all;
        }
        int from = Math.max(0, pageNo) * pageSize;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    private static int count(Map<Integer, Set<Integer>> map, int id) {
        Set<Integer> s = map.get(id);
        return s == null ? 0 : s.size();
    }

    private static boolean contains(Map<Integer, Set<Integer>> map, int id, int uid) {
        Set<Integer> s = map.get(id);
        return s != null && s.contains(uid);
    }

    private static void toggle(Map<Integer, Set<Integer>> map, int id, int uid, boolean on) {
        if (on) {
            map.computeIfAbsent(id, k -> new HashSet<>()).add(uid);
        } else if (map.containsKey(id)) {
            map.get(id).remove(uid);
        }
    }

    // ------------------------------------------------------------------ courses

    private List<JsonObject> courseEntries() {
        return Json.objects(st.data("courses.json").getAsJsonArray());
    }

    private JsonObject detailOut(JsonObject course, JsonObject detail, int language) {
        JsonObject d = localize(detail, language).getAsJsonObject();
        int id = Json.i(d, "id");
        d.addProperty("courseId", Json.i(course, "id"));
        d.addProperty("language", language);
        d.addProperty("appFlag", AccountRoutes.FASTING_APP_FLAG);
        d.addProperty("status", 1);
        d.addProperty("click", Json.i(detail, "baseClick") + st.courseClicks.getOrDefault(id, 0));
        d.addProperty("like", Json.i(detail, "baseLike") + count(st.courseLikes, id));
        d.remove("baseClick");
        d.remove("baseLike");
        if (Json.has(detail, "body")) {
            d.remove("body");
            d.addProperty("content", Json.text(detail.get("body"), language));
            d.addProperty("url", "https://" + st.host + "/v1/course/lesson/" + id + "?language=" + language);
        }
        return d;
    }

    private Reply courses(Req r) {
        int language = language(r);
        int contentType = r.integer("content_type", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : courseEntries()) {
            JsonObject c = Json.obj(e, "course");
            if (contentType != 0 && Json.i(c, "contentType") != contentType) {
                continue;
            }
            JsonObject course = localize(c, language).getAsJsonObject();
            int clicks = 0;
            int likes = 0;
            List<JsonObject> details = Json.objects(Json.arr(e, "details"));
            for (JsonObject d : details) {
                JsonObject dd = detailOut(c, d, language);
                clicks += Json.i(dd, "click");
                likes += Json.i(dd, "like");
            }
            course.addProperty("click", clicks);
            course.addProperty("likeCount", likes);
            course.addProperty("totalDetail", details.size());
            course.addProperty("language", language);
            course.addProperty("appFlag", AccountRoutes.FASTING_APP_FLAG);
            course.addProperty("status", 1);
            out.add(course);
        }
        out.sort(Comparator.comparingInt(o -> Json.i(o, "sortId")));
        return Reply.json(Json.array(page(out, r.integer("pageNo", 0), r.integer("pageSize", 0))));
    }

    private JsonObject[] findDetail(int detailId) {
        for (JsonObject e : courseEntries()) {
            for (JsonObject d : Json.objects(Json.arr(e, "details"))) {
                if (Json.i(d, "id") == detailId) {
                    return new JsonObject[]{Json.obj(e, "course"), d};
                }
            }
        }
        throw ApiError.notFound("Course detail not found");
    }

    private Reply courseDetails(Req r) {
        int courseId = r.integer("courseId", 0);
        int language = language(r);
        for (JsonObject e : courseEntries()) {
            JsonObject c = Json.obj(e, "course");
            if (Json.i(c, "id") == courseId) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject d : Json.objects(Json.arr(e, "details"))) {
                    out.add(detailOut(c, d, language));
                }
                out.sort(Comparator.comparingInt(o -> Json.i(o, "sortId")));
                return Reply.json(Json.array(out));
            }
        }
        throw ApiError.notFound("Course not found");
    }

    private Reply courseLikeStatus(Req r) {
        int id = r.integer("courseDetailId", 0);
        findDetail(id);
        return Reply.json(AppRoutes.serverResponse(contains(st.courseLikes, id, r.authUid)));
    }

    private Reply courseLike(Req r) {
        int id = r.integer("courseDetailId", 0);
        JsonObject[] found = findDetail(id);
        toggle(st.courseLikes, id, r.authUid, r.bool("flag"));
        return Reply.json(detailOut(found[0], found[1], language(r)));
    }

    private Reply courseClick(Req r) {
        int id = r.integer("courseDetailId", 0);
        JsonObject[] found = findDetail(id);
        st.courseClicks.merge(id, 1, Integer::sum);
        return Reply.json(detailOut(found[0], found[1], language(r)));
    }

    /** The page a text lesson's url opens. */
    private Reply lessonPage(Req r) {
        int language = language(r);
        JsonObject[] found = findDetail(r.integer("id", 0));
        if (!Json.has(found[1], "body")) {
            throw ApiError.notFound("Lesson has no text");
        }
        return Reply.html(htmlPage(Json.text(found[1].get("title"), language), Json.text(found[1].get("body"), language)));
    }

    static String htmlPage(String title, String text) {
        StringBuilder body = new StringBuilder();
        for (String para : text.split("\n")) {
            body.append("<p>").append(escape(para)).append("</p>\n");
        }
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head>\n<body><h1>" + escape(title) + "</h1>\n"
                + body + "</body></html>\n";
    }

    // ------------------------------------------------------------------ daily quotes

    private static ZoneId zone(Req r) {
        try {
            String tz = r.query.get("localTimezone");
            return tz == null || tz.isEmpty() ? ZoneOffset.UTC : ZoneId.of(tz);
        } catch (RuntimeException e) {
            return ZoneOffset.UTC;
        }
    }

    /**
     * One quote per day: the days from (today - quotes + 1) to today in the caller's time zone, each
     * stamped with its local midnight and given the quote for that day's number, oldest first.
     */
    private Reply quotes(Req r) {
        int uid = r.authUid > 0 ? r.authUid : r.integer("user_id", 0);
        int language = language(r);
        List<JsonObject> quotes = Json.objects(st.data("quotes.json").getAsJsonArray());
        if (quotes.isEmpty()) {
            return Reply.json(new JsonArray());
        }
        ZoneId zone = zone(r);
        LocalDate today = LocalDate.now(zone);
        JsonArray out = new JsonArray();
        for (int back = quotes.size() - 1; back >= 0; back--) {
            LocalDate day = today.minusDays(back);
            JsonObject q = quotes.get((int) Math.floorMod(day.toEpochDay(), (long) quotes.size()));
            JsonObject o = localize(q, language).getAsJsonObject();
            int id = Json.i(q, "id");
            o.addProperty("timestamp", day.atStartOfDay(zone).toEpochSecond());
            o.addProperty("likeCount", Json.i(q, "baseLike") + count(st.quoteLikes, id));
            o.addProperty("likedBySelf", uid > 0 && contains(st.quoteLikes, id, uid));
            o.remove("baseLike");
            out.add(o);
        }
        return Reply.json(out);
    }

    private Reply likeQuote(Req r) {
        int id = r.integer("quotation_id", 0);
        boolean known = false;
        for (JsonObject q : Json.objects(st.data("quotes.json").getAsJsonArray())) {
            known |= Json.i(q, "id") == id;
        }
        if (!known) {
            throw ApiError.notFound("Quotation not found");
        }
        toggle(st.quoteLikes, id, r.authUid, true);
        return Reply.text(String.valueOf(count(st.quoteLikes, id)));
    }

    // ------------------------------------------------------------------ recipes

    private JsonObject recipes() {
        return st.dataObject("recipes.json");
    }

    private List<JsonObject> systemPlans() {
        return Json.objects(Json.arr(recipes(), "plans"));
    }

    private JsonObject tag(int tagId, int language) {
        for (JsonObject t : Json.objects(Json.arr(recipes(), "tags"))) {
            if (Json.i(t, "id") == tagId) {
                return localize(t, language).getAsJsonObject();
            }
        }
        return null;
    }

    /** A system entry ({"plan": .., "tagIds": ..}) or a user plan, as answered to this user. */
    private JsonObject planOut(JsonObject entryOrPlan, boolean system, int uid, int language) {
        JsonObject src = system ? Json.obj(entryOrPlan, "plan") : entryOrPlan;
        JsonObject p = localize(src, language).getAsJsonObject();
        int id = Json.i(p, "id");
        if (system) {
            JsonArray tags = new JsonArray();
            for (JsonElement t : Json.arr(entryOrPlan, "tagIds")) {
                JsonObject tag = tag(t.getAsInt(), language);
                if (tag != null) {
                    tags.add(tag);
                }
            }
            p.add("fastingDietPlanTagInfos", tags);
            fullAddress(p, "pictureUrl");
            fullAddress(p, "planUrl");
        }
        // Each meal's picture is answered as pictureUrl too (what the detail page shows), "" when it has none, and its
        // mealName as name (the label on a user plan's meal picture) when it has none.
        for (JsonObject meal : Json.objects(Json.arr(p, "mealPlans"))) {
            if (system) {
                fullAddress(meal, "photoUrl");
            }
            if (!Json.has(meal, "pictureUrl")) {
                String photo = Json.s(meal, "photoUrl");
                meal.addProperty("pictureUrl", photo == null ? "" : photo);
            }
            if (!Json.has(meal, "name")) {
                meal.addProperty("name", Json.s(meal, "mealName"));
            }
        }
        p.addProperty("likeStatus", contains(st.planLikes, id, uid));
        p.addProperty("starStatus", contains(st.planStars, id, uid));
        p.addProperty("likeTotal", Json.i(p, "baseLike") + count(st.planLikes, id));
        p.remove("baseLike");
        return p;
    }

    /** recipes.json names its photos by their path on this server ("/v1/files/..."): answered as full addresses. */
    private void fullAddress(JsonObject o, String key) {
        String path = Json.s(o, key);
        if (path != null && path.startsWith("/")) {
            o.addProperty(key, "https://" + st.host + path);
        }
    }

    /** A picture of the data files (the recipes' placeholder photo), as the photo addresses name it. */
    private Reply file(Req r) {
        String name = r.str("name");
        byte[] png = name.matches("[a-z0-9_]+\\.png") ? Json.bytes(name) : null;
        if (png == null) {
            throw ApiError.notFound("File not found");
        }
        return Reply.png(png);
    }

    private JsonObject findPlan(int id, int uid, int language) {
        for (JsonObject e : systemPlans()) {
            if (Json.i(Json.obj(e, "plan"), "id") == id) {
                return planOut(e, true, uid, language);
            }
        }
        JsonObject p = st.userPlans.get(id);
        if (p != null && (Json.i(p, "userId") == uid || Json.i(p, "status") == STATUS_PUBLIC)) {
            return planOut(p, false, uid, language);
        }
        throw ApiError.notFound("Meal plan not found");
    }

    private List<JsonObject> userPlansNewestFirst() {
        List<JsonObject> list = new ArrayList<>(st.userPlans.values());
        list.sort(Comparator.comparingInt((JsonObject o) -> Json.i(o, "id")).reversed());
        return list;
    }

    private Reply plans(Req r) {
        int uid = r.authUid;
        int language = language(r);
        int type = r.integer("type", PLAN_TYPE_ALL);
        int randomSize = r.integer("random_size", 0);
        List<JsonObject> out = new ArrayList<>();
        if (randomSize > 0) {
            // Today's picks: a fixed draw per user and day from the system plans.
            List<JsonObject> pool = new ArrayList<>(systemPlans());
            long day = Instant.now().atZone(zone(r)).toLocalDate().toEpochDay();
            Collections.shuffle(pool, new Random(day * 31 + uid));
            for (JsonObject e : pool.subList(0, Math.min(randomSize, pool.size()))) {
                out.add(planOut(e, true, uid, language));
            }
            return Reply.json(Json.array(out));
        }
        if (type == PLAN_TYPE_ALL || type == PLAN_TYPE_RECOMMEND) {
            for (JsonObject e : systemPlans()) {
                if (type == PLAN_TYPE_ALL || Json.b(e, "recommend")) {
                    out.add(planOut(e, true, uid, language));
                }
            }
        }
        for (JsonObject p : userPlansNewestFirst()) {
            boolean mine = Json.i(p, "userId") == uid;
            boolean shared = Json.i(p, "status") == STATUS_PUBLIC;
            if ((type == PLAN_TYPE_ALL && (mine || shared))
                    || (type == PLAN_TYPE_SHARED && shared)
                    || (type == PLAN_TYPE_MINE && mine)) {
                out.add(planOut(p, false, uid, language));
            }
        }
        return Reply.json(Json.array(page(out, r.integer("page_no", 0), r.integer("page_size", 0))));
    }

    private Reply collections(Req r) {
        int uid = r.authUid;
        int language = language(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : systemPlans()) {
            if (contains(st.planStars, Json.i(Json.obj(e, "plan"), "id"), uid)) {
                out.add(planOut(e, true, uid, language));
            }
        }
        for (JsonObject p : userPlansNewestFirst()) {
            if (contains(st.planStars, Json.i(p, "id"), uid)
                    && (Json.i(p, "userId") == uid || Json.i(p, "status") == STATUS_PUBLIC)) {
                out.add(planOut(p, false, uid, language));
            }
        }
        return Reply.json(Json.array(page(out, r.integer("page_no", 0), r.integer("page_size", 0))));
    }

    /** Creates a plan (no id) or replaces one of the user's own plans. */
    private Reply savePlan(Req r) {
        int uid = r.authUid;
        JsonObject body = r.object();
        if (Json.arr(body, "mealPlans").size() == 0) {
            throw ApiError.invalid("A meal plan needs at least one meal");
        }
        int id = Json.i(body, "id");
        JsonObject plan = body.deepCopy();
        if (id > 0) {
            JsonObject old = st.userPlans.get(id);
            if (old == null) {
                throw ApiError.notFound("Meal plan not found");
            }
            if (Json.i(old, "userId") != uid) {
                throw ApiError.denied();
            }
            if (Json.i(plan, "createTime") == 0) {
                plan.addProperty("createTime", Json.i(old, "createTime"));
            }
        } else {
            id = st.nextPlanId++;
            plan.addProperty("createTime", State.now());
        }
        plan.addProperty("id", id);
        plan.addProperty("userId", uid);
        plan.addProperty("category", Json.i(plan, "status") == STATUS_PUBLIC ? CATEGORY_SHARED_PLAN : CATEGORY_PRIVATE_PLAN);
        plan.addProperty("updateTime", State.now());
        plan.remove("likeStatus");
        plan.remove("starStatus");
        plan.remove("likeTotal");
        st.userPlans.put(id, plan);
        return Reply.json(planOut(plan, false, uid, language(r)));
    }

    private Reply deletePlan(Req r) {
        int id = r.integer("id", 0);
        JsonObject p = st.userPlans.get(id);
        if (p == null) {
            throw ApiError.notFound("Meal plan not found");
        }
        if (Json.i(p, "userId") != r.authUid) {
            throw ApiError.denied();
        }
        st.userPlans.remove(id);
        st.planLikes.remove(id);
        st.planStars.remove(id);
        return Reply.ok();
    }

    private Reply alertPlan(Req r) {
        int id = r.integer("resourceId", 0);
        findPlan(id, r.authUid, language(r));
        int type = r.integer("type", 0);
        if (type == OPTION_PLAN_LIKE) {
            toggle(st.planLikes, id, r.authUid, r.bool("flag"));
        } else if (type == OPTION_PLAN_STAR) {
            toggle(st.planStars, id, r.authUid, r.bool("flag"));
        } else {
            throw ApiError.invalid("Unknown option type " + type);
        }
        return Reply.ok();
    }

    private Reply tags(Req r) {
        return Reply.json(localize(Json.arr(recipes(), "tags"), language(r)));
    }

    private Reply plansByTag(Req r) {
        int tagId = (int) r.longValue("tagId", 0);
        int language = language(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : systemPlans()) {
            for (JsonElement t : Json.arr(e, "tagIds")) {
                if (t.getAsInt() == tagId) {
                    out.add(planOut(e, true, r.authUid, language));
                    break;
                }
            }
        }
        return Reply.json(Json.array(page(out, r.integer("page_no", 0), r.integer("page_size", 0))));
    }

    /**
     * The system plan for a food preference (1-3, 4 = none) and a daily energy range (1: under
     * 1200 kcal, 2: 1200-1450, 3: over 1450): the closest in energy among those of that preference.
     */
    private Reply recommendPlan(Req r) {
        int preference = r.integer("preference", 4);
        int range = r.integer("heat_range", 2);
        int target = range == 1 ? 1100 : range == 3 ? 1600 : 1325;
        JsonObject best = null;
        int bestScore = Integer.MAX_VALUE;
        for (JsonObject e : systemPlans()) {
            int kcal = Json.i(Json.obj(e, "plan"), "kcal");
            int score = Math.abs(kcal - target) + (preference != 4 && Json.i(e, "preference") != preference ? 10000 : 0);
            if (score < bestScore) {
                bestScore = score;
                best = e;
            }
        }
        if (best == null) {
            throw ApiError.notFound("No meal plan");
        }
        return Reply.text(Json.GSON.toJson(planOut(best, true, r.authUid, language(r))));
    }

    // ------------------------------------------------------------------ challenges

    private List<JsonObject> challengeData() {
        return Json.objects(st.data("challenges.json").getAsJsonArray());
    }

    /**
     * A challenge with the user's progress: each finished fast of at least minFastHours that
     * started after joining counts once; targetCount of them within the window wins, and a gap of
     * more than maxGapDays without one loses.
     */
    private JsonObject challengeOut(JsonObject c, int uid, int language) {
        JsonObject out = localize(c, language).getAsJsonObject();
        int id = Json.i(c, "id");
        int start = startedAt + Json.i(c, "startOffsetDays") * 86400;
        int end = start + Json.i(c, "durationDays") * 86400;
        int target = Json.i(c, "targetCount");
        int minSeconds = (int) (Json.d(c, "minFastHours") * 3600);
        int maxGap = Json.i(c, "maxGapDays") * 86400;
        for (String k : new String[]{"startOffsetDays", "durationDays", "targetCount", "minFastHours",
                "maxGapDays", "baseJoinCount", "baseFinishCount", "rewards"}) {
            out.remove(k);
        }
        Map<Integer, Integer> joins = st.challengeJoins.getOrDefault(id, Collections.emptyMap());
        int finishers = 0;
        for (int member : joins.keySet()) {
            if (progress(member, joins.get(member), end, minSeconds).size() >= target) {
                finishers++;
            }
        }
        out.addProperty("startChallengeTime", start);
        out.addProperty("endChallengeTime", end);
        out.addProperty("expiredTimestamp", end);
        out.addProperty("joinCount", Json.i(c, "baseJoinCount") + joins.size());
        out.addProperty("finishCount", Json.i(c, "baseFinishCount") + finishers);
        out.addProperty("arriveCount", target);

        int now = State.now();
        List<JsonObject> records = new ArrayList<>();
        int status = CH_DEFAULT;
        int done = 0;
        Integer joinedAt = joins.get(uid);
        if (joinedAt != null) {
            records = progress(uid, joinedAt, end, minSeconds);
            done = Math.min(records.size(), target);
            int last = records.isEmpty() ? joinedAt : Json.i(records.get(records.size() - 1), "endTimestamp");
            if (done >= target) {
                status = CH_SUCCESS;
            } else if (now > end) {
                status = CH_EXPIRED;
            } else if (maxGap > 0 && now - last > maxGap) {
                status = CH_FAILED;
            } else {
                status = CH_ACTIVE;
            }
        } else if (now > end) {
            status = CH_EXPIRED;
        }
        out.addProperty("status", status);
        out.addProperty("currentFinishedCount", done);
        out.add("challengeList", Json.array(records));
        JsonArray rewards = new JsonArray();
        for (JsonElement t : Json.arr(c, "rewards")) {
            JsonObject reward = new JsonObject();
            reward.addProperty("target", t.getAsInt());
            reward.addProperty("status", done >= t.getAsInt() ? 1 : 0);
            rewards.add(reward);
        }
        out.add("activityRewards", rewards);
        return out;
    }

    private List<JsonObject> progress(int uid, int joinedAt, int end, int minSeconds) {
        List<JsonObject> fasts = new ArrayList<>(st.of(st.fasting, uid).values());
        fasts.sort(Comparator.comparingLong(o -> Json.l(o, "startTimestamp")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fasts) {
            long s = Json.l(f, "startTimestamp");
            long e = Json.l(f, "endTimestamp");
            if (e > s && s >= joinedAt && e <= end && e - s >= minSeconds) {
                JsonObject rec = new JsonObject();
                rec.addProperty("userId", uid);
                rec.addProperty("fastingId", Json.i(f, "id"));
                rec.addProperty("startTimestamp", s);
                rec.addProperty("endTimestamp", e);
                rec.addProperty("finishTimeSecond", e - s);
                out.add(rec);
            }
        }
        return out;
    }

    private Reply challenges(Req r) {
        int language = language(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : challengeData()) {
            out.add(challengeOut(c, r.authUid, language));
        }
        return Reply.json(Json.array(out));
    }

    private Reply joinChallenge(Req r) {
        int id = r.integer("challenge_id", 0);
        for (JsonObject c : challengeData()) {
            if (Json.i(c, "id") == id) {
                int end = startedAt + (Json.i(c, "startOffsetDays") + Json.i(c, "durationDays")) * 86400;
                if (State.now() > end) {
                    throw ApiError.invalid("The challenge is over");
                }
                st.challengeJoins.computeIfAbsent(id, k -> new java.util.LinkedHashMap<>())
                        .putIfAbsent(r.authUid, State.now());
                return Reply.json(challengeOut(c, r.authUid, language(r)));
            }
        }
        throw ApiError.notFound("Challenge not found");
    }

    // ------------------------------------------------------------------ help articles

    private JsonObject help() {
        return st.dataObject("help.json");
    }

    private JsonObject questionOut(JsonObject q, int language) {
        JsonObject o = localize(q, language).getAsJsonObject();
        o.remove("answer");
        o.remove("hot");
        o.addProperty("url", "https://" + st.host + "/v1/qa/article/" + Json.i(q, "id") + "?language=" + language);
        return o;
    }

    private Reply qaThemes(Req r) {
        return Reply.json(localize(Json.arr(help(), "themes"), language(r)));
    }

    private Reply qaThemeCategory(Req r) {
        int themeId = r.integer("theme_id", 0);
        int language = language(r);
        JsonArray categories = new JsonArray();
        for (JsonObject c : Json.objects(Json.arr(help(), "categories"))) {
            if (Json.i(c, "themeId") == themeId) {
                categories.add(localize(c, language));
            }
        }
        JsonArray qas = new JsonArray();
        for (JsonObject q : Json.objects(Json.arr(help(), "questions"))) {
            if (Json.i(q, "themeId") == themeId) {
                qas.add(questionOut(q, language));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", categories.size() > 0 ? 1 : 2);
        out.add("categoryList", categories);
        out.add("qaList", qas);
        return Reply.json(out);
    }

    private Reply qas(Req r) {
        int themeId = r.integer("theme_id", 0);
        int categoryId = r.integer("category_id", 0);
        int language = language(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : Json.objects(Json.arr(help(), "questions"))) {
            if ((themeId == 0 || Json.i(q, "themeId") == themeId)
                    && (categoryId == 0 || Json.i(q, "categoryId") == categoryId)) {
                out.add(questionOut(q, language));
            }
        }
        return Reply.json(Json.array(page(out, r.integer("page_no", 0), r.integer("page_size", 0))));
    }

    private Reply qaHot(Req r) {
        int language = language(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : Json.objects(Json.arr(help(), "questions"))) {
            if (Json.b(q, "hot")) {
                out.add(questionOut(q, language));
            }
        }
        return Reply.json(Json.array(out));
    }

    /** The page a question's url opens in the app's web view. */
    private Reply qaArticle(Req r) {
        int id = r.integer("id", 0);
        int language = language(r);
        for (JsonObject q : Json.objects(Json.arr(help(), "questions"))) {
            if (Json.i(q, "id") == id) {
                return Reply.html(htmlPage(Json.text(q.get("questionName"), language), Json.text(q.get("answer"), language)));
            }
        }
        throw ApiError.notFound("Article not found");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ------------------------------------------------------------------ message center

    private List<JsonObject> inbox(int uid) {
        return st.messages.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private Reply messages(Req r) {
        int type = r.integer("type", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : inbox(r.authUid)) {
            if (Json.i(m, "status") != MSG_DELETED && (type == 0 || Json.i(m, "type") == type)) {
                out.add(m.deepCopy());
            }
        }
        out.sort(Comparator.comparingInt((JsonObject o) -> Json.i(o, "timestamp"))
                .thenComparingInt(o -> Json.i(o, "id")).reversed());
        return Reply.json(Json.array(page(out, r.integer("page_no", 0), r.integer("page_size", 20))));
    }

    private Reply unreadCount(Req r) {
        int n = 0;
        for (JsonObject m : inbox(r.authUid)) {
            if (Json.i(m, "status") == MSG_UNREAD) {
                n++;
            }
        }
        return Reply.json(AppRoutes.serverResponse(n));
    }

    private int setStatus(int uid, int msgId, int status) {
        int n = 0;
        for (JsonObject m : inbox(uid)) {
            if ((msgId == 0 || Json.i(m, "id") == msgId) && Json.i(m, "status") != MSG_DELETED) {
                m.addProperty("status", status);
                n++;
            }
        }
        if (msgId != 0 && n == 0) {
            throw ApiError.notFound("Message not found");
        }
        return n;
    }

    private Reply deleteAllMessages(Req r) {
        return Reply.text(String.valueOf(setStatus(r.authUid, 0, MSG_DELETED)));
    }

    private Reply deleteMessage(Req r) {
        return Reply.text(String.valueOf(setStatus(r.authUid, r.integer("msg_id", -1), MSG_DELETED)));
    }

    private Reply readAllMessages(Req r) {
        int n = 0;
        for (JsonObject m : inbox(r.authUid)) {
            if (Json.i(m, "status") == MSG_UNREAD) {
                m.addProperty("status", MSG_READ);
                n++;
            }
        }
        return Reply.text(String.valueOf(n));
    }

    private Reply readMessage(Req r) {
        return Reply.text(String.valueOf(setStatus(r.authUid, r.integer("msg_id", -1), MSG_READ)));
    }

    // ------------------------------------------------------------------ feedback

    private Reply feedback(Req r) {
        JsonObject f = r.object().deepCopy();
        String content = Json.s(f, "content");
        if (content == null || content.trim().isEmpty()) {
            throw ApiError.invalid("Feedback content missing");
        }
        if (r.authUid > 0) {
            f.addProperty("userId", r.authUid);
        }
        f.addProperty("id", st.feedback.size() + 1);
        f.addProperty("createTime", State.now());
        st.feedback.add(f);
        return Reply.ok();
    }
}
