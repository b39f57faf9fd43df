/*
 * Records one rebate request: who asked for it, when it was applied and completed, the amount, the
 * payout type and account, and its status. The type and status fields are bare ints, and the
 * nested Type and Status enums turn those ints into constants through fromValue. Both lookups scan
 * values() in declaration order and fall back to their first constant when nothing matches, so an
 * unknown non-null code yields a constant rather than an error.
 */
package cn.belvatix.be.model;

public class RebateInfo {
    /**
     * ID.
     */
    private int id;
    /**
     * User ID.
     */
    private int userId;
    /**
     * Family Member ID.
     */
    private int familyMemberId;
    /**
     * Apply timestamp.
     */
    private int applyTimestamp;
    /**
     * Complete timestamp.
     */
    private int completeTimestamp;
    /**
     * Amount.
     */
    private int amount;
    /**
     * Type.
     */
    private int type;
    /**
     * Account.
     */
    private String account;
    /**
     * Status.
     */
    private int status;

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

    public int getFamilyMemberId() {
        return familyMemberId;
    }

    public void setFamilyMemberId(int familyMemberId) {
        this.familyMemberId = familyMemberId;
    }

    public int getApplyTimestamp() {
        return applyTimestamp;
    }

    public void setApplyTimestamp(int applyTimestamp) {
        this.applyTimestamp = applyTimestamp;
    }

    public int getCompleteTimestamp() {
        return completeTimestamp;
    }

    public void setCompleteTimestamp(int completeTimestamp) {
        this.completeTimestamp = completeTimestamp;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // account is quoted; every other field prints as a bare int.
        return "RebateInfo{" + "id=" + id
                + ", userId=" + userId
                + ", familyMemberId=" + familyMemberId
                + ", applyTimestamp=" + applyTimestamp
                + ", completeTimestamp=" + completeTimestamp
                + ", amount=" + amount
                + ", type=" + type
                + ", account='" + account + '\''
                + ", status=" + status + '}';
    }

    public enum Type {
        ALIPAY(0);

        private final int value;

        private Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Type has the single constant ALIPAY with value 0, so any non-null input returns ALIPAY:
         * 0 returns it by match and, for example, 3 returns it by fallback. A null argument is
         * unboxed for the == comparison and throws NullPointerException.
         */
        public static Type fromValue(Integer value) {
            for (Type type : Type.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return ALIPAY;
        }
    }

    public enum Status {
        OPEN(0),
        CLOSE(1),
        INVALID(2);

        private final int value;

        private Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Works the same way over OPEN 0, CLOSE 1 and INVALID 2. fromValue(1) returns CLOSE, while
         * fromValue(7) matches nothing and returns OPEN, so an unknown code reads as an open
         * rebate. Null throws on unboxing.
         */
        public static Status fromValue(Integer value) {
            for (Status status : Status.values()) {
                if (status.getValue() == value) {
                    return status;
                }
            }
            return OPEN;
        }
    }
}
