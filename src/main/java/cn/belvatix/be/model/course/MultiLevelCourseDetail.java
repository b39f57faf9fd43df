/*
 * A mutable data holder for one course entry: each of its forty private fields has a plain getter
 * and setter, and toString prints all of them. Several int fields hold numeric codes rather than
 * enum constants, and the nested FastingDietType enum turns such a code back into a constant
 * through fromValue, falling back to UNKNOWN. No method checks, converts or derives anything.
 * Every field therefore returns exactly what was last set, or the Java default (0, false or null)
 * if it was never set.
 */
package cn.belvatix.be.model.course;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.faceyoga.AreaType;
import cn.belvatix.be.model.faceyoga.EffectType;

import java.util.List;
import java.util.Map;

/**
 * Model class holding information about a multi-level course.
 */

public class MultiLevelCourseDetail {

    private int id;
    private int courseId;
    private String title;
    private String detail;
    private String videoUrl;
    /**
     * The three video URL fields are independent, and no getter falls back to another, so an unset
     * 720p or low-definition URL comes back as null even when videoUrl is set.
     */
    private String video720pUrl;
    private String videoLowDefinitionUrl;
    @Deprecated
    private String imageUrl;
    @Deprecated
    private String bannerUrl;
    private int videoTime;
    private String backgroundColor;
    private String homepageText;
    private String bannerText;
    private String pureImageUrl;
    private String videoFirstFrameUrl;
    private String pureBannerUrl;
    @EnumField(EffectType.class)
    private int effectType;
    private String link;
    private String label;
    private String detailAbout;
    /**
     * The setter stores the caller's list reference as given, so later changes made through either
     * the caller's list or the list returned by the getter show up here.
     */
    private List<String> detailResult;
    private int videoHeight;
    private int videoWidth;
    private String repeat;
    private String steps;
    private String benefits;
    @EnumField(AreaType.class)
    private int targetArea;
    private int joinedUsers;
    private int program;
    private int viewCount;
    private boolean likedBySelf;
    private String pureImageUrlV2;
    private String pureBannerUrlV2;
    private int likeCount;
    /**
     * This holds a FastingDietType code, not the constant. It defaults to 0, which
     * FastingDietType.fromValue maps to UNKNOWN.
     */
    @EnumField(FastingDietType.class)
    private int fastingDietType;
    private int frequency;
    private int holdSecs;

    /**
     * The three collections default to null until set, and each setter keeps the passed reference
     * rather than a copy.
     */
    private List<Integer> blendShapes;
    private List<Float> accuracy;
    private Map<Integer, Float> courseFeature;

    /**
     * Each constant carries a fixed int code from 0 to 5, and getValue and fromValue convert
     * between the two forms.
     */
    public enum FastingDietType {
        UNKNOWN(0),
        BEGINNERS(1),
        EXPERIENCED_FASTERS(2),
        PRO_FASTERS(3),
        DAYS_PLAN(4),
        VRGETARIAN(5);

        private int value;

        /**
         * This scans all constants in declaration order and returns the first whose code matches.
         * For example, fromValue(4) gives DAYS_PLAN, while fromValue(9) finds no match and gives
         * UNKNOWN. Because of that fallback, an unknown code cannot be told apart from a stored 0.
         */
        public static FastingDietType fromValue(Integer value) {
            for (FastingDietType entry : values()) {
                // Comparing the int code with the Integer argument unboxes the argument, so a null
                // argument throws NullPointerException here.
                if (entry.value == value) {
                    return entry;
                }
            }
            return UNKNOWN;
        }

        FastingDietType(int value) {
            this.value = value;
        }

