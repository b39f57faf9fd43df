/*
 * Carries a micro class id, a user id and a register type code, with RegisterType naming the codes
 * 0 to 2.
 */
package cn.belvatix.be.model.microclass;

public class MicroClassRequest {
    private int mcId;
    private int userId;
    private int registerType;

    /**
     * Leaves every field at 0; registerType 0 corresponds to RegisterType.DEFAULT.
     */
    public MicroClassRequest() {
    }

    /**
     * registerType is not set and stays 0, so new MicroClassRequest(5, 7) reads back as DEFAULT
     * through RegisterType.fromValue.
     */
    public MicroClassRequest(int mcId, int userId) {
        this.mcId = mcId;
        this.userId = userId;
    }

    public int getMcId() {
        return mcId;
    }

    public void setMcId(int mcId) {
        this.mcId = mcId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public static enum RegisterType {
        DEFAULT(0),
        CONSUME_POINTS(1),
        INVITE_FRIENDS(2),
        ;

        RegisterType(int value) {
            this.value = value;
        }

        private final int value;

        /**
         * Codes other than 0 to 2 return DEFAULT, as does 0 itself; null throws
         * NullPointerException on unboxing.
         */
        public static RegisterType fromValue(Integer i) {
            for (RegisterType v : RegisterType.values()) {
                if (v.getValue() == i) {
                    return v;
                }
            }
            return DEFAULT;
        }

        public int getValue() {
            return value;
        }
    }
}
