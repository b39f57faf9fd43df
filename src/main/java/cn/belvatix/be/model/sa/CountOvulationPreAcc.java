/*
 * Records one comparison between a user's actual and predicted ovulation time, with a caller-set
 * gap, the prediction type, whether the user hit an experiment and in which group, plus app
 * version and platform. Values are only stored; toString renders all nine fields on one line.
 */
package cn.belvatix.be.model.sa;

public class CountOvulationPreAcc {

    /**
     * 用户ID userId
     */
    private int userId;

    private int gap;

    private String ovulationPreType;

    /**
     * 事实排卵时间 real_timestamp
     */
    private int realTimestamp;

    /**
     * 推理排卵时间 pre_timestamp
     */
    private int preTimestamp;

    /**
     * Because the getter is isHitExperiment and the setter is setHitExperiment, JavaBeans-style
     * tools name this property hitExperiment, not isHitExperiment.
     */
    private boolean isHitExperiment;

    private String group;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public String getOvulationPreType() {
        return ovulationPreType;
    }

    public void setOvulationPreType(String ovulationPreType) {
        this.ovulationPreType = ovulationPreType;
    }

    public int getRealTimestamp() {
        return realTimestamp;
    }

    public void setRealTimestamp(int realTimestamp) {
        this.realTimestamp = realTimestamp;
    }

    public int getPreTimestamp() {
        return preTimestamp;
    }

    public void setPreTimestamp(int preTimestamp) {
        this.preTimestamp = preTimestamp;
    }

    public boolean isHitExperiment() {
        return isHitExperiment;
    }

    public void setHitExperiment(boolean hitExperiment) {
        isHitExperiment = hitExperiment;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * These two fields and their one-line accessors are declared after the others but behave the
     * same way: they are null until set.
     */
    private String fmAppVersion;

    public String getFmAppVersion(){return fmAppVersion;}

    public void setFmAppVersion(String value){fmAppVersion=value;}

    private String platformType;

    public String getPlatformType(){return platformType;}

    public void setPlatformType(String value){platformType=value;}

    /**
     * String fields are wrapped in single quotes, so a null one prints as 'null'; for example,
     * userId 7 and gap 2 with nothing else set gives CountOvulationPreAcc{userId=7, gap=2,
     * ovulationPreType='null', ...}.
     */
    @Override
    public String toString() {
        return "CountOvulationPreAcc{" +
                "userId=" + userId +
                ", gap=" + gap +
                ", ovulationPreType='" + ovulationPreType + '\'' +
                ", realTimestamp=" + realTimestamp +
                ", preTimestamp=" + preTimestamp +
                ", isHitExperiment=" + isHitExperiment +
                ", group='" + group + '\'' +
                ", fmAppVersion='" + fmAppVersion + '\'' +
                ", platformType='" + platformType + '\'' +
                '}';
    }
}
