/*
 * Describes one vaccine as a mutable bean with getters and setters, a toString over every field,
 * and two nested enums that turn the int costType and packageType codes into constants. Each
 * enum's fromValue scans its constants in declaration order and falls back to its first constant
 * when no code matches. Nothing converts the int fields automatically; callers go through
 * fromValue.
 */
package cn.belvatix.be.model;

import java.util.List;

public class Vaccine {
    private int id;//疫苗ID
    /**
     * Marked Deprecated but still read and written through its getter and setter and printed by
     * toString; the String country field sits beside it.
     */
    @Deprecated
    private int countryCode;//国家
    private String country;
    private int language;//语言
    private String name;//疫苗名
    private String subName;//疫苗别名
    private String desc;//疫苗描述
    private int vaccinationTime;//疫苗接种时间(孕周)
    private int costType;//疫苗费用类型(1-财政补贴，2-自费)
    private int packageType;//疫苗分类 1 --基础服务包 2--中级升级服务包
    private int vaccinationTimeInWeeks;//接种时间：孕检周
    /**
     * Holds ids of other vaccines; the setter keeps the caller's list by reference, and null is
     * allowed.
     */
    private List<Integer> replacement;//可替代疫苗ids

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getVaccinationTime() {
        return vaccinationTime;
    }

    public void setVaccinationTime(int vaccinationTime) {
        this.vaccinationTime = vaccinationTime;
    }

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public List<Integer> getReplacement() {
        return replacement;
    }

    public void setReplacement(List<Integer> replacement) {
        this.replacement = replacement;
    }

    public int getVaccinationTimeInWeeks() {
        return vaccinationTimeInWeeks;
    }

    public void setVaccinationTimeInWeeks(int vaccinationTimeInWeeks) {
        this.vaccinationTimeInWeeks = vaccinationTimeInWeeks;
    }

    /**
     * Includes the deprecated countryCode beside country. String fields are single-quoted, and the
     * replacement list prints through its own toString.
     */
    @Override
    public String toString() {
        return "Vaccine{" +
                "id=" + id +
                ", countryCode=" + countryCode +
                ", country='" + country + '\'' +
                ", language=" + language +
                ", name='" + name + '\'' +
                ", subName='" + subName + '\'' +
                ", desc='" + desc + '\'' +
                ", vaccinationTime=" + vaccinationTime +
                ", costType=" + costType +
                ", packageType=" + packageType +
                ", vaccinationTimeInWeeks=" + vaccinationTimeInWeeks +
                ", replacement=" + replacement +
                '}';
    }

    public enum CostType {

        PUBLIC(1),
        SELF(2);

        private final int value;

        CostType(int value) {
            this.value = value;
        }

        /**
         * The == compares the Integer argument by unboxing it against the int code, so a null
         * argument throws NullPointerException. An unknown code such as 3, or 0 from an unset
         * costType, returns PUBLIC, the same as 1.
         */
        public static CostType fromValue(Integer value) {
            for (CostType type : values()) {
                if (value == type.getValue()) {
                    return type;
                }
            }
            return PUBLIC;
        }

        public int getValue() {
            return value;
        }
    }

    public enum PackageType {

        BASIC(1),
        ADVANCED(2);

        private final int value;

        PackageType(int value) {
            this.value = value;
        }

        /**
         * Works like CostType.fromValue: null throws on unboxing, and any code other than 1 or 2,
         * such as 0 from an unset packageType, returns BASIC.
         */
        public static PackageType fromValue(Integer value) {
            for (PackageType type : values()) {
                if (value == type.getValue()) {
                    return type;
                }
            }
            return BASIC;
        }

        public int getValue() {
            return value;
        }
    }
}
