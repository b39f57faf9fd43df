/*
 * Describes one uploaded laboratory report: a Type code, a URL, an int timestamp and a flag for a
 * private bucket. Type maps the codes 0 to 10 to named tests, and unmatched codes become OTHERS.
 * equals and hashCode compare the superclass state, type, timestamp and url.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;

public class LaboratoryReport extends BodyStatusDetail {
    @EnumField(Type.class)
    private int type;
    private String url;
    private int timestamp;
    /**
     * This flag takes no part in equals or hashCode, so two reports that differ only here are
     * equal and hash alike.
     */
    private boolean isPrivateBucket;

    public LaboratoryReport() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isPrivateBucket() {
        return isPrivateBucket;
    }

    /**
     * The setter name drops the "is" prefix, while the getter keeps it as isPrivateBucket.
     */
    public void setPrivateBucket(boolean privateBucket) {
        isPrivateBucket = privateBucket;
    }

    @Override
    public String toString() {
        return "LaboratoryReport{" +
                "type=" + type +
                ", url='" + url + '\'' +
                ", timestamp=" + timestamp +
                ", isPrivateBucket=" + isPrivateBucket +
                '}';
    }

    /**
     * Equal only for the exact same class with equal superclass state and matching type, timestamp
     * and url; url is compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        LaboratoryReport that = (LaboratoryReport) o;

        if (type != that.type) return false;
        if (timestamp != that.timestamp) return false;
        return url != null ? url.equals(that.url) : that.url == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + type;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + timestamp;
        return result;
    }

    public enum Type {
        OTHERS(0),
        HORMONE_BLOOD_TEST(1),
        OVARIAN_TEST(2),
        LEUKORRHEA_TEST(3),
        EARLY_PREGNANCY_TEST(4),
        THYROID_FUNCTION_TEST(5),
        FALLOPIAN_TUBE_FUNCTION_TEST(6),
        SEMEN_ROUTINE_TEST(7),
        HYSTEROSCOPY_TEST(8),
        LAPAROSCOPY_TEST(9),
        COLPOSCOPY_TEST(10);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Linear search over the constants; the Integer is unboxed for the comparison, so null
         * throws NullPointerException, and any code outside 0 to 10 returns OTHERS, the same as
         * code 0.
         */
        public static Type fromValue(Integer value) {
            for (Type type : values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }

            return OTHERS;
        }

        public int getValue() {
            return value;
        }
    }
}
