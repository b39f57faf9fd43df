/*
 * Stores a spotting observation as two int codes, color and volume, each backed by a nested enum
 * that converts between codes and constants. equals, hashCode and toString all use exactly these
 * two fields, with equals and hashCode consulting the superclass first.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;

public class SpottingInfo extends BodyStatusDetail {

    @EnumField(SpottingInfo.Color.class)
    private int color;
    @EnumField(SpottingInfo.Volume.class)
    private int volume;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public String toString() {
        return "SpottingInfo{" +
                "color=" + color +
                ", volume=" + volume +
                '}';
    }

    /**
     * Both fields must match after the superclass and class checks; for example, a red entry with
     * volume 1 differs from a red entry with volume 2.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SpottingInfo that = (SpottingInfo) o;

        if (color != that.color) return false;
        return volume == that.volume;
    }

    /**
     * Mixes color then volume into the superclass hash with multiplier 31; with a super hash of 0,
     * color 2 and volume 1 give 31*(31*0+2)+1 = 63.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + color;
        result = 31 * result + volume;
        return result;
    }

    /**
     * Codes 0 to 3; fromValue returns UNKNOWN for any other int.
     */
    public enum Volume {
        UNKNOWN(0),
        LIGHT(1),
        MEDIUM(2),
        HEAVY(3);

        private final int value;

        Volume(final int value) {
            this.value = value;
        }

        public static Volume fromValue(Integer integer) {
            for (Volume t : Volume.values()) {
                if (t.value == integer) {
                    return t;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 5 in declaration order; fromValue scans them, falls back to UNKNOWN, and throws
     * NullPointerException on a null argument.
     */
    public enum Color {
        UNKNOWN(0),
        DARK_RED(1),
        RED(2),
        PINK(3),
        LIGHT_PINK(4),
        BROWN(5);

        private final int value;

        Color(final int value) {
            this.value = value;
        }

        public static Color fromValue(Integer integer) {
            for (Color t : Color.values()) {
                if (t.value == integer) {
                    return t;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

}
