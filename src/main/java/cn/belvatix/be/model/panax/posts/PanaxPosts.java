/*
 * Represents one post with its author id, text, image URLs, timestamps, reply and follow counters
 * and a deletion flag. It also carries a snapshot of the author and a follow flag. Equality and
 * hashing use Guava's Objects helpers over the stored post data only, so userSnapshot and
 * followFlag never affect whether two posts compare equal. The two boolean getters are marked with
 * @Getter and the field name.
 */
package cn.belvatix.be.model.panax.posts;

import cn.belvatix.be.Getter;
import cn.belvatix.be.model.UserSnapshot;

import com.google.common.base.Objects;

import java.util.List;

public class PanaxPosts {
    private int id;
    private int userId;
    private String title;
    private String content;
    private List<String> imgUrls;
    /**
     * Both timestamps are int fields, so their values are limited to the 32-bit signed range.
     */
    private int timestamp;
    private int updateTimestamp;
    /** reply count */
    private int replyNum;
    /** follow count */
    private int followNum;
    private boolean deleteFlag;
    /**
     * userSnapshot is left out of equals and hashCode, so two copies of a post that differ only in
     * their snapshot compare equal.
     */
    private UserSnapshot userSnapshot;
    /**
     * followFlag starts false and, like userSnapshot, is excluded from equals and hashCode.
     */
    private boolean followFlag = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(int updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    @Getter("deleteFlag")
    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public UserSnapshot getUserSnapshot() {
        return userSnapshot;
    }

    public void setUserSnapshot(UserSnapshot userSnapshot) {
        this.userSnapshot = userSnapshot;
    }

    @Getter("followFlag")
    public boolean isFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    @Override
    public String toString() {
        return "PanaxPosts{" +
                "id=" + id +
                ", userId=" + userId +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", imgUrls=" + imgUrls +
                ", timestamp=" + timestamp +
                ", updateTimestamp=" + updateTimestamp +
                ", replyNum=" + replyNum +
                ", followNum=" + followNum +
                ", deleteFlag=" + deleteFlag +
                ", userSnapshot=" + userSnapshot +
                ", followFlag=" + followFlag +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a PanaxPosts, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        PanaxPosts that = (PanaxPosts) o;
        // The primitive fields are compared with == first. title, content and imgUrls, which may
        // be null, go through Objects.equal, which treats two nulls as equal. imgUrls compares its
        // elements in order.
        return id == that.id &&
                userId == that.userId &&
                timestamp == that.timestamp &&
                updateTimestamp == that.updateTimestamp &&
                replyNum == that.replyNum &&
                followNum == that.followNum &&
                deleteFlag == that.deleteFlag &&
                Objects.equal(title, that.title) &&
                Objects.equal(content, that.content) &&
                Objects.equal(imgUrls, that.imgUrls);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the ten fields that equals compares, so equal posts always share a hash
        // code. The int and boolean values are boxed for the varargs call.
        return Objects.hashCode(id, userId, title, content, imgUrls, timestamp, updateTimestamp,
                replyNum, followNum, deleteFlag);
    }
}
