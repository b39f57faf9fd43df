/*
 * Records one challenge attempt by a user: its own and best duration, a creation time, an optional
 * opponent (pkId, pkUserId, pkDuration, pkNickName, pkAvatarAddress), a supplement flag and time,
 * a result image, and display name and avatar. type and win are ints that @EnumField ties to the
 * nested Type and WinType. Each enum's fromValue maps an int back to a constant, falling back to
 * Unknown or No when nothing matches. Opponent fields stay at 0 or null unless set, and toString
 * prints all seventeen fields.
 */
package cn.belvatix.be.model.adhd;

import cn.belvatix.be.EnumField;

public class AdhdChallenge {
    private int id;
    private int userId;
    /**
     * Durations are long while createTime and supplementTime are int; the class records no unit
     * for either.
     */
    private long duration;
    private long bestDuration;
    private int createTime;
    private int pkId;
    private int pkUserId;
    /**
     * Stored as an int, unlike the boolean in AdhdCheckIn, and nothing here limits it to 0 or 1.
     */
    private int supplement;//是否补签
    private String resultImageUrl;
    private int supplementTime;//补签时间

    @EnumField(Type.class)
    private int type;  //0未知，1-舒尔特  2-手指流

    /**
     * Holds a WinType value: 0 is No, 1 is WINNER, 2 is EVEN.
     */
    @EnumField(WinType.class)
    private int win;
    private long pkDuration;

    private String nickName;
    private String avatarAddress;
    private String pkNickName;
    private String pkAvatarAddress;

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

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getBestDuration() {
        return bestDuration;
    }

    public void setBestDuration(long bestDuration) {
        this.bestDuration = bestDuration;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getPkId() {
        return pkId;
    }

    public void setPkId(int pkId) {
        this.pkId = pkId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
    }

    public long getPkDuration() {
        return pkDuration;
    }

    public void setPkDuration(long pkDuration) {
        this.pkDuration = pkDuration;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
    }

    public String getPkNickName() {
        return pkNickName;
    }

    public void setPkNickName(String pkNickName) {
        this.pkNickName = pkNickName;
    }

    public String getPkAvatarAddress() {
        return pkAvatarAddress;
    }

    public void setPkAvatarAddress(String pkAvatarAddress) {
        this.pkAvatarAddress = pkAvatarAddress;
    }

    public int getPkUserId() {
        return pkUserId;
    }

    public void setPkUserId(int pkUserId) {
        this.pkUserId = pkUserId;
    }

    public int getSupplement() {
        return supplement;
    }

    public void setSupplement(int supplement) {
        this.supplement = supplement;
    }

    public int getSupplementTime() {
        return supplementTime;
    }

    public void setSupplementTime(int supplementTime) {
        this.supplementTime = supplementTime;
    }

    public String getResultImageUrl() {
        return resultImageUrl;
    }

    public void setResultImageUrl(String resultImageUrl) {
        this.resultImageUrl = resultImageUrl;
    }

    /**
     * supplementTime is an int but is printed inside quotes, so an unset value appears as
     * supplementTime='0'.
     */
    @Override
    public String toString() {
        return "AdhdChallenge{" +
                "id=" + id +
                ", userId=" + userId +
                ", duration=" + duration +
                ", bestDuration=" + bestDuration +
                ", createTime=" + createTime +
                ", pkId=" + pkId +
                ", pkUserId=" + pkUserId +
                ", supplement=" + supplement +
                ", type=" + type +
                ", win=" + win +
                ", pkDuration=" + pkDuration +
                ", nickName='" + nickName + '\'' +
                ", avatarAddress='" + avatarAddress + '\'' +
                ", pkNickName='" + pkNickName + '\'' +
                ", pkAvatarAddress='" + pkAvatarAddress + '\'' +
                ", supplementTime='" + supplementTime + '\'' +
                ", resultImageUrl='" + resultImageUrl + '\'' +
                '}';
    }

    /**
     * Its int values fill the type field; Unknown (0) is also the fallback for any value that does
     * not match.
     */
    public enum Type {
        Unknown(0),
        Schulte(1),
        FingerFlow(2);
        private final int value;

        private Type(int value) {
            this.value = value;
        }

        /**
         * The comparison unboxes value, so null throws NullPointerException; fromValue(2) gives
         * FingerFlow and fromValue(7) gives Unknown.
         */
        public static Type fromValue(Integer value) {
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The constant names follow no single case pattern; use No as it stands, since fromValue falls
     * back to it.
     */
    public enum WinType {
        No(0),
        WINNER(1),
        EVEN(2);
        private final int value;

        private WinType(int value) {
            this.value = value;
        }

        /**
         * Any unmatched value, for example 5, returns No, the same result as 0; a null argument
         * fails on unboxing.
         */
        public static WinType fromValue(Integer value) {
            for (WinType type : WinType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return No;
        }

        public int getValue() {
            return value;
        }
    }
}
