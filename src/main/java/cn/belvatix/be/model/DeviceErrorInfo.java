/*
 * Mutable record of a device error report: an id, a numeric errorCode, serialNum, insertTime,
 * userId and a numeric status, with some fields carrying annotations. Codes and statuses are kept
 * as raw ints. The nested ErrorCode and Status enums turn those ints into named constants through
 * fromValue, which scans every constant and falls back to a default instead of failing. Type
 * follows the same pattern with its own fallback.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.aop.SetNullResponse;

public class DeviceErrorInfo {

    @SetNullResponse
    private int id;
    /**
     * Kept as an int; ErrorCode.fromValue maps it back, so 2 gives ADC_DAMAGED and an unlisted 9
     * gives NORMAL.
     */
    @EnumField(ErrorCode.class)
    private int errorCode;
    @SetNullResponse
    private String serialNum;
    @SetNullResponse
    private int insertTime;
    @SetNullResponse
    private int userId;
    @EnumField(Status.class)
    @SetNullResponse
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public int getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(int insertTime) {
        this.insertTime = insertTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prints errorCode and status as raw ints, not as enum names.
     */
    @Override
    public String toString() {
        return "DeviceErrorInfo{" +
                "id=" + id +
                ", serialNum='" + serialNum + '\'' +
                ", insertTime=" + insertTime +
                ", errorCode=" + errorCode +
                ", userId=" + userId +
                ", status=" + status +
                '}';
    }

    public enum ErrorCode{
        NORMAL(0),
        NTC_SHORT_CIRCUIT(1),
        ADC_DAMAGED(2),
        ABNORMAL_POWER_CONSUMPTION(3),
        ABNORMAL_RESTART_TIME(4);

        private int value;

        ErrorCode(int value) {
            this.value = value;
        }

        /**
         * Scans all constants in turn and compares each value with the argument. The Integer is
         * unboxed, so null throws NullPointerException. A value with no matching constant returns
         * NORMAL, the same result as code 0.
         */
        public static ErrorCode fromValue(Integer inbornWeek) {
            for (ErrorCode errorCode: ErrorCode.values()) {
                if (errorCode.value == inbornWeek) return errorCode;
            }
            return NORMAL;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Status{
        UNKNOWN(0),
        UNDECIDED(1),
        DAMAGED(2),
        NORMAL(3);

        private int value;

        Status(int value){
            this.value = value;
        }
        /**
         * Same scan; any value outside 0 to 3 returns UNKNOWN.
         */
        public static Status fromValue(Integer inbornWeek) {
            for (Status errorStatus: Status.values()) {
                if (errorStatus.value == inbornWeek) return errorStatus;
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Type{
        UNDECIDED(1),
        DECIDED(2);

        private int value;

        Type(int value){
            this.value = value;
        }

        /**
         * Same scan, but an unmatched value such as 0 returns DECIDED.
         */
        public static Type fromValue(Integer inbornWeek) {
            for (Type errorType: Type.values()) {
                if (errorType.value == inbornWeek) return errorType;
            }
            return DECIDED;
        }

        public int getValue() {
            return value;
        }
    }

}
