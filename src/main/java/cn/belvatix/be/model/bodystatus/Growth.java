/*
 * Stores height, weight and head circumference together with int codes for the length and weight
 * units they were entered in. getHeight(int) and getWeight(int) convert the stored value into a
 * requested unit when it is read and never change the stored fields. Head circumference has no
 * converting getter. equals compares the doubles bit-exactly, matching how hashCode folds them.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.unit.LengthUnit;
import cn.belvatix.be.unit.WeightUnit;

public class Growth extends BodyStatusDetail {
    @EnumField(LengthUnit.class)
    private int lengthUnit;
    @EnumField(WeightUnit.class)
    private int weightUnit;
    private double height;
    private double weight;
    private double headCircumference;

    public Growth() {
    }

    public int getLengthUnit() {
        return lengthUnit;
    }

    public void setLengthUnit(int lengthUnit) {
        this.lengthUnit = lengthUnit;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public double getHeight() {
        return height;
    }

    /**
     * Only INCH is told apart, and every other stored or requested code counts as one shared unit.
     * Stored 20 INCH requested in another unit gives 20 * 2.54 = 50.8; the reverse gives 50.8 *
     * 0.393700787, which is about 20.0.
     */
    public double getHeight(int heightUnit) {
        if (lengthUnit == LengthUnit.INCH.getValue()) {
            if (heightUnit == LengthUnit.INCH.getValue()) {
                return height;
            } else {
                return height * 2.5400;
            }
        } else {
            if (heightUnit == LengthUnit.INCH.getValue()) {
                return height * 0.393700787;
            } else {
                return height;
            }
        }
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * The parameter shadows the field, so this.weightUnit is the stored unit. POUND and JIN are
     * handled explicitly, and any other code, stored or requested, falls to the shared last
     * branch. For example, 10 POUND gives 9.0718474 in JIN and 4.5359237 in another unit, and 4 of
     * another unit gives 8.0 in JIN.
     */
    public double getWeight(int weightUnit) {
        if (this.weightUnit == WeightUnit.POUND.getValue()) {
            if (weightUnit == WeightUnit.POUND.getValue()) {
                return weight;
            } else if (weightUnit == WeightUnit.JIN.getValue()) {
                return weight * 0.90718474;
            }
            return weight * 0.45359237;
        } else if (this.weightUnit == WeightUnit.JIN.getValue()) {
            if (weightUnit == WeightUnit.POUND.getValue()) {
                return weight * 1.10231131;
            } else if (weightUnit == WeightUnit.JIN.getValue()) {
                return weight;
            }
            return weight * 0.5;
        } else {
            if (weightUnit == WeightUnit.POUND.getValue()) {
                return weight * 2.20462262;
            } else if (weightUnit == WeightUnit.JIN.getValue()) {
                return weight * 2.0;
            }
            return weight;
        }
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getHeadCircumference() {
        return headCircumference;
    }

    public void setHeadCircumference(double headCircumference) {
        this.headCircumference = headCircumference;
    }

    @Override
    public String toString() {
        return "Growth{" +
                "lengthUnit=" + lengthUnit +
                ", weightUnit=" + weightUnit +
                ", height=" + height +
                ", weight=" + weight +
                ", headCircumference=" + headCircumference +
                '}';
    }

    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps equals
     * consistent with the doubleToLongBits values used in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        Growth growth = (Growth) o;

        if (lengthUnit != growth.lengthUnit) return false;
        if (weightUnit != growth.weightUnit) return false;
        if (Double.compare(growth.height, height) != 0) return false;
        if (Double.compare(growth.weight, weight) != 0) return false;
        return Double.compare(growth.headCircumference, headCircumference) == 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + lengthUnit;
        result = 31 * result + weightUnit;
        // Each double is folded by XOR-ing the high and low 32 bits of its raw long form, so equal
        // bit patterns always hash alike.
        long temp;
        temp = Double.doubleToLongBits(height);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(weight);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(headCircumference);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
