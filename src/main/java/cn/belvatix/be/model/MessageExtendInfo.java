/*
 * Pairs an image URL string with a boolean push flag in a mutable bean; the URL is null and the
 * flag false until set.
 */
package cn.belvatix.be.model;

public class MessageExtendInfo {
    private String imageUrl;

    private boolean pushFlag;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isPushFlag() {
        return pushFlag;
    }

    public void setPushFlag(boolean pushFlag) {
        this.pushFlag = pushFlag;
    }
}
