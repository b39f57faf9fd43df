/*
 * Mutable bean for one paged search, holding a type code, keywords, page number and size, the
 * user, and a flag to widen the search. Type maps the int code to a constant both ways: getValue
 * for sending and fromValue for reading. UNKNOWN is the fallback.
 */
package cn.belvatix.be.model;

import java.util.List;

/**
 * A paged search.
 */
public class SearchRequest {
    /**
     * Code of Type: what is searched.
     */
    private int type;
    /**
     * Null until set; the list is stored as given, not copied.
     */
    private List<String> keywords;
    private int pageNo;
    private int pageSize;
    private int userId;
    /**
     * Also search the food database (USDA FoodData Central).
     */
    private boolean searchFoodCentral;

    /**
     * Raw code; Type.fromValue turns it into a constant, and an unset field reads 0, which is
     * UNKNOWN.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isSearchFoodCentral() {
        return searchFoodCentral;
    }

    public void setSearchFoodCentral(boolean searchFoodCentral) {
        this.searchFoodCentral = searchFoodCentral;
    }

    @Override
    public String toString() {
        return "SearchRequest{" +
                "type=" + type +
                ", keywords=" + keywords +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", userId=" + userId +
                ", searchFoodCentral=" + searchFoodCentral +
                '}';
    }

    public enum Type {
        UNKNOWN(0),
        /** Foods of the app's own recipe list. */
        FASTING_RECIPE(1),
        /** Foods of the food database. */
        FASTING_NEW_RECIPE(2);

        /**
         * The wire code is fixed per constant and independent of the ordinal, so reordering the
         * constants keeps the codes stable.
         */
        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The constant with this value; an unknown value gives UNKNOWN.
         */
        public static Type fromValue(int value) {
            // Linear scan over the three constants; for example, fromValue(2) gives
            // FASTING_NEW_RECIPE and fromValue(7) gives UNKNOWN.
            for (Type item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }
    }
}
