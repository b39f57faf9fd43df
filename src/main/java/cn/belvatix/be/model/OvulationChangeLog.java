/*
 * Holds one logged change for a user and family: the tag and ovulation time before and after the
 * change, plus the menstruation start it belongs to and an insert timestamp. All fields are plain
 * ints reached through getters and setters, and toString prints all eight for logging.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;

public class OvulationChangeLog {

    private int userId;

    private int familyId;

    private int menstruationStartTime;  // 本次月经开始时间

    private int insertTimestamp;

    /**
     * The EnumField annotation ties this int to the constants of PeriodInfo.Tag, but the field
     * still holds a raw number, and nothing in this class checks that the value matches a
     * constant.
     */
    @EnumField(PeriodInfo.Tag.class)
    private int oldTag;

    @EnumField(PeriodInfo.Tag.class)
    private int newTag;

    /**
     * The old and new ovulation times pair with oldTag and newTag, so one record holds both sides
     * of a single change. Every field reads 0 until it is set.
     */
    private int oldOvulationTime;

    private int newOvulationTime;


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public int getMenstruationStartTime() {
        return menstruationStartTime;
    }

    public void setMenstruationStartTime(int menstruationStartTime) {
        this.menstruationStartTime = menstruationStartTime;
    }

    public int getInsertTimestamp() {
        return insertTimestamp;
    }

    public void setInsertTimestamp(int insertTimestamp) {
        this.insertTimestamp = insertTimestamp;
    }

    public int getOldTag() {
        return oldTag;
    }

    public void setOldTag(int oldTag) {
        this.oldTag = oldTag;
    }

    public int getNewTag() {
        return newTag;
    }

    public void setNewTag(int newTag) {
        this.newTag = newTag;
    }

    public int getOldOvulationTime() {
        return oldOvulationTime;
    }

    public void setOldOvulationTime(int oldOvulationTime) {
        this.oldOvulationTime = oldOvulationTime;
    }

    public int getNewOvulationTime() {
        return newOvulationTime;
    }

    public void setNewOvulationTime(int newOvulationTime) {
        this.newOvulationTime = newOvulationTime;
    }

    @Override
    public String toString() {
        return "OvulationChangeLog{" +
                "userId=" + userId +
                ", familyId=" + familyId +
                ", menstruationStartTime=" + menstruationStartTime +
                ", insertTimestamp=" + insertTimestamp +
                ", oldTag=" + oldTag +
                ", newTag=" + newTag +
                ", oldOvulationTime=" + oldOvulationTime +
                ", newOvulationTime=" + newOvulationTime +
                '}';
    }
}
