/*
 * Records one push sent to one user. It holds its own id, the push id, the user id, the app flag,
 * a status code, and two int timestamps for sending and creation. The nested PushStatus enum lists
 * status codes 0, 1 and 2. However, pushStatus is a plain int, and nothing here checks it against
 * those codes.
 */
package cn.belvatix.be.model.push;

public class PushUserInfo {
    private int id;
    private int pushId;
    private int userId;
    private int appFlag;
    private int pushStatus;
    /**
     * Both timestamps are plain ints, so this class fixes no unit and accepts any int, with 0 when
     * unset.
     */
    private int sendPushTimestamp;
    private int createPushTimestamp;

    public int getPushId() {
        return pushId;
    }

    public void setPushId(int pushId) {
        this.pushId = pushId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }

    public int getSendPushTimestamp() {
        return sendPushTimestamp;
    }

    public void setSendPushTimestamp(int sendPushTimestamp) {
        this.sendPushTimestamp = sendPushTimestamp;
    }

    public int getCreatePushTimestamp() {
        return createPushTimestamp;
    }

    public void setCreatePushTimestamp(int createPushTimestamp) {
        this.createPushTimestamp = createPushTimestamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "PushUserInfo{" +
                "id=" + id +
                ", pushId=" + pushId +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", pushStatus=" + pushStatus +
                ", sendPushTimestamp=" + sendPushTimestamp +
                ", createPushTimestamp=" + createPushTimestamp +
                '}';
    }


    /**
     * Gives each status an explicit int code, CREATED 0, PUSHED 1 and FAILED 2, read back through
     * getValue. The code comes from the constructor argument, not from the ordinal, so reordering
     * the constants keeps their codes.
     */
    public enum PushStatus {
        CREATED(0),
        PUSHED(1),
        FAILED(2);

        PushStatus(int value) {
            this.value = value;
        }

        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

}
