/*
 * Stores one user's ad-hiding entry: a row id, a user id, a snowFlakeId and three int time fields
 * (creation, last hide, re-effective), with plain accessors and a debug string.
 */
package cn.belvatix.be.model.tribe;

// 部落的广告隐藏的相关配置项目
public class TribeUserHideAd {

    private int id;
    private int userId;
    private long snowFlakeId;
    /**
     * All three times are plain ints, and no unit, default or ordering is checked here. Keeping
     * createTime, lastHideTime and reEffectiveTime consistent is left to the code that sets them.
     */
    private int createTime;
    private int lastHideTime;
    private int reEffectiveTime;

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

    public long getSnowFlakeId() {
        return snowFlakeId;
    }

    public void setSnowFlakeId(long snowFlakeId) {
        this.snowFlakeId = snowFlakeId;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getLastHideTime() {
        return lastHideTime;
    }

    public void setLastHideTime(int lastHideTime) {
        this.lastHideTime = lastHideTime;
    }

    public int getReEffectiveTime() {
        return reEffectiveTime;
    }

    public void setReEffectiveTime(int reEffectiveTime) {
        this.reEffectiveTime = reEffectiveTime;
    }

    @Override
    public String toString() {
        // Lists every field unquoted, since none is a string.
        return "TribeUserHideAd{" +
                "id=" + id +
                ", userId=" + userId +
                ", snowFlakeId=" + snowFlakeId +
                ", createTime=" + createTime +
                ", lastHideTime=" + lastHideTime +
                ", reEffectiveTime=" + reEffectiveTime +
                '}';
    }
}
