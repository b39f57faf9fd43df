/*
 * Carries one like or unlike action together with details of the acting user: id, nickname, role,
 * avatar, language, app version and install channel. The class only stores values. Setters assign
 * what they receive without checks, and primitive fields read as 0 or false until set.
 */
package cn.belvatix.be.model.tribe;

public class TribeLikeInfo {

    /**
     * id is the record's int key, while snowFlakeId is a separate long value.
     */
    private int id;
    private long snowFlakeId;
    private int userId;
    private boolean flag; // 点赞或者取消点赞
    /**
     * Emoji is held as an int code, and this class defines no mapping for its values.
     */
    private int emoji;
    private String appVersion;
    /**
     * Language is an int code rather than a locale string.
     */
    private int language;
    private String nickName;
    private int userRole;
    /**
     * Reply user id; like userId, it stays 0 when never set.
     */
    private int replyUserId;
    private String avatarAddress;
    private String appChannel; // 应用安装渠道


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

    /**
     * The boolean getter uses the is prefix, so bean-style tools see the property as flag.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getEmoji() {
        return emoji;
    }

    public void setEmoji(int emoji) {
        this.emoji = emoji;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public long getSnowFlakeId() {
        return snowFlakeId;
    }

    public void setSnowFlakeId(long snowFlakeId) {
        this.snowFlakeId = snowFlakeId;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(int replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    @Override
    public String toString() {
        // Includes every field and quotes the four string fields, so unset ones appear as 'null'.
        return "TribeLikeInfo{" +
                "id=" + id +
                ", snowFlakeId=" + snowFlakeId +
                ", userId=" + userId +
                ", flag=" + flag +
                ", emoji=" + emoji +
                ", appVersion='" + appVersion + '\'' +
                ", language=" + language +
                ", nickName='" + nickName + '\'' +
                ", userRole=" + userRole +
                ", replyUserId=" + replyUserId +
                ", avatarAddress='" + avatarAddress + '\'' +
                ", appChannel='" + appChannel + '\'' +
                '}';
    }
}
