/*
 * Maps a numeric region code to a constant carrying an API host name, with UNKNOWN as code 0 and
 * an empty host.
 */
package cn.belvatix.be.model;

public enum UserLocation {
    UNKNOWN(0, ""),
    CN_QINGCLOUD(1, "api.vendor-one.example"),
    US_AWS(2, "api-us.vendor-two.example"),
    EU_AWS(3, "api-eu.vendor-two.example");

    private final int value;
    private final String url;

    UserLocation(int value, String url) {
        this.value = value;
        this.url = url;
    }

    /**
     * Returns the first constant whose code matches, else UNKNOWN; a null argument throws
     * NullPointerException when it is unboxed at the comparison.
     */
    public static UserLocation fromValue(Integer value) {
        for (UserLocation item : UserLocation.class.getEnumConstants()) {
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
