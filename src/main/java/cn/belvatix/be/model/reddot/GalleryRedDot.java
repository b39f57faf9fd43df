/*
 * Keeps the value as a plain string rather than a number, so this class does no parsing or range
 * check. The value is null until set.
 */
package cn.belvatix.be.model.reddot;

// 社区消息数
public class GalleryRedDot {
    private String galleryRedDot;

    public String getGalleryRedDot() {
        return galleryRedDot;
    }

    public void setGalleryRedDot(String galleryRedDot) {
        this.galleryRedDot = galleryRedDot;
    }

    @Override
    public String toString() {
        return "GalleryRedDot{" +
                "galleryRedDot='" + galleryRedDot + '\'' +
                '}';
    }
}
