// Part of the stand-in for the app's API server: JSON helpers and the loader for its data files.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Field access that tolerates missing or null members, as Gson on the app side does. */
final class Json {

    /** Plain Gson, as the app's GsonConverterFactory.create() uses: field names as written. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static int i(JsonObject o, String key) {
        // The cast to int drops any fraction and clamps values out of int range, so 1.5 reads as
        // 1, where Gson binding an int field throws JsonSyntaxException for either.
        return (int) d(o, key);
    }

    static long l(JsonObject o, String key) {
        if (!has(o, key) || !o.get(key).isJsonPrimitive()) {
            return 0L;
        }
        try {
            return o.get(key).getAsLong();
        } catch (NumberFormatException e) {
            return (long) d(o, key);
        }
    }

    /** A number member; a member that is no number reads as 0, as a missing one does. */
    static double d(JsonObject o, String key) {
        // An object or array member reads as 0.0 here, where Gson binding a number field throws
        // JsonSyntaxException.
        if (!has(o, key) || !o.get(key).isJsonPrimitive()) {
            return 0.0;
        }
        try {
            return o.get(key).getAsDouble();
        } catch (NumberFormatException e) {
            // A string that is not a number also reads as 0.0, where Gson binding a number field
            // throws JsonSyntaxException.
            return 0.0;
        }
    }

    static boolean b(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonPrimitive() && o.get(key).getAsBoolean();
    }

    static String s(JsonObject o, String key) {
        // An object or array member gives null here, where Gson binding a String field throws.
        return has(o, key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    static JsonObject obj(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                if (e.isJsonObject()) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static JsonArray ints(Iterable<Integer> items) {
        JsonArray a = new JsonArray();
        for (Integer e : items) {
            a.add(new JsonPrimitive(e));
        }
        return a;
    }

    /** Copies every member of src over dst, skipping the named keys. */
    static void merge(JsonObject dst, JsonObject src, String... skip) {
        outer:
        for (String k : src.keySet()) {
            for (String sk : skip) {
                if (sk.equals(k)) {
                    continue outer;
                }
            }
            dst.add(k, src.get(k).deepCopy());
        }
    }

    /** Text in the app's language: a {"en": ..., "zh": ...} object or a plain string. */
    static String text(JsonElement e, int language) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        JsonObject o = e.getAsJsonObject();
        String key = language == 1 ? "zh" : "en";
        if (has(o, key)) {
            return o.get(key).getAsString();
        }
        return has(o, "en") ? o.get("en").getAsString() : "";
    }

    /**
     * Reads a data file: from the directory named by the system property stubserver.data, else
     * from stubs/server/data found from the working directory upwards, else from the class path
     * (stubserver/data/NAME).
     */
    static JsonElement load(String name) {
        byte[] bytes = bytes(name);
        if (bytes == null) {
            throw new IllegalStateException("Data file not found: " + name
                    + " (set -Dstubserver.data=<dir> or run from the project directory)");
        }
        return parse(bytes);
    }

    /** A data file's bytes, found as {@link #load} finds it, or null when there is none. */
    static byte[] bytes(String name) {
        String dir = System.getProperty("stubserver.data");
        try {
            if (dir != null && new File(dir, name).isFile()) {
                return Files.readAllBytes(new File(dir, name).toPath());
            }
            File cur = new File("").getAbsoluteFile();
            while (cur != null) {
                File f = new File(cur, "stubs/server/data/" + name);
                if (f.isFile()) {
                    return Files.readAllBytes(f.toPath());
                }
                cur = cur.getParentFile();
            }
            try (InputStream in = Json.class.getResourceAsStream("/stubserver/data/" + name)) {
                if (in != null) {
                    return in.readAllBytes();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read data file " + name, e);
        }
        return null;
    }

    private static JsonElement parse(byte[] bytes) {
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
    }
}
