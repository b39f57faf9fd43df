/*
 * Maps int codes 0 to 5 to detection-method constants. fromValue scans them in declaration order,
 * returns UNKNOWN for an unmatched code and throws NullPointerException on null through unboxing.
 */
package cn.belvatix.be.model;

public enum DetectMethod {
    UNKNOWN(0),
    AutoPhoto(1),
    ManualPhoto(2),
    AlbumPhoto(3),
    IntelligentRecognition(4),
    LogManually(5);

    private int value;

    DetectMethod(int value) {
        this.value = value;
    }

    public static DetectMethod fromValue(Integer value) {
        for (DetectMethod source : values()) {
            if (source.getValue() == value) {
                return source;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
