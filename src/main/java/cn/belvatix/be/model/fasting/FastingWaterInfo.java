/*
 * Holds one day's water record as a plain bean: the amount, the app version that wrote it and a
 * flag code, with Flag turning that stored int into a constant. Flag.fromValue falls back to
 * NORMAL on any unknown code, so a record with an unrecognised flag reads as live, not deleted.
 */
package cn.belvatix.be.model.fasting;

/**
 * Water drunk in a day, in hundredths of an ounce.
 */
public class FastingWaterInfo extends FastingBodyStatusDetail {
    /**
     * Kept as an int, so 1250 stands for 12.5 ounces, and anything finer than a hundredth cannot
     * be held.
     */
    private int amount;
    /**
     * App version that wrote the entry; null for entries of older versions.
     */
    private String version;
    /**
     * Code of Flag.
     */
    private int flag;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "FastingWaterInfo{" +
                "amount=" + amount +
                ", version='" + version + '\'' +
                ", flag=" + flag +
                '}';
    }

    public enum Flag {
        NORMAL(0),
        DELETED(1);

        private final int value;

        Flag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The constant with this value; an unknown value gives NORMAL.
         */
        public static Flag fromValue(int value) {
            // Linear scan over both constants: fromValue(1) returns DELETED, while fromValue(7) or
            // a negative code falls through to NORMAL.
            for (Flag item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return NORMAL;
        }
    }
}
