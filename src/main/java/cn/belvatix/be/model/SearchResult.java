/*
 * Reads a search result whose element class depends on its own type code. fromString registers a
 * deserializer for the raw SearchResult class. That deserializer reads the integer type member,
 * maps it through SearchRequest.Type.fromValue, and parses the same object again with the class
 * that type's getSpecType returns.
 */
package cn.belvatix.be.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

@SuppressWarnings("unchecked")
public class SearchResult<T> {
    private long total;
    private List<T> result;
    private int type;
    
    public static SearchResult fromString(String json) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(SearchResult.class, new JsonDeserializer<SearchResult>() {
                    @Override
                    public SearchResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        JsonObject jsonObject = json.getAsJsonObject();

                        int typeCode = jsonObject.get("type").getAsInt();
                        SearchRequest.Type type = SearchRequest.Type.fromValue(typeCode);
                        // An unmatched code stops parsing with JsonParseException. A missing type
                        // member fails earlier, because get returns null for it.
                        if (type == null) {
                            throw new JsonParseException("Unknown search type.");
                        }

                        // A fresh Gson has none of this builder's adapters, so this second parse
                        // does not re-enter this deserializer.
                        return (SearchResult) new Gson().fromJson(jsonObject.toString(), type.getSpecType());
                    }
                }).create();

        return gson.fromJson(json, SearchResult.class);
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
