/*
 * Describes one prenatal test item for a user and a pregnancy: name, timestamps, status, category,
 * content, fasting requirement, doctor advice and a photo string. The int status and category
 * fields take their codes from the nested Status and Category enums, whose fromValue lookups
 * return a default constant instead of failing on unknown codes. PrenatalTestSpecTable copies
 * pregnantTimestamp from a spec when it is built from one.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.Getter;

public class PrenatalTestSpec {

    private int id;

    private int userId;

    private String name;

    private int pregnantTimestamp;

    private int timestamp;

    private int status;

    private int category; // 1:第一季度 2:第二季度

    private String content;

    private boolean fasting;

    private String doctorAdvice;

    /**
     * This flag is separate from fasting and has its own accessors. Both are primitive booleans,
     * so each reads false until it is set.
     */
    private boolean fastingNotNull;

    private String photo;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The Getter annotation names this accessor "fasting" to match the field, while the method
     * itself carries the is prefix.
     */
    @Getter("fasting")
    public boolean isFasting() {
        return fasting;
    }

    public void setFasting(boolean fasting) {
        this.fasting = fasting;
    }

    public String getDoctorAdvice() {
        return doctorAdvice;
    }

    public void setDoctorAdvice(String doctorAdvice) {
        this.doctorAdvice = doctorAdvice;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getPregnantTimestamp() {
        return pregnantTimestamp;
    }

    public void setPregnantTimestamp(int pregnantTimestamp) {
        this.pregnantTimestamp = pregnantTimestamp;
    }

    /**
     * Uses the get prefix even though the value is a boolean, unlike isFasting.
     */
    public boolean getFastingNotNull() {
        return this.fastingNotNull;
    }

    public void setFastingNotNull(boolean fastingNotNull) {
        this.fastingNotNull = fastingNotNull;
    }

    @Override
    public String toString() {
        return "PrenatalTestSpec{" +
                "id=" + id +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", pregnantTimestamp=" + pregnantTimestamp +
                ", timestamp=" + timestamp +
                ", status=" + status +
                ", category=" + category +
                ", content='" + content + '\'' +
                ", fasting=" + fasting +
                ", doctorAdvice='" + doctorAdvice + '\'' +
                ", fastingNotNull=" + fastingNotNull +
                ", photo='" + photo + '\'' +
                '}';
    }

    /**
     * Status codes start at 1 and no constant holds 0, so the field's default of 0 maps to
     * ON_GOING through fromValue.
     */
    public enum Status {
        ON_GOING(1),
        FINISHED(2),
        DELETED(3),
        TERMINATED(4);
        private final int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * Unknown codes, for example 0 or 5, return ON_GOING rather than failing. A null argument
         * throws NullPointerException on unboxing.
         */
        public static Status fromValue(Integer value) {
            for (Status status : Status.values()) {
                if (status.getValue() == value) {
                    return status;
                }
            }
            return ON_GOING;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Category {
        FIRST_TRIMESTER(1),
        SECOND_TRIMESTER(2),
        THIRD_TRIMESTER(3),
        FOURTH_TRIMESTER(4);
        private final int value;

        Category(int value) {
            this.value = value;
        }

        /**
         * Codes outside 1 to 4 return FIRST_TRIMESTER, so an unknown category reads as the first
         * one.
         */
        public static Category fromValue(Integer value) {
            for (Category category : Category.values()) {
                if (category.getValue() == value) {
                    return category;
                }
            }
            return FIRST_TRIMESTER;
        }

        public int getValue() {
            return value;
        }
    }
}
