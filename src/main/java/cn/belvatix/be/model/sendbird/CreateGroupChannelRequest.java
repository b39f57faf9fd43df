/*
 * Mutable bean holding the fields of a group channel create request; Gson maps each annotated
 * field to the snake_case JSON key named in its @SerializedName. The boolean flags are primitives
 * that start false, so a flag never set is written as false when Gson serializes the bean.
 */
package cn.belvatix.be.model.sendbird;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class CreateGroupChannelRequest {

    private String name;
    /**
     * users and userIds are kept as two separate arrays, and each setter stores the caller's array
     * by reference, so later changes to that array show up in this request.
     */
    private String[] users;
    @SerializedName("user_ids")
    private String[] userIds;

    @SerializedName("custom_type")
    private String customType;
    @SerializedName("cover_url")
    private String coverUrl;
    /**
     * Holds a java.io.File reference, not file contents; nothing in this class reads the file.
     */
    @SerializedName("cover_file")
    private File coverFile;
    private String data;

    @SerializedName("is_public")
    private boolean isPublic;
    @SerializedName("is_distinct")
    private boolean isDistinct;
    @SerializedName("is_super")
    private boolean isSuper;
    @SerializedName("is_ephemeral")
    private boolean isEphemeral;
    private boolean strict;

    @SerializedName("access_code")
    private String accessCode;

    @SerializedName("channel_url")
    private String channelUrl;

    @SerializedName("inviter_id")
    private String inviterId;

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getChannelUrl() {
        return channelUrl;
    }
    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }
    public String getCoverUrl() {
        return coverUrl;
    }
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
    public File getCoverFile() {
        return coverFile;
    }
    public void setCoverFile(File coverFile) {
        this.coverFile = coverFile;
    }
    public String getCustomType() {
        return customType;
    }
    public void setCustomType(String customType) {
        this.customType = customType;
    }
    public String getData() {
        return data;
    }
    public void setData(String data) {
        this.data = data;
    }
    /**
     * The boolean accessors drop the is prefix of their field, so isDistinct() reads and
     * setDistinct writes the isDistinct field; the JSON key still comes from the annotation.
     */
    public boolean isDistinct() {
        return isDistinct;
    }
    public void setDistinct(boolean isDistinct) {
        this.isDistinct = isDistinct;
    }
    public boolean isPublic() {
        return isPublic;
    }
    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }
    public boolean isSuper() {
        return isSuper;
    }
    public void setSuper(boolean isSuper) {
        this.isSuper = isSuper;
    }
    public boolean isEphemeral() {
        return isEphemeral;
    }
    public void setEphemeral(boolean isEphemeral) {
        this.isEphemeral = isEphemeral;
    }
    public String getAccessCode() {
        return accessCode;
    }
    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }
    public String getInviterId() {
        return inviterId;
    }
    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }
    /**
     * Returns the stored array itself, so edits made through it change this request.
     */
    public String[] getUserIds() {
        return userIds;
    }
    public void setUserIds(String[] userIds) {
        this.userIds = userIds;
    }
    public String[] getUsers() {
        return users;
    }
    public void setUsers(String[] users) {
        this.users = users;
    }
    public boolean isStrict() {
        return strict;
    }
    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    /**
     * Nested enum naming two channel kinds, open channels and group channels.
     */
    public enum Type {
        OPEN_CHANNELS, GROUP_CHANNELS
    }
}
