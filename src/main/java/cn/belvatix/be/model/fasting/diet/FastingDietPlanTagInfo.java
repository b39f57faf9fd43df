/*
 * Describes a tag that groups meal plans by id, key, display name and image, and reaches plans
 * through the tag list of FastingDietPlan. All four fields are plain and unchecked, and toString
 * prints each.
 */
package cn.belvatix.be.model.fasting.diet;

/**
 * A tag that groups meal plans.
 */
public class FastingDietPlanTagInfo {
    private int id;
    /**
     * A separate string from tagName; the bean does not keep the two in step.
     */
    private String tagKey;
    private String tagName;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTagKey() {
        return tagKey;
    }

    public void setTagKey(String tagKey) {
        this.tagKey = tagKey;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "FastingDietPlanTagInfo{" +
                "id=" + id +
                ", tagKey='" + tagKey + '\'' +
                ", tagName='" + tagName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

}
