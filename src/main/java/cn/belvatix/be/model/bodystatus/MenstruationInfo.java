/*
 * Holds one menstruation record as a body-status detail: boolean flags for start, end,
 * in-progress, lasting, server-created and manual marking, plus symptom levels kept as plain int
 * codes. Each @EnumField names the nested enum that gives those codes meaning, and each enum's
 * fromValue turns a stored code back into a constant, falling back to UNKNOWN. equals, hashCode
 * and toString all use the same ten fields, and equals and hashCode also defer to the superclass.
 * hygieneProduct, hygieneProductList and manuallyMark are not among those fields.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.Getter;
import cn.belvatix.be.Setter;
import cn.belvatix.be.sa.SAExcluded;

import java.util.List;

public class MenstruationInfo extends BodyStatusDetail {
    /**
     * Holds a BloodClot code rather than the enum itself; a new object starts at 0, which is
     * UNKNOWN.
     */
    @EnumField(BloodClot.class)
    private int bloodClot;
    @EnumField(Color.class)
    private int color;
    @EnumField(Cramps.class)
    private int cramps;
    private int expectedTime;
    private int hygieneProduct;
    /**
     * setHygieneProductList stores the caller's list reference, so later changes to that list show
     * through here; it is left out of equals, hashCode and toString.
     */
    @SAExcluded
    private List<Integer> hygieneProductList;
    /**
     * The annotations name the accessors isEnd and setEnd, which match the methods below rather
     * than a doubled "isIs" form.
     */
    @Getter("isEnd")
    @Setter("setEnd")
    private boolean isEnd;
    @Getter("isStart")
    @Setter("setStart")
    private boolean isStart;
    @EnumField(Volume.class)
    private int volume;
    @Getter("isInProgress")
    @Setter("setInProgress")
    private boolean isInProgress = false;
    @Getter("isLasting")
    @Setter("setLasting")
    private boolean isLasting;
    @Getter("isCreatedByServer")
    @Setter("setCreatedByServer")
    private boolean isCreatedByServer = false;
    /**
     * The field drops the is prefix, but the annotations still point at isManuallyMark and
     * setManuallyMark; it does not take part in equals or hashCode.
     */
    @Getter("isManuallyMark")
    @Setter("setManuallyMark")
    private boolean manuallyMark = false;

    public enum BloodClot {
        UNKNOWN(0),
        NONE(1),
        LITTLE(2),
        LOTS(3);
        
        private final int value;

        BloodClot(int value) {
            this.value = value;
        }

        /**
         * Scans values() in declaration order and returns the first constant with a matching code.
         * Unboxing with intValue means a null argument throws NullPointerException, and an
         * unmatched code such as 7 returns UNKNOWN instead of failing.
         */
        public static BloodClot fromValue(Integer value) {
            for (BloodClot clot : values()) {
                if (clot.getValue() == value.intValue()) {
                    return clot;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum Color {
        UNKNOWN(0),
        PINK(1),
        RED(2),
        DARK_RED(3),
        LIGHT_PINK(4),
        BROWN(5);
        
        private final int value;

        Color(int value) {
            this.value = value;
        }

        /**
         * Same lookup as BloodClot.fromValue: 5 yields BROWN, while 6 yields UNKNOWN.
         */
        public static Color fromValue(Integer value) {
            for (Color color : values()) {
                if (color.getValue() == value.intValue()) {
                    return color;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum Cramps {
        UNKNOWN(0),
        MILD(1),
        MODERATE(2),
        SEVERE(3),
        DYING(4);
        
        private final int value;

        Cramps(int value) {
            this.value = value;
        }

        /**
         * Same lookup: 4 yields DYING, and any negative code yields UNKNOWN.
         */
        public static Cramps fromValue(Integer value) {
            for (Cramps cramps : values()) {
                if (cramps.getValue() == value.intValue()) {
                    return cramps;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * The codes run 1 to 5 and are not bit flags, so the single int field can hold only one
     * product; the separate list can carry several codes.
     */
    public enum HygieneProduct {
        UNKNOWN(0),
        SANITARY_PADS(1),
        TAMPON(2),
        PANTY_LINERS(3),
        MENSTRUAL_CUP(4),
        PERIOD_PANTS(5);
        
        private final int value;

        HygieneProduct(int value) {
            this.value = value;
        }

        public static HygieneProduct fromValue(Integer value) {
            for (HygieneProduct product : values()) {
                if (product.getValue() == value.intValue()) {
                    return product;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum Volume {
        UNKNOWN(0),
        LIGHT(1),
        MEDIUM(2),
        HEAVY(3),
        FEW(4);
        
        private final int value;

        Volume(int value) {
            this.value = value;
        }

        /**
         * Same lookup: 4 yields FEW even though FEW is declared after HEAVY, because matching uses
         * the stored code and not the ordinal.
         */
        public static Volume fromValue(Integer value) {
            for (Volume volume : values()) {
                if (volume.getValue() == value.intValue()) {
                    return volume;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return this.value;
        }
    }

    public boolean isStart() {
        return this.isStart;
    }

    public void setStart(boolean start) {
        this.isStart = start;
    }

    public boolean isEnd() {
        return this.isEnd;
    }

    public void setEnd(boolean end) {
        this.isEnd = end;
    }

    public boolean isInProgress() {
        return this.isInProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.isInProgress = inProgress;
    }

    public boolean isCreatedByServer() {
        return this.isCreatedByServer;
    }

    public void setCreatedByServer(boolean createdByServer) {
        this.isCreatedByServer = createdByServer;
    }

    public int getVolume() {
        return this.volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getCramps() {
        return this.cramps;
    }

    public void setCramps(int cramps) {
        this.cramps = cramps;
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getBloodClot() {
        return this.bloodClot;
    }

    public void setBloodClot(int bloodClot) {
        this.bloodClot = bloodClot;
    }

    public boolean isLasting() {
        return this.isLasting;
    }

    public void setLasting(boolean lasting) {
        this.isLasting = lasting;
    }

    public int getExpectedTime() {
        return this.expectedTime;
    }

    public void setExpectedTime(int expectedTime) {
        this.expectedTime = expectedTime;
    }

    public int getHygieneProduct() {
        return this.hygieneProduct;
    }

    public void setHygieneProduct(int hygieneProduct) {
        this.hygieneProduct = hygieneProduct;
    }

    public boolean isManuallyMark() {
        return this.manuallyMark;
    }

    public void setManuallyMark(boolean manuallyMark) {
        this.manuallyMark = manuallyMark;
    }

    public List<Integer> getHygieneProductList() {
        return this.hygieneProductList;
    }

    public void setHygieneProductList(List<Integer> hygieneProductList) {
        this.hygieneProductList = hygieneProductList;
    }

    @Override
    public String toString() {
        // Prints neither the superclass's fields nor hygieneProduct, hygieneProductList or
        // manuallyMark.
        return "MenstruationInfo{isStart=" + this.isStart + ", isEnd=" + this.isEnd + ", isInProgress=" + this.isInProgress + ", isCreatedByServer=" + this.isCreatedByServer + ", volume=" + this.volume + ", cramps=" + this.cramps + ", color=" + this.color + ", bloodClot=" + this.bloodClot + ", isLasting=" + this.isLasting + ", expectedTime=" + this.expectedTime + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a MenstruationInfo, and
        // calling super.equals first makes the inherited fields count.
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        MenstruationInfo that = (MenstruationInfo) o;
        return this.isStart == that.isStart && this.isEnd == that.isEnd && this.isInProgress == that.isInProgress && this.isCreatedByServer == that.isCreatedByServer && this.volume == that.volume && this.cramps == that.cramps && this.color == that.color && this.bloodClot == that.bloodClot && this.isLasting == that.isLasting && this.expectedTime == that.expectedTime;
    }

    @Override
    public int hashCode() {
        // Folds super.hashCode and then each field equals compares, in the same order, using the
        // usual multiplier of 31 and booleans as 1 or 0. Equal objects therefore hash alike, and
        // int overflow simply wraps.
        return (((((((((((((((((((super.hashCode() * 31) + (this.isStart ? 1 : 0)) * 31) + (this.isEnd ? 1 : 0)) * 31) + (this.isInProgress ? 1 : 0)) * 31) + (this.isCreatedByServer ? 1 : 0)) * 31) + this.volume) * 31) + this.cramps) * 31) + this.color) * 31) + this.bloodClot) * 31) + (this.isLasting ? 1 : 0)) * 31) + this.expectedTime;
    }
}
