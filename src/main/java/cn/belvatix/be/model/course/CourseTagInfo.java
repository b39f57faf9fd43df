/*
 * Describes one searchable course tag with its counters, and supplies built-in default tag keys
 * per app type. getDefaultTag picks one of three tag enums by the type code and turns each
 * constant name into a lowercase key, so the defaults come from the enum declarations rather than
 * from stored data. The nested Type enum only maps names to 0, 1 and 2 and has no lookup.
 */
package cn.belvatix.be.model.course;

import com.google.common.collect.Lists;

import java.util.List;

public class CourseTagInfo {

    /**
     * 唯一id
     */
    private int id;
    /**
     * 标签类型 1: ttc， 2：ttt，4： facejoy，8：pregnancy
     */
    private int type;

    /**
     * 热度
     */
    private int hot;

    /**
     * 搜索次数
     */
    private int searchCount;
    /**
     * 搜索标签
     */
    private String tagKey;
    /**
     * 用户类型
     */
    private int userType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }

    public String getTagKey() {
        return tagKey;
    }

    public void setTagKey(String tagKey) {
        this.tagKey = tagKey;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Codes 2 and 4 share the TagOfTTT list. Any code other than 1, 2, 4 or 8 matches no case and
     * returns an empty, mutable list, never null. For example, getDefaultTag(8) yields six keys in
     * declaration order, starting with content_courses_tag167.
     */
    public static List<String> getDefaultTag(int type){
        List<String> list= Lists.newArrayList();
        switch (type){
            case 1:
                for (TagOfTTC tag:TagOfTTC.values()
                     ) {
                    // Lowercasing the constant name gives the returned key, so
                    // CONTENT_COURSES_TAG182 becomes content_courses_tag182; reordering the
                    // constants reorders the result.
                    list.add(tag.name().toLowerCase());
                }
                break;
            case 2:
            case 4:
                for (TagOfTTT tag:TagOfTTT.values()
                ) {
                    list.add(tag.name().toLowerCase());
                }
                break;
            case 8:
                for (TagOfPregnancy tag:TagOfPregnancy.values()
                ) {
                    list.add(tag.name().toLowerCase());
                }
                break;
        }
        return list;
    }

    public enum Type {
        UNKNOWN(0),
        FIRST(1),
        SECOND(2);

        private int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Constant names double as tag keys through getDefaultTag, so renaming one changes the
     * returned default; the same name may appear in more than one of these enums.
     */
    public enum TagOfTTT{
        CONTENT_COURSES_TAG1,
        CONTENT_COURSES_TAG2,
        CONTENT_COURSES_TAG3,
        CONTENT_COURSES_TAG6,
        CONTENT_COURSES_TAG188,
        CONTENT_COURSES_TAG5,
        CONTENT_COURSES_TAG8,
        CONTENT_COURSES_TAG7,
        CONTENT_COURSES_TAG10,
        CONTENT_COURSES_TAG12
    }

    public enum TagOfTTC{
        CONTENT_COURSES_TAG182,
        CONTENT_COURSES_TAG44,
        CONTENT_COURSES_TAG130,
        CONTENT_COURSES_TAG159,
        CONTENT_COURSES_TAG49,
        CONTENT_COURSES_TAG1,
        CONTENT_COURSES_TAG2,
        CONTENT_COURSES_TAG3,
        CONTENT_COURSES_TAG7,
        CONTENT_COURSES_TAG104
    }

    public enum TagOfPregnancy{
        CONTENT_COURSES_TAG167,
        CONTENT_COURSES_TAG153,
        CONTENT_COURSES_TAG49,
        CONTENT_COURSES_TAG111,
        CONTENT_COURSES_TAG182,
        CONTENT_COURSES_TAG104
    }
}
