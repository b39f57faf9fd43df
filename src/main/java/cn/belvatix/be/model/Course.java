/*
 * Holds one course record as a mutable bean of raw int codes, strings, flags and one list, with a
 * getter and setter for each field and a toString that prints them all. Nested enums (TriggerType,
 * Status, Type, ContentType and Scene) give each constant a fixed int code through its
 * constructor. Each enum's fromValue turns a stored code back into its constant by a linear scan.
 * Fields carry project annotations such as @EnumField on type, doctorLevel and labels and
 * @SetNullResponse on randomClick, but the accessors here ignore them. Setters check nothing, so a
 * code outside an enum's range is stored as is and fails only when passed to fromValue.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.Getter;
import cn.belvatix.be.Setter;
import cn.belvatix.be.aop.SetNullResponse;
import cn.belvatix.be.model.cbt.CbtLabel;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every int at 0, both
 * booleans false and every String and the list null until setters run.
 */
public class Course {
    private int id;

    private String title;

    private String description;

    private String titleImg;

    private String contentImg;

    private int click;

    private int createTime;

    private int language;

    private int appFlag;

    private int userType;

    private int status;

    @EnumField(Type.class)
    private int type;

    private int contentType;

    private String doctorName;

    private String doctorDescription;

    private String doctorImage;

    /**
     * This single field backs two accessor pairs, getIsDefault/setIsDefault and
     * isDefault/setDefault, so writing through either pair changes what both pairs read.
     */
    private boolean isDefault;

    private int totalDetail;

    private String courseDescription;

    private String authorName;

    private String authorDescription;

    private String authorImage;

    private String doctorUrl;

    private int sortId;

    private String coverImage;

    private String coverBackground;
    private String titleBackgroundImage;

    /**
     * randomClick is a separate counter from click, and the annotation does not change how its
     * getter and setter below behave.
     */
    @SetNullResponse
    private int randomClick;

    private int doctorId;

    private int expiredTimestamp;

    private String iconUrl;

    private boolean isMood;

    private String introduction;

    /**
     * subCourse is kept by reference: setSubCourse stores the caller's list and getSubCourse
     * returns that same list, so later edits on either side are shared. It stays null until set.
     */
    private List<Integer> subCourse;

    private int triggerType;

    private int level;

    @EnumField(Doctor.Level.class)
    private int doctorLevel;

    private String recommendIntroduction;

    private int likeCount;

    /**
     * labels is a single String here, unlike the List<Integer> labels in CourseDetail, and its
     * annotation names CbtLabel rather than CourseLabel.
     */
    @EnumField(CbtLabel.class)
    private String labels;

    private String abParam;

    private String courseUrl;

    private String backgroundUrl;