        /**
         * For each of the six constants, fromValue(x.getValue()) returns x again.
         */
        public int getValue() {
            return value;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getHomepageText() {
        return homepageText;
    }

    public void setHomepageText(String homepageText) {
        this.homepageText = homepageText;
    }

    public String getBannerText() {
        return bannerText;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public String getPureImageUrl() {
        return pureImageUrl;
    }

    public void setPureImageUrl(String pureImageUrl) {
        this.pureImageUrl = pureImageUrl;
    }

    public String getPureBannerUrl() {
        return pureBannerUrl;
    }

    public void setPureBannerUrl(String pureBannerUrl) {
        this.pureBannerUrl = pureBannerUrl;
    }

    public String getVideoFirstFrameUrl() {
        return videoFirstFrameUrl;
    }

    public void setVideoFirstFrameUrl(String videoFirstFrameUrl) {
        this.videoFirstFrameUrl = videoFirstFrameUrl;
    }

    public int getEffectType() {
        return effectType;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDetailAbout() {
        return detailAbout;
    }

    public void setDetailAbout(String detailAbout) {
        this.detailAbout = detailAbout;
    }

    /**
     * This returns the stored reference itself, which is null if the field was never set.
     */
    public List<String> getDetailResult() {
        return detailResult;
    }

    public void setDetailResult(List<String> detailResult) {
        this.detailResult = detailResult;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getBenefits() {
        return benefits;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public int getTargetArea() {
        return targetArea;
    }

    public void setTargetArea(int targetArea) {
        this.targetArea = targetArea;
    }

    public int getJoinedUsers() {
        return joinedUsers;
    }

    public void setJoinedUsers(int joinedUsers) {
        this.joinedUsers = joinedUsers;
    }

    public int getProgram() {
        return program;
    }

    public void setProgram(int program) {
        this.program = program;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * The boolean accessor uses the get prefix rather than is; it returns false until the value is
     * set.
     */
    public boolean getLikedBySelf() {
        return likedBySelf;
    }

    public void setLikedBySelf(boolean likedBySelf) {
        this.likedBySelf = likedBySelf;
    }

    public String getVideo720pUrl() {
        return video720pUrl;
    }

    public void setVideo720pUrl(String video720pUrl) {
        this.video720pUrl = video720pUrl;
    }

    public String getVideoLowDefinitionUrl() {
        return videoLowDefinitionUrl;
    }

    public void setVideoLowDefinitionUrl(String videoLowDefinitionUrl) {
        this.videoLowDefinitionUrl = videoLowDefinitionUrl;
    }

    public String getPureImageUrlV2() {
        return pureImageUrlV2;
    }

    public void setPureImageUrlV2(String pureImageUrlV2) {
        this.pureImageUrlV2 = pureImageUrlV2;
    }

    public String getPureBannerUrlV2() {
        return pureBannerUrlV2;
    }

    public void setPureBannerUrlV2(String pureBannerUrlV2) {
        this.pureBannerUrlV2 = pureBannerUrlV2;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * This returns the raw int code; pass it to FastingDietType.fromValue to get a constant.
     */
    public int getFastingDietType() {
        return fastingDietType;
    }

    public void setFastingDietType(int fastingDietType) {
        this.fastingDietType = fastingDietType;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getHoldSecs() {
        return holdSecs;
    }

    public void setHoldSecs(int holdSecs) {
        this.holdSecs = holdSecs;
    }

    public List<Integer> getBlendShapes() {
        return blendShapes;
    }

    public void setBlendShapes(List<Integer> blendShapes) {
        this.blendShapes = blendShapes;
    }

    public List<Float> getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(List<Float> accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * This returns the stored map itself, so a caller that changes the map also changes this
     * object's state.
     */
    public Map<Integer, Float> getCourseFeature() {
        return courseFeature;
    }

    public void setCourseFeature(Map<Integer, Float> courseFeature) {
        this.courseFeature = courseFeature;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null title prints as title='null'.
        // Numbers, the boolean and the collections print unquoted, and the collections use their
        // own toString.
        return "MultiLevelCourseDetail{" +
                "id=" + id +
                ", courseId=" + courseId +
                ", title='" + title + '\'' +
                ", detail='" + detail + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", video720pUrl='" + video720pUrl + '\'' +
                ", videoLowDefinitionUrl='" + videoLowDefinitionUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", videoTime=" + videoTime +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", homepageText='" + homepageText + '\'' +
                ", bannerText='" + bannerText + '\'' +
                ", pureImageUrl='" + pureImageUrl + '\'' +
                ", pureBannerUrl='" + pureBannerUrl + '\'' +
                ", videoFirstFrameUrl='" + videoFirstFrameUrl + '\'' +
                ", effectType=" + effectType +
                ", link='" + link + '\'' +
                ", label='" + label + '\'' +
                ", detailAbout='" + detailAbout + '\'' +
                ", detailResult=" + detailResult +
                ", videoHeight=" + videoHeight +
                ", videoWidth=" + videoWidth +
                ", repeat='" + repeat + '\'' +
                ", steps='" + steps + '\'' +
                ", benefits='" + benefits + '\'' +
                ", targetArea=" + targetArea +
                ", joinedUsers=" + joinedUsers +
                ", program=" + program +
                ", viewCount=" + viewCount +
                ", likedBySelf=" + likedBySelf +
                ", pureImageUrlV2='" + pureImageUrlV2 + '\'' +
                ", pureBannerUrlV2='" + pureBannerUrlV2 + '\'' +
                ", likeCount=" + likeCount +
                ", fastingDietType=" + fastingDietType +
                ", frequency=" + frequency +
                ", holdSecs=" + holdSecs +
                ", blendShapes=" + blendShapes +
                ", accuracy=" + accuracy +
                ", courseFeature=" + courseFeature +
                '}';
    }
}
