/*
 * Describes one prenatal test image: its URI, an int type code read through the nested Type enum,
 * a timestamp and a flag for whether it is in a private bucket.
 */
package cn.belvatix.be.model;

public class PrenatalTestPhoto {
    private String imageUri;
    private int type;
    private int timestamp;
    private boolean isPrivateBucket;

    public enum Type {
        OTHERS(0),
        ULTRASOUND_TEST(1), // 胎儿超声波检查
        BLOOD_TEST(2),         // 抽血化验
        URINE_TEST(3),         //小便化验
        CARDIOGRAM(4),         // 心脏图
        COMMON_TEST(5);        // 普通检查数据

        private final int value;


        Type(int value) {
            this.value = value;
        }

        /**
         * Codes outside 0 to 5 fall back to OTHERS, the same constant that code 0 maps to.
         */
        public static Type fromValue(Integer value) {
            for (Type type : Type.values()) {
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

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The accessors use the bean property name privateBucket, while the field keeps the is prefix.
     */
    public boolean isPrivateBucket() {
        return isPrivateBucket;
    }

    public void setPrivateBucket(boolean privateBucket) {
        isPrivateBucket = privateBucket;
    }
}
