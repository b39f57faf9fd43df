/*
 * Same code-to-host mapping as UserLocation, but with staging and test hosts and only codes 0 to
 * 2.
 */
package cn.belvatix.be.model;

public enum UserLocationEnv {
    UNKNOWN(0, ""),
    CN_QINGCLOUD(1, "api-staging.vendor-one.example"),
    US_AWS(2, "api-us-test.vendor-two.example");

    private final int value;
    private final String url;

    UserLocationEnv(int value, String url) {
        this.value = value;
        this.url = url;
    }

    /**
     * Since no constant has code 3, fromValue(3) returns UNKNOWN here even though UserLocation
     * maps 3; a null argument throws when it is unboxed.
     */
    public static UserLocationEnv fromValue(Integer value) {
        for (UserLocationEnv item : UserLocationEnv.class.getEnumConstants()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }

    public String getUrl() {
        return url;
    }
}
