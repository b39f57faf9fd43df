/*
 * Lists permission levels with the codes 0, 1, 2, 4 and 8.
 */
package cn.belvatix.be.model;

public enum Permission {
    UNKNOWN(0), // 无权限
    WRITE(1),
    READ(2),
    SILVER_PRIME(4), // 白银用户
    GOLD_PRIME(8); // 黄金用户

    private final int value;

    Permission(int value) {
        this.value = value;
    }

    /**
     * Matches a single code exactly, so a sum such as 3, or any unknown code, returns UNKNOWN.
     */
    public static Permission fromValue(Integer value) {
        for (Permission permission : values()) {
            if (permission.getValue() == value) {
                return permission;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
