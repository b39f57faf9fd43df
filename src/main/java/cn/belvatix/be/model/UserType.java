/*
 * Maps a one-bit short code to a user goal, and a goal to its name in Names.Goal.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.sa.Names;

public enum UserType {
    CONCEPTION((short) 0x01),
    CONTRACEPTION((short) 0x02),
    MENSTRUATION((short) 0x04),
    PREGNANCY_DETECTION((short) 0x08);

    private final short type;

    UserType(short type) {
        this.type = type;
    }

    public short getValue() {
        return type;
    }

    /**
     * Matches by exact value, so a combined code such as 0x05 matches nothing and falls back to
     * CONCEPTION. A null argument throws NullPointerException on unboxing.
     */
    public static UserType fromValue(Short type) {
        for (UserType t : values()) {
            if (t.getValue() == type) {
                return t;
            }
        }
        return CONCEPTION;
    }

    /**
     * fromValue never returns null, so the default branch is not reached.
     */
    public static String getGoalName(short type) {
        UserType t = fromValue(type);
        switch (t) {
            case CONCEPTION:
                return Names.Goal.TTC.name();
            case CONTRACEPTION:
                return Names.Goal.TTA.name();
            case MENSTRUATION:
                return Names.Goal.TTT.name();
            case PREGNANCY_DETECTION:
                return Names.Goal.Pregnant.name();
            default:
                return "";
        }
    }
}
