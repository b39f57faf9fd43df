/*
 * Holds one temperature reading for a user or family member: several result values, the unit code
 * they are stored in, timestamps, device origin and an int flag word. getResult picks realResult
 * when it is positive and otherwise accurateResult, then hands that value and the unit parsed from
 * the unit code to TemperatureUtil.getCelsius. The nested Flag enum supplies single-bit values
 * that can be combined in one int. appFlag starts at an AppFlag constant's value; every other
 * field keeps the Java default until set.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.aop.SetNullResponse;
import cn.belvatix.be.unit.TemperatureUnit;
import cn.belvatix.be.utils.TemperatureUtil;

import java.util.Arrays;

public class Temperature {
    private int id;
    private int userId;
    private int familyMemberId;
    private int timestamp;
    /**
     * @see cn.belvatix.be.unit.TemperatureUnit
     */
    private int unit;
    private short rapidEstimatedResult;
    private short estimatedResult;          //检测开始到5.5分钟时间内的估算结果
    private short accurateResult;           //基于估算结果的特征信息，通过算法推算出来的结果
    private short realResult;               //真实体温
    private short specialDayStatus;         //0：无异常 正值：手动输入 负值：特殊日/特殊情况

    private int displayTime;                //体温展示使用的时间戳，优先级：displayTime > timestamp > createTime
    private String source;                  //来源
    @EnumField(DeviceType.class)
    private int fromDevice;                 //精确到来源机型

    /**
     * toString prints this array's elements through Arrays.toString, or "null" when it was never
     * set.
     */
    @SetNullResponse
    private short[] originalResult;
    @SetNullResponse
    private short sampleIntervalMs;

    private int insertTime;
    private short measureDurationSecs;
    private int flag;
    @Deprecated
    private int type;
    private int timeZone;

    /**
     * Starts at an AppFlag constant's value instead of 0, so a new reading already carries that
     * flag before setAppFlag is called.
     */
    private int appFlag = AppFlag.FEMOMETER.getValue();
    private int createTime;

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

    public int getFamilyMemberId() {
        return familyMemberId;
    }

    public void setFamilyMemberId(int familyMemberId) {
        this.familyMemberId = familyMemberId;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public short getRapidEstimatedResult() {
        return rapidEstimatedResult;
    }

    public void setRapidEstimatedResult(short rapidEstimatedResult) {
        this.rapidEstimatedResult = rapidEstimatedResult;
    }

    public short getEstimatedResult() {
        return estimatedResult;
    }

    public void setEstimatedResult(short estimatedResult) {
        this.estimatedResult = estimatedResult;
    }

    public short getAccurateResult() {
        return accurateResult;
    }

    public void setAccurateResult(short accurateResult) {
        this.accurateResult = accurateResult;
    }

    public short getSpecialDayStatus() {
        return specialDayStatus;
    }

    public void setSpecialDayStatus(short specialDayStatus) {
        this.specialDayStatus = specialDayStatus;
    }

    public short[] getOriginalResult() {
        return originalResult;
    }

    public void setOriginalResult(short[] originalResult) {
        this.originalResult = originalResult;
    }

    public short getSampleIntervalMs() {
        return sampleIntervalMs;
    }

    public void setSampleIntervalMs(short sampleIntervalMs) {
        this.sampleIntervalMs = sampleIntervalMs;
    }

    public int getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(int insertTime) {
        this.insertTime = insertTime;
    }

    public short getMeasureDurationSecs() {
        return measureDurationSecs;
    }

    public void setMeasureDurationSecs(short measureDurationSecs) {
        this.measureDurationSecs = measureDurationSecs;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public short getRealResult() {
        return realResult;
    }

    public void setRealResult(short realResult) {
        this.realResult = realResult;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    /**
     * Takes realResult only when it is greater than 0; otherwise accurateResult is used even when
     * it is 0 or negative, e.g. realResult 0 and accurateResult 120 pass 120. Because the unit is
     * parsed per call, a setUnit between calls changes what the next call passes to getCelsius.
     */
    public short getResult(){
        if(getRealResult() > 0){
            return TemperatureUtil.getCelsius(realResult, TemperatureUnit.fromValue(unit));
        }else{
            return TemperatureUtil.getCelsius(accurateResult, TemperatureUnit.fromValue(unit));
        }
    }

    // 体温信息的状态
    public enum Flag{
        /**
         * Every constant after NORMAL is a distinct power of two from 1 to 512, so several combine
         * with bitwise or, e.g. TEMPERATURE_FLAG_MANUAL_INPUT | TEMPERATURE_FLAG_DEVICE_INPUT = 8
         * | 256 = 264, and one is tested with (word & getValue()) != 0; all ten bits together come
         * to 1023. NORMAL is 0, so that test can never detect it.
         */
        NORMAL(0),
        // 1 << 0 用户点击
        TEMPERATURE_FLAG_MANUAL_SELECTED(1),
        // 1 << 1 温度异常记录
        TEMPERATURE_FLAG_ABNORMAL(2),
        // 1 << 2 已删除标志
        TEMPERATURE_FLAG_DELETED(4),
        // 1 << 3 手动输入的数据
        TEMPERATURE_FLAG_MANUAL_INPUT(8),
        // 1 << 4 来源Android拔期体温器的离线数据
        TEMPERATURE_FLAG_OFFLINE(16),
        // 1 << 5 测量习惯被更改
        TEMPERATURE_FLAG_TEST_HABIT(32),
        // 1 << 6 平滑(插值)过
        TEMPERATURE_FLAG_SERVER_SMOOTHED(64),
        // 1 << 7 Server创建
        TEMPERATURE_FLAG_SERVER_CREATED(128),
        // 1 << 8 设备(包括网器接收器)输入
        TEMPERATURE_FLAG_DEVICE_INPUT(256),
        // 1 << 9 试用版
        TEMPERATURE_FLAG_TRY_DEMO(512);


        private final int value;

        Flag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getFromDevice() {
        return fromDevice;
    }

    public void setFromDevice(int fromDevice) {
        this.fromDevice = fromDevice;
    }

    @Override
    public String toString() {
        // Prints every field, with unit, displayTime, source and fromDevice placed last rather
        // than in declaration order.
        return "Temperature{" +
                "id=" + id +
                ", userId=" + userId +
                ", familyMemberId=" + familyMemberId +
                ", timestamp=" + timestamp +
                ", rapidEstimatedResult=" + rapidEstimatedResult +
                ", estimatedResult=" + estimatedResult +
                ", accurateResult=" + accurateResult +
                ", realResult=" + realResult +
                ", specialDayStatus=" + specialDayStatus +
                ", originalResult=" + Arrays.toString(originalResult) +
                ", sampleIntervalMs=" + sampleIntervalMs +
                ", insertTime=" + insertTime +
                ", measureDurationSecs=" + measureDurationSecs +
                ", flag=" + flag +
                ", type=" + type +
                ", timeZone=" + timeZone +
                ", appFlag=" + appFlag +
                ", createTime=" + createTime +
                ", unit=" + unit +
                ", displayTime=" + displayTime +
                ", source='" + source + '\'' +
                ", fromDevice=" + fromDevice +
                '}';
    }
}
