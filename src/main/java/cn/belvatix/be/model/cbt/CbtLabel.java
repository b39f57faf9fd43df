/*
 * Maps integer codes to CBT labels; each label also carries a sort position, which differs from
 * its code for several labels.
 */
package cn.belvatix.be.model.cbt;

public enum CbtLabel {
    Unknown(0, 0),
    Anxiety(1, 1),
    Depression(2, 2),
    SelfEsteem(3, 3),
    Procrastination(4, 6),
    CBT(5, 5),
    Other(6, 8),
    SocialContact(7, 4),
    Meditation(8, 7);

    private int value;
    private int sort;

    CbtLabel(int value, int sort) {
        this.value = value;
        this.sort = sort;
    }

    /**
     * Scans every label in turn; e.g. 7 gives SocialContact (sort 4), an unmatched code gives
     * Unknown, and null throws NullPointerException when unboxed.
     */
    public static CbtLabel fromValue(Integer value) {
        for (CbtLabel label : values()) {
            if (label.value == value) {
                return label;
            }
        }
        return Unknown;
    }

    public int getValue() {
        return value;
    }

    public int getSort() {
        return sort;
    }
}
