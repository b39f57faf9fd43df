/*
 * Describes one explore-search entry: an id, a title, an int tag, an int type and an int language
 * code. Tag and type are raw ints, each annotated with the nested enum that names its codes, and
 * each enum's fromValue turns a code back into a constant, with Unknown as the fallback.
 */
package cn.belvatix.be.model.cbt;

import cn.belvatix.be.EnumField;

/**
 * There is no toString override, so printing an instance gives Object's class-name-and-hash form.
 */
public class CbtExploreSearch {
    private int id;
    private String title;
    /**
     * Tag and type use separate enums; both use codes 0 to 3 with the same names, but only Type
     * also has Favorites(4).
     */
    @EnumField(Tag.class)
    private int tag;
    @EnumField(Type.class)
    private int type;
    private int language;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public enum Tag {
        Unknown(0), Questionnaire(1), Course(2), Diary(3);

        private final int value;

        Tag(int value) {
            this.value = value;
        }

        /**
         * Scans the four constants in order; the Integer is unboxed, so null must not be passed,
         * and a code of 4 finds no Tag and returns Unknown, although Type maps 4 to Favorites.
         */
        public static Tag fromValue(Integer value) {
            for (Tag v : Tag.values()) {
                if (v.value == value) {
                    return v;
                }
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Type {
        Unknown(0), Questionnaire(1), Course(2), Diary(3), Favorites(4);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Same lookup as Tag.fromValue over five constants, e.g. 4 gives Favorites and 9 gives
         * Unknown.
         */
        public static Type fromValue(Integer value) {
            for (Type v : Type.values()) {
                if (v.value == value) {
                    return v;
                }
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }
}
