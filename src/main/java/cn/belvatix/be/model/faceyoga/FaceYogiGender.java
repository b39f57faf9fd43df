/*
 * Maps stored gender codes 0 to 3 to constants; fromValue returns Invalid for any other code, such
 * as 4 or -1, and throws NullPointerException for null.
 */
package cn.belvatix.be.model.faceyoga;

public enum FaceYogiGender {
    Invalid(0),
    Female(1),
    Male(2),
    NonBinary(3);
    private final int value;
    FaceYogiGender(int value){
        this.value = value;
    }
    public static FaceYogiGender fromValue(Integer value) {
        for (FaceYogiGender e : FaceYogiGender.values()) {
            if (e.getValue() == value)
                return e;
        }
        return Invalid;
    }
    public int getValue() {
        return value;
    }
}