    private String tags;


    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public String getContentImg() {
        return contentImg;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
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

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotalDetail() {
        return totalDetail;
    }

    public void setTotalDetail(int totalDetail) {
        this.totalDetail = totalDetail;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorDescription() {
        return doctorDescription;
    }

    public void setDoctorDescription(String doctorDescription) {
        this.doctorDescription = doctorDescription;
    }

    /**
     * This is the second accessor pair over isDefault, so setDefault and setIsDefault write the
     * same field and whichever runs last wins.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getRandomClick() {
        return randomClick;
    }

    public void setRandomClick(int randomClick) {
        this.randomClick = randomClick;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorDescription() {
        return authorDescription;
    }

    public void setAuthorDescription(String authorDescription) {
        this.authorDescription = authorDescription;
    }

    public String getAuthorImage() {
        return authorImage;
    }

    public void setAuthorImage(String authorImage) {
        this.authorImage = authorImage;
    }

    public String getDoctorImage() {
        return doctorImage;
    }

    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage;
    }

    public String getDoctorUrl() {
        return doctorUrl;
    }

    public void setDoctorUrl(String doctorUrl) {
        this.doctorUrl = doctorUrl;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public int getExpiredTimestamp() {
        return expiredTimestamp;
    }

    public void setExpiredTimestamp(int expiredTimestamp) {
        this.expiredTimestamp = expiredTimestamp;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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

    public String getTitleBackgroundImage() {
        return titleBackgroundImage;
    }

    public void setTitleBackgroundImage(String titleBackgroundImage) {
        this.titleBackgroundImage = titleBackgroundImage;
    }

    /**
     * Both accessors drop the field's "is" prefix from their method names, and the annotations
     * carry the field name isMood explicitly.
     */
    @Getter(value = "isMood")
    public boolean isMood() {
        return isMood;
    }

    @Setter(value = "isMood")
    public void setMood(boolean mood) {
        isMood = mood;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public List<Integer> getSubCourse() {
        return subCourse;
    }

    public void setSubCourse(List<Integer> subCourse) {
        this.subCourse = subCourse;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDoctorLevel() {
        return doctorLevel;
    }

    public void setDoctorLevel(int doctorLevel) {
        this.doctorLevel = doctorLevel;
    }

    public String getRecommendIntroduction() {
        return recommendIntroduction;
    }

    public void setRecommendIntroduction(String recommendIntroduction) {
        this.recommendIntroduction = recommendIntroduction;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getAbParam() {
        return abParam;
    }

    public void setAbParam(String abParam) {
        this.abParam = abParam;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * This is a format template with one %d placeholder for a doctor id, so
     * String.format(COURSE_DOCTOR_URL, 42) yields the template with its query ending in
     * doctorId=42. It is public, static and not final, so any assignment changes it for every
     * caller.
     */
    public static String COURSE_DOCTOR_URL = "https://cdn.example/miscs/app/en/manage.html?doctorId=%d";

    @Override
    public String toString() {
        // Prints every field. String fields are wrapped in single quotes, so a null one appears as
        // 'null', while subCourse uses the list's own toString and prints a bare null when unset.
        return "Course{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", titleImg='" + titleImg + '\'' +
                ", contentImg='" + contentImg + '\'' +
                ", click=" + click +
                ", createTime=" + createTime +
                ", language=" + language +
                ", appFlag=" + appFlag +
                ", userType=" + userType +
                ", status=" + status +
                ", type=" + type +
                ", contentType=" + contentType +
                ", doctorName='" + doctorName + '\'' +
                ", doctorDescription='" + doctorDescription + '\'' +
                ", doctorImage='" + doctorImage + '\'' +
                ", isDefault=" + isDefault +
                ", totalDetail=" + totalDetail +
                ", courseDescription='" + courseDescription + '\'' +
                ", authorName='" + authorName + '\'' +
                ", authorDescription='" + authorDescription + '\'' +
                ", authorImage='" + authorImage + '\'' +
                ", doctorUrl='" + doctorUrl + '\'' +
                ", sortId=" + sortId +
                ", coverImage='" + coverImage + '\'' +
                ", coverBackground='" + coverBackground + '\'' +
                ", titleBackgroundImage='" + titleBackgroundImage + '\'' +
                ", randomClick=" + randomClick +
                ", doctorId=" + doctorId +
                ", expiredTimestamp=" + expiredTimestamp +
                ", iconUrl='" + iconUrl + '\'' +
                ", isMood=" + isMood +
                ", introduction='" + introduction + '\'' +
                ", subCourse=" + subCourse +
                ", level=" + level +
                ", doctorLevel=" + doctorLevel +
                ", recommendIntroduction='" + recommendIntroduction + '\'' +
                ", likeCount=" + likeCount +
                ", labels='" + labels + '\'' +
                ", abParam='" + abParam + '\'' +
                ", triggerType=" + triggerType +
                ", courseUrl='" + courseUrl + '\'' +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", tags='" + tags + '\'' +
                '}';
    }

    /**
     * Each code from 0 to 3 is fixed per constant by the constructor rather than by ordinal, so
     * reordering constants keeps stored codes valid, but changing a number changes what existing
     * stored values mean.
     */
    public enum TriggerType {
        NORMAL(0),
        PERIOD_LATE(1),
        PERIOD_PAINFUL(2),
        OVULATION(3);
        private final int value;

        TriggerType(int value) {
            this.value = value;
        }

        /**
         * Looks up by scanning TriggerType values.
         */
        public static TriggerType fromValue(Integer action) {
            // fromValue(2) skips NORMAL 0 and PERIOD_LATE 1, then returns PERIOD_PAINFUL. The ==
            // test unboxes action, so a null argument throws NullPointerException instead of
            // reaching the IllegalArgumentException.
            for (TriggerType triggerType : TriggerType.values()) {
                if (triggerType.getValue() == action) {
                    return triggerType;
                }
            }
            // Any int with no matching constant, such as 4, ends here with the message "Invalid
            // action:4"; the same wording is used by every enum in this file.
            throw new IllegalArgumentException("Invalid action:" + action);
        }

        public int getValue() {
            return value;
        }
    }

    public enum Status {
        COMING_SOON(0),
        PUBLISHED(1);

        private final int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * This follows the same scan as TriggerType.fromValue: values() returns a fresh array on
         * each call, and the loop stops at the first constant whose code equals action. For
         * example, fromValue(1) returns PUBLISHED, and null throws NullPointerException on
         * unboxing.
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

    public enum Type {
        FREE(0),
        PRIME(1),
        EXPERIMENT(2);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * fromValue(2) returns EXPERIMENT after two misses, while fromValue(3) throws
         * IllegalArgumentException.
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

    /**
     * Codes run from UNKNOWN 0 to HomePage 5. The empty slot after the last comma is legal Java,
     * so a new constant can be added before the semicolon without touching that line.
     */
    public enum ContentType {
        UNKNOWN(0),
        Text(1),
        Video(2),
        PPT(3),
        Slide(4),
        HomePage(5),
        ;


        private final int value;

        ContentType(int value) {
            this.value = value;
        }

        /**
         * fromValue(0) returns UNKNOWN rather than throwing, so a contentType still at its int
         * default of 0 maps to a constant. Codes 6 and above, or negative ones, throw
         * IllegalArgumentException.
         */
        public static ContentType fromValue(Integer action) {
            for (ContentType type : ContentType.values()) {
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

    /**
     * The codes are DAILY_EXERCISE 0, RECOMMEND 1 and HABIT_FORMATION 2, each set through the
     * constructor like the other enums.
     */
    public enum Scene {
        DAILY_EXERCISE(0),
        RECOMMEND(1),
        HABIT_FORMATION(2);//习惯养成

        private final int value;

        Scene(int value) {
            this.value = value;
        }

        /**
         * fromValue(1) returns RECOMMEND after one miss, while fromValue(3) throws
         * IllegalArgumentException with "Invalid action:3".
         */
        public static Scene fromValue(Integer action) {
            for (Scene scene : Scene.values()) {
                if (scene.getValue() == action) {
                    return scene;
                }
            }
            throw new IllegalArgumentException("Invalid action:" + action);
        }

        public int getValue() {
            return value;
        }
    }
}
