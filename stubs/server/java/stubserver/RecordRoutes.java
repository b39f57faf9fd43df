// Part of the stand-in for the app's API server: fasting, weight and body-status records, food search and custom foods.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Http.Access;
import stubserver.Http.ApiError;
import stubserver.Http.Reply;
import stubserver.Http.Req;
import stubserver.Http.Router;

/** FastingInfoApi, WeightApi, FastingBodyStatusApi and IRecordApi. */
final class RecordRoutes {

    /** UpdateMethod values. */
    static final int METHOD_DELETE = 1;
    static final int METHOD_UPDATE = 2;
    /** SearchRequest.Type: the recipe form, or the food-data form with nutrients. */
    static final int SEARCH_NEW_RECIPE = 2;
    /** USDA nutrient ids the app reads (1008 is energy in kcal). */
    static final int NUTRIENT_ENERGY = 1008;
    static final int NUTRIENT_PROTEIN = 1003;
    static final int NUTRIENT_FAT = 1004;
    static final int NUTRIENT_CARBS = 1005;

    private final State st;

    private RecordRoutes(State st) {
        this.st = st;
    }

    static void register(Router r, State st) {
        RecordRoutes a = new RecordRoutes(st);
        Access u = Access.user("user_id");
        r.add("GET", "fasting/{user_id}/fasting_info", u, a::listFasting);
        r.add("PUT", "fasting/{user_id}/fasting_info", u, a::putFasting);
        r.add("PUT", "fasting/{user_id}/fasting_info/list", u, a::putFastingList);
        r.add("DELETE", "fasting/{user_id}/fasting_info/{id}", u, a::deleteFasting);
        r.add("GET", "fasting/{user_id}/cheat_day", u, a::listCheatDays);
        r.add("PUT", "fasting/{user_id}/cheat_day", u, a::putCheatDay);
        r.add("GET", "fasting/{user_id}/archivement", u, a::listAchievements);
        r.add("PUT", "fasting/{user_id}/archivement", u, a::putAchievement);
        r.add("GET", "fasting/{user_id}/weight", u, a::listWeights);
        r.add("PUT", "fasting/{user_id}/weight", u, a::putWeight);
        r.add("PUT", "fasting/{user_id}/weight/list", u, a::putWeightList);
        r.add("DELETE", "fasting/{user_id}/weight/{id}", u, a::deleteWeight);
        r.add("GET", "fasting/{user_id}/body_status/list/{status_type}/{timestamp}/{interval}", u, a::listBodyStatus);
        r.add("PUT", "fasting/{user_id}/body_status", u, a::putBodyStatus);
        r.add("PUT", "fasting/{user_id}/body_status/list", u, a::putBodyStatusList);
        r.add("POST", "search", Access.OPEN, a::search);
        r.add("GET", "fasting_food/{fdc_id}", Access.OPEN, a::foodPortions);
        r.add("GET", "custom_diet/{user_id}/list", u, a::listCustomDiets);
        r.add("POST", "custom_diet/{user_id}", u, a::saveCustomDiet);
        r.add("DELETE", "custom_diet/{user_id}", u, a::deleteCustomDiet);
    }

    private int uid(Req r) {
        int uid = r.integer("user_id", 0);
        st.user(uid);
        return uid;
    }

