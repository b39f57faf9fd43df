/*
 * Records one weight measurement as a BodyStatusDetail: the weight, several body-composition
 * readings as doubles, an entry flag, a unit code and a timestamp. Equality and hashing cover
 * every field declared here plus the superclass state, and treat doubles by their bit patterns so
 * that the two methods stay consistent.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.unit.WeightUnit;

public class WeightInfo extends BodyStatusDetail {

    /**
     * Source of the entry; the int flag field holds one of these codes. There is no fromValue, so
     * callers compare against getValue.
     */
    public enum Flag {
        MANUAL_INPUT(0), FROM_DEVICE(1);

        Flag(int value) {
            this.value = value;
        }

        private final int value;

        public int getValue() {
            return value;
        }
    }

    public enum Unit {
        UNKNOWN(0), KILOGRAM(1), POUND(2);

        Unit(int value) {
            this.value = value;
        }

        private final int value;

        public int getValue() {
            return value;
        }
    }

    private double weight;

    private double bodyFatRate;

    private double muscleRate;

    private double waterRate;

    private double visceralFat;

    private double metabolism;

    /**
     * Holds a Flag code: 0 for MANUAL_INPUT, 1 for FROM_DEVICE.
     */
    private int flag;                    // Flag

    /**
     * The annotation names WeightUnit from the unit package, not the nested Unit enum, so decode
     * this code with WeightUnit.
     */
    @EnumField(WeightUnit.class)
    private int unit;

    private int timestamp;

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public double getBodyFatRate() {
        return bodyFatRate;
    }

    public void setBodyFatRate(double bodyFatRate) {
        this.bodyFatRate = bodyFatRate;
    }

    public double getMuscleRate() {
        return muscleRate;
    }

    public void setMuscleRate(double muscleRate) {
        this.muscleRate = muscleRate;
    }

    public double getWaterRate() {
        return waterRate;
    }

    public void setWaterRate(double waterRate) {
        this.waterRate = waterRate;
    }

    public double getVisceralFat() {
        return visceralFat;
    }

    public void setVisceralFat(double visceralFat) {
        this.visceralFat = visceralFat;
    }

    public double getMetabolism() {
        return metabolism;
    }

    public void setMetabolism(double metabolism) {
        this.metabolism = metabolism;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Prints only this class's fields, not the superclass state.
        return "WeightInfo{" +
                "weight=" + weight +
                ", bodyFatRate=" + bodyFatRate +
                ", muscleRate=" + muscleRate +
                ", waterRate=" + waterRate +
                ", visceralFat=" + visceralFat +
                ", metabolism=" + metabolism +
                ", flag=" + flag +
                ", unit=" + unit +
                ", timestamp=" + timestamp +
                '}';
    }

    /**
     * Equality compares the same fields that hashCode mixes in, besides the superclass state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        WeightInfo that = (WeightInfo) o;

        // Double.compare matches on bit-level identity, so NaN equals NaN, while 0.0 and -0.0
        // differ. This agrees with the doubleToLongBits values used in hashCode.
        if (Double.compare(that.weight, weight) != 0) return false;
        if (Double.compare(that.bodyFatRate, bodyFatRate) != 0) return false;
        if (Double.compare(that.muscleRate, muscleRate) != 0) return false;
        if (Double.compare(that.waterRate, waterRate) != 0) return false;
        if (Double.compare(that.visceralFat, visceralFat) != 0) return false;
        if (Double.compare(that.metabolism, metabolism) != 0) return false;
        if (flag != that.flag) return false;
        if (unit != that.unit) return false;
        return timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each double is folded from 64 bits into an int by XORing its high half into its low
        // half. For example, weight 1.0 has the bits 0x3FF0000000000000; the low half is zero, so
        // the fold gives 0x3FF00000, which is 1072693248.
        long temp;
        temp = Double.doubleToLongBits(weight);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(bodyFatRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(muscleRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(waterRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(visceralFat);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(metabolism);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + flag;
        result = 31 * result + unit;
        result = 31 * result + timestamp;
        return result;
    }
}
