/*
 * Holds one person record tied to a user account as a mutable bean: identity, gender, body
 * measurements with their own unit codes, birthday, status, role, timezone and a banner id, with a
 * getter and setter for each field and a toString that prints all seventeen fields. Three nested
 * enums name the integer codes used for gestational age, record status and role. Each enum turns
 * an int back into a constant with fromValue, which scans values() and falls back to a default
 * when no code matches. The class stores status, role and gestationalAge as raw ints and never
 * calls these enums, so callers do the conversion.
 */
package cn.belvatix.be.model;

public class FamilyMember {
    private int id;
    private int userId;
    private String nickname;
    /**
     * Unlike the int-coded fields this is an enum reference, so it stays null until set and
     * toString then prints "null".
     */
    private Gender gender;
    private String avatarAddress;
    private int height;
    private int weight;
    /**
     * Units are kept as separate int codes beside the numbers; this class does no unit conversion,
     * so height and weight mean nothing without heightUnit and weightUnit.
     */
    private int weightUnit;
    private String deviceNickname;
    /**
     * A plain int; no date type or conversion is applied here.
     */
    private int birthday;
    /**
     * Raw code for Status; an unset record holds 0, which Status.fromValue reads as INVALID.
     */
    private int status;
    private int heightUnit;
    private int headCircumference;

    /**
     * Raw code for GestationalAge; the default 0 reads as UNKNOWN.
     */
    private int gestationalAge;
    private String timezone;
    /**
     * Raw code for Role; the default 0 reads as BABY, not OTHER, so a record whose role was never
     * set looks like BABY.
     */
    private int role;
    private int userBannerId;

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getDeviceNickname() {
        return deviceNickname;
    }

    public void setDeviceNickname(String deviceNickname) {
        this.deviceNickname = deviceNickname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHeightUnit() {
        return heightUnit;
    }

    public void setHeightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }

    public int getHeadCircumference() {
        return headCircumference;
    }

    public void setHeadCircumference(int headCircumference) {
        this.headCircumference = headCircumference;
    }

    public int getGestationalAge() {
        return gestationalAge;
    }

    public void setGestationalAge(int gestationalAge) {
        this.gestationalAge = gestationalAge;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getUserBannerId() {
        return userBannerId;
    }

    public void setUserBannerId(int userBannerId) {
        this.userBannerId = userBannerId;
    }

    @Override
    public String toString() {
        return "FamilyMember{" +
                "id=" + id +
                ", userId=" + userId +
                ", nickname='" + nickname + '\'' +
                ", gender=" + gender +
                ", avatarAddress='" + avatarAddress + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", weightUnit=" + weightUnit +
                ", deviceNickname='" + deviceNickname + '\'' +
                ", birthday=" + birthday +
                ", status=" + status +
                ", heightUnit=" + heightUnit +
                ", headCircumference=" + headCircumference +
                ", gestationalAge=" + gestationalAge +
                ", timezone='" + timezone + '\'' +
                ", role=" + role +
                ", userBannerId=" + userBannerId +
                '}';
    }
    
    /**
     * Codes run 0 to 12 in declaration order, but fromValue matches the stored code rather than
     * the ordinal, so a new constant needs only a code that no other constant uses.
     */
    public enum GestationalAge {
        UNKNOWN(0),
        GA_W28_LESS(1),
        GA_W28(2),
        GA_W29(3),
        GA_W30(4),
        GA_W31(5),
        GA_W32(6),
        GA_W33(7),
        GA_W34(8),
        GA_W35(9),
        GA_W36(10),
        GA_W37_W41(11),
        GA_W42_PLUS(12);

        private final int value;

        GestationalAge(int value){
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear scan over the constants, for example fromValue(11) gives GA_W37_W41 and
         * fromValue(20) gives UNKNOWN.
         */
        public static GestationalAge fromValue(Integer value){
            for(GestationalAge age : GestationalAge.values()){
                // The Integer argument is unboxed for ==, so a null argument throws
                // NullPointerException instead of reaching the fallback.
                if(age.getValue() == value) return age;
            }

            return UNKNOWN;
        }
    }

    public enum Status {
        INVALID(0),
        VALID(1),
        DELETED(2);

        Status(int value) {
            this.value = value;
        }

        private final int value;

        public int getValue() {
            return value;
        }

        /**
         * Same scan as GestationalAge.fromValue: 1 gives VALID, and any code outside 0 to 2, such
         * as 5, gives INVALID; null throws NullPointerException on unboxing.
         */
        public static Status fromValue(Integer value){
            for(Status status : Status.values()){
                if(status.getValue() == value) return status;
            }
            return INVALID;
        }
    }


    public enum Role {
        BABY(0),    //宝宝
        SELF(1),    //本人
        OTHER(2);   //其他亲属

        Role(int value) {
            this.value = value;
        }

        private final int value;

        public int getValue() {
            return value;
        }

        /**
         * Unmatched codes, such as 7, fall back to OTHER rather than to BABY, which owns code 0.
         */
        public static Role fromValue(Integer value){
            for(Role role : Role.values()){
                if(role.getValue() == value) return role;
            }
            return OTHER;
        }
    }

}
