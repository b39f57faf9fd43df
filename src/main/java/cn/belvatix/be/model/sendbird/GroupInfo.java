/*
 * Mutable bean for group channel data, with Gson matching each annotated field to its snake_case
 * JSON key. Counts and flags are primitives, so a key missing from the input leaves 0 or false
 * instead of null. toString lists every field, in declaration order except that craeteAt is
 * printed before maxLengthMessage.
 */
package cn.belvatix.be.model.sendbird;

import com.google.gson.annotations.SerializedName;

public class GroupInfo {
    private String name;
    @SerializedName("channel_url")
    private String channelUrl;
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("custom_type")
    private String customType;
    private String data;
    @SerializedName("is_distinct")
    private boolean isDistinct;
    @SerializedName("is_public")
    private boolean isPublic;
    @SerializedName("is_super")
    private boolean isSuper;
    @SerializedName("is_ephemeral")
    private boolean isEphemeral;
    /**
     * Only a flag saying whether an access code is required; this class has no field for the code
     * itself.
     */
    @SerializedName("is_access_code_required")
    private boolean isAccessCodeRequired;

    /**
     * memberCount and joinedMemberCount come from separate keys, and nothing here checks how the
     * two relate.
     */
    @SerializedName("member_count")
    private int memberCount;
    @SerializedName("joined_member_count")
    private int joinedMemberCount;

    @SerializedName("max_length_message")
    private int maxLengthMessage;

    /**
     * Read from the created_at key and kept as a long; the accessors keep the craeteAt spelling,
     * so callers use getCraeteAt and setCraeteAt.
     */
    @SerializedName("created_at")
    private long craeteAt;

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
     * The boolean accessors drop the is prefix of their field, so isDistinct() returns the
     * isDistinct field and setDistinct writes it.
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
    public boolean isAccessCodeRequired() {
        return isAccessCodeRequired;
    }
    public void setAccessCodeRequired(boolean isAccessCodeRequired) {
        this.isAccessCodeRequired = isAccessCodeRequired;
    }
    public int getMemberCount() {
        return memberCount;
    }
    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }
    public int getJoinedMemberCount() {
        return joinedMemberCount;
    }
    public void setJoinedMemberCount(int joinedMemberCount) {
        this.joinedMemberCount = joinedMemberCount;
    }
    public long getCraeteAt() {
        return craeteAt;
    }
    public void setCraeteAt(long craeteAt) {
        this.craeteAt = craeteAt;
    }
    public int getMaxLengthMessage() {
        return maxLengthMessage;
    }
    public void setMaxLengthMessage(int maxLengthMessage) {
        this.maxLengthMessage = maxLengthMessage;
    }

    /**
     * String fields are wrapped in quotes, so a null name prints as name='null', while numbers and
     * flags print bare.
     */
    @Override
    public String toString() {
        return "GroupInfo{" +
                "name='" + name + '\'' +
                ", channelUrl='" + channelUrl + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", customType='" + customType + '\'' +
                ", data='" + data + '\'' +
                ", isDistinct=" + isDistinct +
                ", isPublic=" + isPublic +
                ", isSuper=" + isSuper +
                ", isEphemeral=" + isEphemeral +
                ", isAccessCodeRequired=" + isAccessCodeRequired +
                ", memberCount=" + memberCount +
                ", joinedMemberCount=" + joinedMemberCount +
                ", craeteAt=" + craeteAt +
                ", maxLengthMessage=" + maxLengthMessage +
                '}';
    }
}
