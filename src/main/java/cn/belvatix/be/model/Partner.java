/*
 * Represents a pairing between a master user and a partner user, carrying a code, a status, an app
 * flag, a contact string, an account type and a together time. The nested Status and AccountType
 * enums map int codes to constants, and their fromValue lookups fall back to UNKNOWN for unmatched
 * codes. equals and hashCode use the same set of fields, so equal instances hash alike in
 * hash-based collections.
 */
package cn.belvatix.be.model;

public class Partner {
    /**
     * The first seven fields are package-private, so other classes in cn.belvatix.be.model can
     * read them directly. accountType and togetherTime can only be reached through their
     * accessors.
     */
    int id;
    int masterUserId;
    int partnerUserId;
    String code;
    int status;
    int appFlag;
    String partnerContact;
    private int accountType;
    private int togetherTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(int masterUserId) {
        this.masterUserId = masterUserId;
    }

    public int getPartnerUserId() {
        return partnerUserId;
    }

    public void setPartnerUserId(int partnerUserId) {
        this.partnerUserId = partnerUserId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getPartnerContact() {
        return partnerContact;
    }

    public void setPartnerContact(String partnerContact) {
        this.partnerContact = partnerContact;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getTogetherTime() {
        return togetherTime;
    }

    public void setTogetherTime(int togetherTime) {
        this.togetherTime = togetherTime;
    }

    /**
     * The fields are compared one by one, with code and partnerContact checked null-safely.
     * accountType takes no part, so two partners that differ only in account type compare equal.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Partner partner = (Partner) o;

        if (id != partner.id) return false;
        if (masterUserId != partner.masterUserId) return false;
        if (partnerUserId != partner.partnerUserId) return false;
        if (status != partner.status) return false;
        if (appFlag != partner.appFlag) return false;
        if (code != null ? !code.equals(partner.code) : partner.code != null) return false;
        if (togetherTime != partner.togetherTime) return false;
        return partnerContact != null ? partnerContact.equals(partner.partnerContact) : partner.partnerContact == null;
    }

    @Override
    public String toString() {
        return "Partner{" +
                "id=" + id +
                ", masterUserId=" + masterUserId +
                ", partnerUserId=" + partnerUserId +
                ", code='" + code + '\'' +
                ", status=" + status +
                ", appFlag=" + appFlag +
                ", partnerContact='" + partnerContact + '\'' +
                ", accountType=" + accountType +
                ", togetherTime=" + togetherTime +
                '}';
    }

    @Override
    public int hashCode() {
        // Folds in the same fields as equals using the usual multiply-by-31 step, with null
        // strings adding 0, which keeps equal objects on equal hashes. For example, id 1 and
        // masterUserId 2 give 31*1+2 = 33 before the next field is added.
        int result = id;
        result = 31 * result + masterUserId;
        result = 31 * result + partnerUserId;
        result = 31 * result + (code != null ? code.hashCode() : 0);
        result = 31 * result + status;
        result = 31 * result + appFlag;
        result = 31 * result + togetherTime;
        result = 31 * result + (partnerContact != null ? partnerContact.hashCode() : 0);
        return result;
    }

    public enum Status {
        UNKNOWN(0),
        INIT(1),
        VALID(2),
        INVALID_BY_MASTER(3),
        INVALID_BY_PARTNER(4);

        private int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and returns the first one whose code matches.
         * An unmatched code such as 9 yields UNKNOWN, and a null argument throws
         * NullPointerException when it is unboxed for the comparison.
         */
        public static Status fromValue(Integer value) {
            for (Status status : Status.values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    // 账号类型
    public enum AccountType {
        UNKNOWN(0),
        EMAIL(1),
        PHONE(2),
        TEMPORARY(3),
        GOOGLE(4),
        APPLE(5),
        WECHAT(6);
        private int value;

        AccountType(int value) {
            this.value = value;
        }

        /**
         * Uses the same lookup as Status.fromValue: codes 0 to 6 map to their constants, any other
         * code maps to UNKNOWN, and null throws NullPointerException on unboxing.
         */
        public static AccountType fromValue(Integer value) {
            for (AccountType accountType : AccountType.values()) {
                if (accountType.value == value) {
                    return accountType;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }
}
