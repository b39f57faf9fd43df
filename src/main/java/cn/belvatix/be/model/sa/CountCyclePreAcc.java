/*
 * Records one comparison between a user's actual period start and the predicted start, together
 * with the prediction method, app version, platform, predicted duration, number of historical
 * cycles and regularity flag. The class only stores these values: gap is not computed from the two
 * timestamps here, so it stays 0 until setGap is called, even when both timestamps are set.
 */
package cn.belvatix.be.model.sa;

/**
 * Timestamps are held as int, so any epoch value must fit in 32 signed bits; unset String fields
 * are null and unset int fields are 0.
 */
public class CountCyclePreAcc {

    /**
     * 用户ID user_id
     */
    private int userId;

    /**
     * 事实经期开始时间 real_timestamp
     */
    private int realTimestamp;

    /**
     * 推理经期开始时间 pre_timestamp
     */
    private int preTimestamp;

    /**
     * 推理方式
     * method
     */
    private String predictMethod;

    /**
     * fm_app_version
     */
    private String fmAppVersion;

    /**
     * platform_type
     */
    private String platformType;

    /**
     * 预测的经期天数 predicted_period_duration
     */
    private int predictedPeriodDuration;

    /**
     * 足够多的相关数据时用户确认预测的经期开始时间 expected_start_time_confirm_method
     */
    private String expectedStartTimeConfirmMethod;

    /**
     * 历史计算经期周期的次数 number of historical cycles
     */
    private int numberofHistoricalCycles;

    /**
     * 用户所处的经期周期状态 regular_flag
     * Regular，Irregular，Undetected
     */
    private String regularFlag;

    /**
     * 推理gap gap
     */
    private int gap;

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getPredictMethod() {
        return predictMethod;
    }

    public void setPredictMethod(String predictMethod) {
        this.predictMethod = predictMethod;
    }

    public String getFmAppVersion() {
        return fmAppVersion;
    }

    public void setFmAppVersion(String fmAppVersion) {
        this.fmAppVersion = fmAppVersion;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public int getPredictedPeriodDuration() {
        return predictedPeriodDuration;
    }

    public void setPredictedPeriodDuration(int predictedPeriodDuration) {
        this.predictedPeriodDuration = predictedPeriodDuration;
    }

    public String getExpectedStartTimeConfirmMethod() {
        return expectedStartTimeConfirmMethod;
    }

    public void setExpectedStartTimeConfirmMethod(String expectedStartTimeConfirmMethod) {
        this.expectedStartTimeConfirmMethod = expectedStartTimeConfirmMethod;
    }

    /**
     * The getter keeps the lowercase "of" from the field name, so tools that follow JavaBeans
     * naming see the property as numberofHistoricalCycles.
     */
    public int getNumberofHistoricalCycles() {
        return numberofHistoricalCycles;
    }

    public void setNumberofHistoricalCycles(int numberofHistoricalCycles) {
        this.numberofHistoricalCycles = numberofHistoricalCycles;
    }

    public String getRegularFlag() {
        return regularFlag;
    }

    /**
     * regularFlag is a free String; nothing here restricts it to the three values listed on the
     * field or maps it to Names.IrregularFlag, whose constants differ.
     */
    public void setRegularFlag(String regularFlag) {
        this.regularFlag = regularFlag;
    }
}
