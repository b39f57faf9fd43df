/*
 * Holds one submitted story: author details, text and image list. It also carries a status code,
 * timestamps, ordering, and two forms of a snowflake id. Every accessor reads or writes one field
 * directly, so no two fields are kept in step. The nested Status enum gives the meaning of the
 * codes, but status stays a plain int that is converted only through getValue.
 */
package cn.belvatix.be.model.web;

import cn.belvatix.be.Getter;

import java.util.List;

public class WebStory {
    private int id;
    private int userId;
    private String name;
    private String email;
    private String story;
    /**
     * The list reference is stored as given and returned by getImages, so callers share it.
     */
    private List<String> images;
    /**
     * Holds one of the Status values from 0 to 3. Setting it does not check that range.
     */
    private int status;
    /**
     * Both timestamps are ints, and no unit is set or checked here.
     */
    private int createTimestamp;
    private int publishTimestamp;
    private int sortId;
    private boolean sendFlag;
    /**
     * The long id and its string form are set separately. Updating one never updates the other, so
     * a caller that changes the id must set both.
     */
    private long snowFlakeId;
    private String snowFlakeIdString;
    private boolean fromErp;
    private boolean debug;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(int createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public int getPublishTimestamp() {
        return publishTimestamp;
    }

    public void setPublishTimestamp(int publishTimestamp) {
        this.publishTimestamp = publishTimestamp;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    @Getter("sendFlag")
    public boolean isSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(boolean sendFlag) {
        this.sendFlag = sendFlag;
    }

    public long getSnowFlakeId() {
        return snowFlakeId;
    }

    public void setSnowFlakeId(long snowFlakeId) {
        this.snowFlakeId = snowFlakeId;
    }

    public String getSnowFlakeIdString() {
        return snowFlakeIdString;
    }

    public void setSnowFlakeIdString(String snowFlakeIdString) {
        this.snowFlakeIdString = snowFlakeIdString;
    }

    @Getter("fromErp")
    public boolean isFromErp() {
        return fromErp;
    }

    public void setFromErp(boolean fromErp) {
        this.fromErp = fromErp;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public String toString() {
        // The output includes the email and the full story text, so anything that logs this object
        // records them.
        return "WebStory{" +
                "id=" + id +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", story='" + story + '\'' +
                ", images=" + images +
                ", status=" + status +
                ", createTimestamp=" + createTimestamp +
                ", publishTimestamp=" + publishTimestamp +
                ", sortId=" + sortId +
                ", sendFlag=" + sendFlag +
                ", snowFlakeId=" + snowFlakeId +
                ", snowFlakeIdString='" + snowFlakeIdString + '\'' +
                ", fromErp=" + fromErp +
                ", debug=" + debug +
                '}';
    }

    /**
     * Unlike the enums in this package that have fromValue, Status offers no lookup from an int.
     * Turning a stored code back into a constant means scanning values() and comparing getValue.
     */
    public enum Status{
        DRAFT(0),
        PUBLISHED(1),
        DELETE(2),
        REJECT(3),
        ;

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
