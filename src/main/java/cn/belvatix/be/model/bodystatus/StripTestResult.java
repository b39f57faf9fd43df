/*
 * Holds one test-strip measurement as a BodyStatusDetail: the outcome, the images, the line
 * positions and the strip readings. Most fields are plain ints that carry codes from the nested
 * enums. Each enum maps a code to a constant through getValue, and most also give a static
 * fromValue for decoding. Callers set fields through the setters and read them back through the
 * getters. Equality and hashing cover only a subset of the fields, together with the superclass
 * state.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;

public class StripTestResult extends BodyStatusDetail {

    /**
     * Comparison sign that goes with a reading: codes 0 to 2, each paired with a printable sign.
     * The int symbol field below stores one of these codes.
     */
    public static enum Symbol {
        EQUALS(0,"="), GREATER_THAN(1, ">"), LESSER_THAN(2, "<");

        /**
         * Scans every constant in declaration order and compares codes after unboxing, so a null
         * argument throws NullPointerException. An unknown code such as 7 falls back to EQUALS and
         * reads as "=".
         */
        public static Symbol fromValue(Integer value) {
            for ( Symbol symbol : Symbol.values()) {
                if (symbol.getValue() == value) {
                    return symbol;
                }
            }
            return EQUALS;
        }

        Symbol(int value, String symbol) {
            this.value = value;
            this.symbol = symbol;
        }

        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        private String symbol;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

    }

    /**
     * Kept apart from StripType because the same code decodes differently: code 5 is TSH here but
     * TESTOSTERONE in StripType, and code 6 is E1G here but PRL there.
     */
    public enum Ivy301StripType {
        INVALID(0), LH(1), FSH(2), HCG(3), PDG(4), TSH(5), E1G(6);

        /**
         * Unknown codes, such as 9, give INVALID, and a null argument throws NullPointerException
         * on unboxing.
         */
        public static Ivy301StripType fromValue(Integer value) {
            for ( Ivy301StripType type : Ivy301StripType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return INVALID;
        }

        Ivy301StripType(int value) {
            this.value = value;
        }

        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    public enum StripType {
        INVALID(0), LH(1), FSH(2), HCG(3), PDG(4), TESTOSTERONE(5), PRL(6), E2(7);

        /**
         * Works the same way as Ivy301StripType.fromValue but over this table, so fromValue(7)
         * gives E2 and fromValue(8) gives INVALID.
         */
        public static StripType fromValue(Integer value) {
            for ( StripType type : StripType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return INVALID;
        }

        StripType(int value) {
            this.value = value;
        }

        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Apart from MANUAL at 0, the codes are distinct powers of two, so each one occupies its own
     * bit. There is no fromValue, so callers decode the flag field themselves.
     */
    public enum Flag {
        MANUAL(0), FROM_DEVICE(1), FROM_IVY_2(2), FROM_IVY_301(4), FROM_IVY_201(8), FROM_IVY_103(16);

        Flag(int value) {
            this.value = value;
        }

        private final int value;

        public int getValue() {
            return value;
        }
    }

    public enum ResultType {
        UNKNOWN(0), LOW(1), HIGH(2), PEAK(3);

        ResultType(int value) {
            this.value = value;
        }

        private final int value;

        public int getValue() {
            return value;
        }

        /**
         * Decodes a stored resultType, for example 3 to PEAK and 9 to UNKNOWN. A null argument
         * throws NullPointerException.
         */
        public static ResultType fromValue(Integer type) {
            for ( ResultType status : ResultType.values()) {
                if (status.getValue() == type) {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }

    public enum TriggerType {
        UNKNOWN(0), NOT_REACH_PEAK(1), REACH_PEAK(2), TURN_WEAK(3);

        TriggerType(int value) {
            this.value = value;
        }

        private final int value;

        /**
         * Decodes a stored triggerType, falling back to UNKNOWN for a code outside 0 to 3.
         */
        public static TriggerType fromValue(Integer type) {
            for ( TriggerType triggerType : TriggerType.values()) {
                if (triggerType.getValue() == type) {
                    return triggerType;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DetectType {
        UNKNOWN(0), SUCCESS(1), TEST_LINE_FAILED(2), BOTH_LINE_FAILED(3);

        DetectType(int value) {
            this.value = value;
        }

        private final int value;

        public int getValue() {
            return value;
        }

        /**
         * Decodes a stored detectType, falling back to UNKNOWN for a code outside 0 to 3.
         */
        public static DetectType fromValue(Integer type) {
            for ( DetectType detectType : DetectType.values()) {
                if (detectType.getValue() == type) {
                    return detectType;
                }
            }
            return UNKNOWN;
        }
    }

    @EnumField(ResultType.class)
    protected int resultType;          // ResultType
    protected int timestamp;         // measure time
    protected String imgUrl;           // result image file url
    protected String originalImgUrl;           // origin image file url
    protected int timezone;
    @EnumField(DetectType.class)
    protected int detectType;      // DetectType
    protected int refLineX;            //CTL line pos
    protected int testLineX;           //T line pos
    protected int lineY;               //the row height
    @EnumField(TriggerType.class)
    protected int triggerType;       // TriggerType
    @EnumField(Flag.class)
    protected int flag;

    @EnumField(StripType.class)
    protected int stripType;             // StripType
    /**
     * Decoded with Ivy301StripType rather than StripType, so this field and stripType can carry
     * the same number with different meanings.
     */
    @EnumField(StripTestResult.Ivy301StripType.class)
    protected int ivy301StripType;
    @EnumField(StripTestResult.Symbol.class)
    protected int symbol;                // Symbol
    protected float potency;
    protected int ivy301OriginalValue;

    protected int measreSerialNo;
    protected int tLineResult;
    protected int c1LineResult;
    protected int c2LineResult;
    protected int concentrationValue;

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public int getDetectType() {
        return detectType;
    }

    public void setDetectType(int detectType) {
        this.detectType = detectType;
    }

    public int getRefLineX() {
        return refLineX;
    }

    public void setRefLineX(int refLineX) {
        this.refLineX = refLineX;
    }

    public int getTestLineX() {
        return testLineX;
    }

    public void setTestLineX(int testLineX) {
        this.testLineX = testLineX;
    }

    public int getLineY() {
        return lineY;
    }

    public void setLineY(int lineY) {
        this.lineY = lineY;
    }

    public String getOriginalImgUrl() {
        return originalImgUrl;
    }

    public void setOriginalImgUrl(String originalImgUrl) {
        this.originalImgUrl = originalImgUrl;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getStripType() {
        return stripType;
    }

    public void setStripType(int stripType) {
        this.stripType = stripType;
    }

    public int getIvy301StripType() {
        return ivy301StripType;
    }

    public void setIvy301StripType(int ivy301StripType) {
        this.ivy301StripType = ivy301StripType;
    }

    public int getSymbol() {
        return symbol;
    }

    public void setSymbol(int symbol) {
        this.symbol = symbol;
    }

    public float getPotency() {
        return potency;
    }

    public void setPotency(float potency) {
        this.potency = potency;
    }

    public int getIvy301OriginalValue() {
        return ivy301OriginalValue;
    }

    public void setIvy301OriginalValue(int ivy301OriginalValue) {
        this.ivy301OriginalValue = ivy301OriginalValue;
    }

    public int getMeasreSerialNo() {
        return measreSerialNo;
    }

    public void setMeasreSerialNo(int measreSerialNo) {
        this.measreSerialNo = measreSerialNo;
    }

    public int gettLineResult() {
        return tLineResult;
    }

    public void settLineResult(int tLineResult) {
        this.tLineResult = tLineResult;
    }

    public int getC1LineResult() {
        return c1LineResult;
    }

    public void setC1LineResult(int c1LineResult) {
        this.c1LineResult = c1LineResult;
    }

    public int getC2LineResult() {
        return c2LineResult;
    }

    public void setC2LineResult(int c2LineResult) {
        this.c2LineResult = c2LineResult;
    }

    public int getConcentrationValue() {
        return concentrationValue;
    }

    public void setConcentrationValue(int concentrationValue) {
        this.concentrationValue = concentrationValue;
    }

    /**
     * Prints only the fields declared in this class, not the superclass state.
     */
    @Override
    public String toString() {
        return "StripTestResult{" +
                "resultType=" + resultType +
                ", timestamp=" + timestamp +
                ", imgUrl='" + imgUrl + '\'' +
                ", originalImgUrl='" + originalImgUrl + '\'' +
                ", timezone=" + timezone +
                ", detectType=" + detectType +
                ", refLineX=" + refLineX +
                ", testLineX=" + testLineX +
                ", lineY=" + lineY +
                ", triggerType=" + triggerType +
                ", flag=" + flag +
                ", symbol=" + symbol +
                ", potency=" + potency +
                ", ivy301OriginalValue=" + ivy301OriginalValue +
                ", stripType=" + stripType +
                ", ivy301StripType=" + ivy301StripType +
                ", measreSerialNo=" + measreSerialNo +
                ", tLineResult=" + tLineResult +
                ", c1LineResult=" + c1LineResult +
                ", c2LineResult=" + c2LineResult +
                ", concentrationValue=" + concentrationValue +
                '}';
    }

    /**
     * Requires the same runtime class and superclass equality, then compares eleven fields from
     * resultType through originalImgUrl. Fields from stripType onward are not compared, so two
     * results that differ only in potency or concentrationValue are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        StripTestResult that = (StripTestResult) o;

        if (resultType != that.resultType) return false;
        if (timestamp != that.timestamp) return false;
        if (timezone != that.timezone) return false;
        if (detectType != that.detectType) return false;
        if (refLineX != that.refLineX) return false;
        if (testLineX != that.testLineX) return false;
        if (lineY != that.lineY) return false;
        if (triggerType != that.triggerType) return false;
        // Null-safe comparison: two null URLs match, but null against a non-null URL does not.
        if (imgUrl != null ? !imgUrl.equals(that.imgUrl) : that.imgUrl != null) return false;
        if (flag != that.flag) return false;
        return originalImgUrl != null ? originalImgUrl.equals(that.originalImgUrl) : that.originalImgUrl == null;
    }

    /**
     * Mixes in the same eleven fields that equals compares, so equal objects get equal hashes. The
     * int arithmetic wraps on overflow. For example, with a superclass hash h and resultType 2,
     * the first step gives 31h + 2.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + resultType;
        result = 31 * result + timestamp;
        result = 31 * result + (imgUrl != null ? imgUrl.hashCode() : 0);
        result = 31 * result + (originalImgUrl != null ? originalImgUrl.hashCode() : 0);
        result = 31 * result + timezone;
        result = 31 * result + detectType;
        result = 31 * result + refLineX;
        result = 31 * result + testLineX;
        result = 31 * result + lineY;
        result = 31 * result + triggerType;
        result = 31 * result + flag;
        return result;
    }
}
