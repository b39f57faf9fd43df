/*
 * Maps int codes to two target constants; fromValue returns NORMAL for 0 and for any code it does
 * not know, e.g. 5.
 */
package cn.belvatix.be.model;

public enum Target {
    NORMAL(0),
    EU_FEMOMETER_APP(1);
    private final int value;

    Target(int value){
        this.value=value;
    }

    public static Target fromValue(Integer value) {
        for (Target target:Target.values()) {
            if (target.getValue() == value) {
                return target;
            }
        }
        return NORMAL;
    }

    public int getValue() {
        return this.value;
    }
}