    private static List<JsonObject> inRange(Iterable<JsonObject> items, String field, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            long t = Json.l(o, field);
            if (t >= from && t <= to) {
                out.add(o.deepCopy());
            }
        }
        out.sort(Comparator.comparingLong(o -> Json.l(o, field)));
        return out;
    }

    /**
     * Stores a record keyed by id: the sent id when it is one of ours, else the id of the stored
     * record with the same value of matchField, else a new id. Returns the stored copy.
     */
    private JsonObject upsert(Map<Integer, JsonObject> records, int uid, JsonObject sent, String matchField) {
        JsonObject rec = sent.deepCopy();
        int id = Json.i(rec, "id");
        if (id <= 0 || !records.containsKey(id)) {
            id = 0;
            for (Map.Entry<Integer, JsonObject> e : records.entrySet()) {
                if (Json.l(e.getValue(), matchField) == Json.l(rec, matchField)) {
                    id = e.getKey();
                    break;
                }
            }
        }
        if (id == 0) {
            id = st.nextRecordId++;
        }
        rec.addProperty("id", id);
        rec.addProperty("userId", uid);
        if (Json.i(rec, "createTime") == 0 && records.containsKey(id)) {
            rec.addProperty("createTime", Json.i(records.get(id), "createTime"));
        }
        if (Json.i(rec, "createTime") == 0) {
            rec.addProperty("createTime", State.now());
        }
        records.put(id, rec);
        return rec;
    }

    private static void remove(Map<Integer, JsonObject> records, JsonObject sent, String matchField) {
        int id = Json.i(sent, "id");
        if (id > 0 && records.remove(id) != null) {
            return;
        }
        records.values().removeIf(o -> Json.l(o, matchField) == Json.l(sent, matchField));
    }

    // ------------------------------------------------------------------ fasting

    private Reply listFasting(Req r) {
        int uid = uid(r);
        return Reply.json(Json.array(inRange(st.of(st.fasting, uid).values(), "startTimestamp",
                r.longValue("start_time", Long.MIN_VALUE), r.longValue("end_time", Long.MAX_VALUE))));
    }

    private Reply putFasting(Req r) {
        int uid = uid(r);
        return Reply.json(upsert(st.of(st.fasting, uid), uid, r.object(), "startTimestamp").deepCopy());
    }

    private Reply putFastingList(Req r) {
        int uid = uid(r);
        JsonObject body = r.object();
        int method = Json.i(body, "method");
        Map<Integer, JsonObject> records = st.of(st.fasting, uid);
        for (JsonObject info : Json.objects(Json.arr(body, "fastingInfos"))) {
            if (method == METHOD_DELETE) {
                remove(records, info, "startTimestamp");
            } else if (method == METHOD_UPDATE) {
                upsert(records, uid, info, "startTimestamp");
            } else {
                throw ApiError.invalid("Unknown update method " + method);
            }
        }
        return Reply.ok();
    }

    private Reply deleteFasting(Req r) {
        int uid = uid(r);
        // Deleting is idempotent: a record the server never had (id 0) is already gone.
        st.of(st.fasting, uid).remove(r.integer("id", 0));
        return Reply.ok();
    }

    /** The time field a cheat day carries, whichever of the usual names it has. */
    private static String cheatDayTimeField(JsonObject o) {
        for (String f : new String[]{"timestamp", "dateTime", "date", "startTimestamp", "startTime", "dayTimestamp"}) {
            if (Json.has(o, f)) {
                return f;
            }
        }
        return null;
    }

    private Reply listCheatDays(Req r) {
        int uid = uid(r);
        long from = r.longValue("start_time", Long.MIN_VALUE);
        long to = r.longValue("end_time", Long.MAX_VALUE);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.of(st.cheatDays, uid).values()) {
            String f = cheatDayTimeField(o);
            if (f == null || (Json.l(o, f) >= from && Json.l(o, f) <= to)) {
                out.add(o.deepCopy());
            }
        }
        return Reply.json(Json.array(out));
    }

    private Reply putCheatDay(Req r) {
        int uid = uid(r);
        JsonObject day = r.object().deepCopy();
        day.addProperty("userId", uid);
        String f = cheatDayTimeField(day);
        String key = f != null ? f + "=" + Json.l(day, f) : "id=" + Json.i(day, "id");
        st.of(st.cheatDays, uid).put(key, day);
        return Reply.ok();
    }

    // ------------------------------------------------------------------ weight

    private Reply listAchievements(Req r) {
        return Reply.json(Json.array(new ArrayList<>(st.of(st.achievements, uid(r)).values())));
    }

    /** Stores an earned achievement, one per kind and detail; returns the stored record. */
    private Reply putAchievement(Req r) {
        int uid = uid(r);
        JsonObject a = r.object().deepCopy();
        st.of(st.achievements, uid).put(Json.i(a, "archivement") + ":" + Json.s(a, "archivementDetail"), a);
        return Reply.json(a.deepCopy());
    }

    private Reply listWeights(Req r) {
        int uid = uid(r);
        return Reply.json(Json.array(inRange(st.of(st.weights, uid).values(), "timestamp",
                r.longValue("start_time", Long.MIN_VALUE), r.longValue("end_time", Long.MAX_VALUE))));
    }

    private Reply putWeight(Req r) {
        int uid = uid(r);
        JsonObject w = r.object();
        if (Json.i(w, "weight") < 0) {
            throw ApiError.invalid("Weight must not be negative");
        }
        return Reply.json(upsert(st.of(st.weights, uid), uid, w, "timestamp").deepCopy());
    }

    private Reply putWeightList(Req r) {
        int uid = uid(r);
        JsonObject body = r.object();
        int method = Json.i(body, "method");
        Map<Integer, JsonObject> records = st.of(st.weights, uid);
        for (JsonObject w : Json.objects(Json.arr(body, "weights"))) {
            if (method == METHOD_DELETE) {
                remove(records, w, "timestamp");
            } else if (method == METHOD_UPDATE) {
                upsert(records, uid, w, "timestamp");
            } else {
                throw ApiError.invalid("Unknown update method " + method);
            }
        }
        return Reply.ok();
    }

    private Reply deleteWeight(Req r) {
        int uid = uid(r);
        st.of(st.weights, uid).remove(r.integer("id", 0));
        return Reply.ok();
    }

    // ------------------------------------------------------------------ body status

    /** Records of one type (0 = every type) whose timestamp lies in [timestamp - interval, timestamp]. */
    private Reply listBodyStatus(Req r) {
        int uid = uid(r);
        int type = r.integer("status_type", 0);
        long ts = r.longValue("timestamp", 0);
        long interval = r.longValue("interval", 0);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : st.of(st.bodyStatus, uid).values()) {
            if (type == 0 || Json.i(o, "type") == type) {
                all.add(o);
            }
        }
        return Reply.json(Json.array(inRange(all, "timestamp", ts - interval, ts)));
    }

    /** One record per user, type and timestamp; a newer upload replaces it (deletions keep their flag). */
    private void storeBodyStatus(int uid, JsonObject sent) {
        if (Json.i(sent, "type") <= 0) {
            throw ApiError.invalid("Body status type missing");
        }
        JsonObject rec = sent.deepCopy();
        rec.addProperty("userId", uid);
        if (Json.i(rec, "insertTime") == 0) {
            rec.addProperty("insertTime", State.now());
        }
        st.of(st.bodyStatus, uid).put(Json.i(rec, "type") + ":" + Json.l(rec, "timestamp"), rec);
    }

    private Reply putBodyStatus(Req r) {
        int uid = uid(r);
        storeBodyStatus(uid, r.object());
        return Reply.ok();
    }

    private Reply putBodyStatusList(Req r) {
        int uid = uid(r);
        for (JsonObject o : Json.objects(r.array())) {
            storeBodyStatus(uid, o);
        }
        return Reply.ok();
    }

    // ------------------------------------------------------------------ foods

    private List<JsonObject> foods() {
        return Json.objects(st.data("foods.json").getAsJsonArray());
    }

    private static boolean matches(JsonObject food, List<String> keywords) {
        if (keywords.isEmpty()) {
            return true;
        }
        StringBuilder hay = new StringBuilder();
        JsonElement name = food.get("name");
        if (name != null && name.isJsonObject()) {
            for (String k : name.getAsJsonObject().keySet()) {
                hay.append(' ').append(name.getAsJsonObject().get(k).getAsString());
            }
        } else if (name != null) {
            hay.append(' ').append(name.getAsString());
        }
        for (JsonElement a : Json.arr(food, "aliases")) {
            hay.append(' ').append(a.getAsString());
        }
        String text = hay.toString().toLowerCase(Locale.ROOT);
        for (String k : keywords) {
            if (text.contains(k.toLowerCase(Locale.ROOT).trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches the food list by name. SearchRequest type 2 answers the food-data form (fdcId,
     * description, nutrients per 100 g, serving unit); any other type the recipe form (name, and
     * kcal/unit/quantity as JSON array text, whole-number macros).
     */
    private Reply search(Req r) {
        JsonObject body = r.object();
        int language = r.integer("language", 2);
        boolean foodData = Json.i(body, "type") == SEARCH_NEW_RECIPE;
        List<String> keywords = new ArrayList<>();
        for (JsonElement k : Json.arr(body, "keywords")) {
            if (k.isJsonPrimitive() && !k.getAsString().trim().isEmpty()) {
                keywords.add(k.getAsString());
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject f : foods()) {
            if (matches(f, keywords)) {
                hits.add(f);
            }
        }
        int pageNo = Math.max(0, Json.i(body, "pageNo"));
        int pageSize = Json.i(body, "pageSize") > 0 ? Json.i(body, "pageSize") : 20;
        JsonArray out = new JsonArray();
        for (int i = pageNo * pageSize; i < hits.size() && i < (pageNo + 1) * pageSize; i++) {
            out.add(foodData ? foodDataResult(hits.get(i), language) : recipeResult(hits.get(i), language));
        }
        return Reply.json(out);
    }

    private static JsonObject recipeResult(JsonObject f, int language) {
        JsonObject o = new JsonObject();
        o.addProperty("name", Json.text(f.get("name"), language));
        o.addProperty("kcal", "[" + Math.round(Json.d(f, "kcal") * Json.d(f, "servingSize") / 100.0) + "]");
        o.addProperty("unit", "[" + Json.i(f, "unit") + "]");
        o.addProperty("quantity", "[" + Math.round(Json.d(f, "servingSize")) + "]");
        // The app reads these as each nutrient's share (%) of the food's energy: 4 kcal a gram of protein or carbs, 9 of fat.
        o.addProperty("protein", energyShare(f, "protein", 4));
        o.addProperty("fat", energyShare(f, "fat", 9));
        o.addProperty("carbs", energyShare(f, "carbs", 4));
        return o;
    }

    private static long energyShare(JsonObject f, String nutrient, int kcalPerGram) {
        double kcal = Json.d(f, "kcal");
        return kcal > 0 ? Math.round(Json.d(f, nutrient) * kcalPerGram * 100 / kcal) : 0;
    }

    private static JsonObject foodDataResult(JsonObject f, int language) {
        JsonObject o = new JsonObject();
        o.addProperty("fdcId", Json.i(f, "fdcId"));
        o.addProperty("description", Json.text(f.get("name"), language));
        if (Json.has(f, "brandName")) {
            o.addProperty("brandName", Json.s(f, "brandName"));
        }
        if (Json.has(f, "brandOwner")) {
            o.addProperty("brandOwner", Json.s(f, "brandOwner"));
        }
        o.addProperty("dataType", Json.has(f, "dataType") ? Json.s(f, "dataType") : "Foundation");
        o.addProperty("servingSizeUnit", Json.has(f, "servingSizeUnit") ? Json.s(f, "servingSizeUnit") : "g");
        JsonArray nutrients = new JsonArray();
        nutrients.add(nutrient(NUTRIENT_ENERGY, "Energy", "KCAL", Json.d(f, "kcal")));
        nutrients.add(nutrient(NUTRIENT_PROTEIN, "Protein", "G", Json.d(f, "protein")));
        nutrients.add(nutrient(NUTRIENT_FAT, "Total lipid (fat)", "G", Json.d(f, "fat")));
        nutrients.add(nutrient(NUTRIENT_CARBS, "Carbohydrate, by difference", "G", Json.d(f, "carbs")));
        o.add("foodNutrients", nutrients);
        return o;
    }

    private static JsonObject nutrient(int id, String name, String unit, double value) {
        JsonObject n = new JsonObject();
        n.addProperty("nutrientId", id);
        n.addProperty("nutrientName", name);
        n.addProperty("unitName", unit);
        n.addProperty("value", value);
        return n;
    }

    private Reply foodPortions(Req r) {
        long id = r.longValue("fdc_id", 0);
        for (JsonObject f : foods()) {
            if (Json.l(f, "fdcId") == id) {
                JsonObject out = new JsonObject();
                out.addProperty("fdcId", id);
                JsonArray portions = new JsonArray();
                int seq = 1;
                for (JsonObject p : Json.objects(Json.arr(f, "portions"))) {
                    JsonObject c = p.deepCopy();
                    c.addProperty("id", (int) (id % 100000) * 100 + seq);
                    c.addProperty("sequenceNumber", seq);
                    seq++;
                    portions.add(c);
                }
                out.add("foodPortions", portions);
                return Reply.json(out);
            }
        }
        throw ApiError.notFound("Food not found");
    }

    // ------------------------------------------------------------------ custom foods

    private Reply listCustomDiets(Req r) {
        int uid = uid(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.of(st.customDiets, uid).values()) {
            out.add(d.deepCopy());
        }
        out.sort(Comparator.comparingInt((JsonObject o) -> Json.i(o, "id")).reversed());
        return Reply.json(Json.array(out));
    }

    private Reply saveCustomDiet(Req r) {
        int uid = uid(r);
        JsonObject d = r.object().deepCopy();
        String name = Json.s(d, "name");
        if (name == null || name.trim().isEmpty()) {
            throw ApiError.invalid("Custom food name missing");
        }
        Map<Integer, JsonObject> diets = st.of(st.customDiets, uid);
        int id = Json.i(d, "id");
        if (id <= 0 || !diets.containsKey(id)) {
            id = st.nextRecordId++;
        }
        d.addProperty("id", id);
        d.addProperty("userId", uid);
        if (Json.i(d, "createTime") == 0) {
            d.addProperty("createTime", State.now());
        }
        diets.put(id, d);
        return Reply.ok();
    }

    private Reply deleteCustomDiet(Req r) {
        int uid = uid(r);
        int id = r.integer("id", 0);
        st.of(st.customDiets, uid).remove(id);
        return Reply.ok();
    }

}
