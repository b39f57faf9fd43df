/*
 * Holds one detail entry that carries a courseId, as a mutable bean of int codes, strings, two
 * flags and several lists, with a getter and setter for each field. Two nested enums, Status and
 * Type, give each constant an int code, and their fromValue methods find a constant by scanning
 * values() and throw IllegalArgumentException for unknown codes. WORD_URL is a shared format
 * template that takes a number and a string. List fields are stored by reference, and toString
 * prints most but not all fields.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.aop.SetNullResponse;
import cn.belvatix.be.model.fasting.questions.CourseLabel;

import java.util.List;

/**
 * There is no explicit constructor, so ints start at 0, the two booleans at false, and every
 * String and List at null.
 */
public class CourseDetail {
    /**
     * This template takes %d then %s, so String.format(WORD_URL, 7, "abc") gives a path ending in
     * 7/abc.json. It is public, static and not final, so an assignment anywhere changes it for all
     * callers.
     */
    public static String WORD_URL = "http://cdn.example/video_word/%d/%s.json";

    private int id;

    private int courseId;

    private String title;

    private String url;

    /**
     * Status here resolves to the nested CourseDetail.Status, not Course.Status. Both use 0 and 1,
     * but they are distinct enum types.
     */
    @EnumField(Status.class)
    private int status;

    private int createTime;

    private int click;

    /**
     * like is the stored count, and randomLike below is a separate int with its own accessors.
     */
    private int like;

    private int language;

    private int appFlag;

    private int userType;

    private int type;

    private int recommendIndex;

    private String introduction;

    private String lessonImage;

    @SetNullResponse
    private int randomClick;

    @SetNullResponse
    private int randomLike;

    private String smallVideoUrl;

    private String iconUrl;

    private int sortId;

    private String coverImage;

    private String coverBackground;

    private int contentType;

    private String videoImage;

    /**
     * pptImages, tags, images and productIds are Lists kept by reference: setters store the
     * caller's list and getters return it unchanged, so edits on either side are shared.
     */
    private List<String> pptImages;

    /**
     * labels is a List<Integer> tagged with CourseLabel, whereas Course.labels is a single String
     * tagged with CbtLabel.
     */
    @EnumField(CourseLabel.class)
    private List<Integer> labels;

    private String wordVideoUrl;

    private String wordUrl;

    private List<String> tags;

    private List<String> images;

    private String content;

    private String backgroundColor;

    private String center;

    /**
     * category is read through isCategory, while collection below is read through getCollection.
     */
    private boolean category;

    private boolean collection;

    private List<Integer> productIds;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getLike() {
        return like;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRecommendIndex() {
        return recommendIndex;
    }

    public void setRecommendIndex(int recommendIndex) {
        this.recommendIndex = recommendIndex;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLessonImage() {
        return lessonImage;
    }

    public void setLessonImage(String lessonImage) {
        this.lessonImage = lessonImage;
    }

    public int getRandomClick() {
        return randomClick;
    }

    public void setRandomClick(int randomClick) {
        this.randomClick = randomClick;
    }

    public int getRandomLike() {
        return randomLike;
    }

    public void setRandomLike(int randomLike) {
        this.randomLike = randomLike;
    }

    public String getSmallVideoUrl() {
        return smallVideoUrl;
    }

    public void setSmallVideoUrl(String smallVideoUrl) {
        this.smallVideoUrl = smallVideoUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCoverBackground() {
        return coverBackground;
    }

    public void setCoverBackground(String coverBackground) {
        this.coverBackground = coverBackground;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public List<String> getPptImages() {
        return pptImages;
    }

    public void setPptImages(List<String> pptImages) {
        this.pptImages = pptImages;
    }

    public List<Integer> getLabels() {
        return labels;
    }

    public void setLabels(List<Integer> labels) {
        this.labels = labels;
    }

    public String getWordVideoUrl() {
        return wordVideoUrl;
    }

    public void setWordVideoUrl(String wordVideoUrl) {
        this.wordVideoUrl = wordVideoUrl;
    }

    public String getWordUrl() {
        return wordUrl;
    }

    public void setWordUrl(String wordUrl) {
        this.wordUrl = wordUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public boolean isCategory() {
        return category;
    }

    public void setCategory(boolean category) {
        this.category = category;
    }

    public boolean getCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public List<Integer> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<Integer> productIds) {
        this.productIds = productIds;
    }

    @Override
    public String toString() {
        // Prints fields from id through collection in the order shown. center, category and
        // productIds are not included. Strings appear in single quotes, so null shows as 'null',
        // and collection is quoted as well.
        return "CourseDetail{" +
                "id=" + id +
                ", courseId=" + courseId +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", status=" + status +
                ", createTime=" + createTime +
                ", click=" + click +
                ", like=" + like +
                ", language=" + language +
                ", appFlag=" + appFlag +
                ", userType=" + userType +
                ", type=" + type +
                ", recommendIndex=" + recommendIndex +
                ", introduction='" + introduction + '\'' +
                ", lessonImage='" + lessonImage + '\'' +
                ", randomClick=" + randomClick +
                ", randomLike=" + randomLike +
                ", smallVideoUrl='" + smallVideoUrl + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", sortId=" + sortId +
                ", coverImage='" + coverImage + '\'' +
                ", coverBackground='" + coverBackground + '\'' +
                ", contentType=" + contentType +
                ", videoImage='" + videoImage + '\'' +
                ", pptImages=" + pptImages +
                ", wordVideoUrl='" + wordVideoUrl + '\'' +
                ", wordUrl='" + wordUrl + '\'' +
                ", tags=" + tags +
                ", labels=" + labels +
                ", images=" + images +
                ", content='" + content + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", collection='" + collection + '\'' +
                '}';
    }

    /**
     * These are the same codes as Course.Status, but as a separate type, so values of the two
     * enums cannot be mixed without going through getValue.
     */
    public enum Status {
        COMING_SOON(0),
        PUBLISHED(1);

        private final int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * fromValue(1) returns PUBLISHED after skipping COMING_SOON, while fromValue(2) throws
         * IllegalArgumentException with "Invalid action:2". A null argument throws
         * NullPointerException when it is unboxed for the == test.
         */
        public static Status fromValue(Integer action) {
            for (Status status : Status.values()) {
                if (status.getValue() == action) {
                    return status;
                }
            }
            throw new IllegalArgumentException("Invalid action:" + action);
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * This enum has only FREE 0 and PRIME 1, so the code 2 that Course.Type maps to EXPERIMENT has
     * no match here.
     */
    public enum Type {
        FREE(0),
        PRIME(1);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Scans values() in declaration order, so fromValue(0) returns FREE at once, and any code
         * other than 0 or 1 ends in IllegalArgumentException.
         */
        public static Type fromValue(Integer action) {
            for (Type type : Type.values()) {
                if (type.getValue() == action) {
                    return type;
                }
            }
            throw new IllegalArgumentException("Invalid action:" + action);
        }

        public int getValue() {
            return value;
        }
    }
}
