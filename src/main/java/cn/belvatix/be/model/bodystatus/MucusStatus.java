/*
 * Deprecated enum of mucus states whose codes are powers of two from 1 to 16, so they could be
 * ORed together.
 */
package cn.belvatix.be.model.bodystatus;

@Deprecated
public enum MucusStatus {
    DRY(1),
    STICKY(2),
    CREAMY(4),
    WATERY(8),
    EGG_WHITE(16);
    
    private final int status;

    MucusStatus(int status) {
        this.status = status;
    }

    /**
     * Matches only a single exact code. A combined value such as 3 (DRY|STICKY) or an unknown code
     * returns DRY, and null throws on unboxing.
     */
    public static MucusStatus fromValue(Integer value) {
        for (MucusStatus status : values()) {
            if (status.status == value.intValue()) {
                return status;
            }
        }
        return DRY;
    }

    public int getValue() {
        return this.status;
    }
}
