/*
 * Holds one user's paired-relationship questionnaire answers as integer codes, with nested enums
 * that turn each code back into a named choice. Each coded field carries @EnumField naming the
 * enum whose values it holds. purpose is a list because several codes can be stored at once. Each
 * enum's fromValue scans values() in declaration order and returns the first constant whose value
 * matches. When nothing matches it falls back to a default constant, so an unknown code never
 * yields null.
 */
package cn.belvatix.be.model.paired;

import cn.belvatix.be.EnumField;

import java.util.List;

public class PairedUserInfo {
    private int id;
    private int userId;
    private int appFlag;
    @EnumField(Purpose.class)
    private List<Integer> purpose;
    @EnumField(TogetherTime.class)
    private int togetherTime;
    @EnumField(CurrentRelationship.class)
    private int currentRelationship;
    @EnumField(LiveTogether.class)
    private int liveTogether;
    @EnumField(Child.class)
    private int child;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public List<Integer> getPurpose() {
        return purpose;
    }

    public void setPurpose(List<Integer> purpose) {
        this.purpose = purpose;
    }

    public int getTogetherTime() {
        return togetherTime;
    }

    public void setTogetherTime(int togetherTime) {
        this.togetherTime = togetherTime;
    }

    public int getCurrentRelationship() {
        return currentRelationship;
    }

    public void setCurrentRelationship(int currentRelationship) {
        this.currentRelationship = currentRelationship;
    }

    public int getLiveTogether() {
        return liveTogether;
    }

    public void setLiveTogether(int liveTogether) {
        this.liveTogether = liveTogether;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    @Override
    public String toString() {
        return "PairedUserInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", purpose=" + purpose +
                ", togetherTime=" + togetherTime +
                ", currentRelationship=" + currentRelationship +
                ", liveTogether=" + liveTogether +
                ", child=" + child +
                '}';
    }

    /**
     * Each constant carries a value, which is the stored code, and a separate label number. The
     * two match for most constants but differ for CreateFutureAndGrowth (value 5, label 6),
     * RepairTrust (value 6, label 5) and Other (value 7, label 0), so callers must not use one in
     * place of the other.
     */
    public enum Purpose {
        Invalid(0,0),
        ImproveCommunication(1,1),
        ReduceConflict(2,2),
        ImproveSexAndIntimacy(3,3),
        BetterManageFinances(4,4),
        CreateFutureAndGrowth(5,6),
        RepairTrust(6,5),
        Other(7,0),
        ;

        private final int value;
        private final int label;

        Purpose(int value, int label) {
            this.value = value;
            this.label = label;
        }

        /**
         * The Integer argument is unboxed for the == comparison, so passing null throws
         * NullPointerException instead of returning Invalid. For example, fromValue(6) returns
         * RepairTrust and fromValue(9) returns Invalid.
         */
        public static Purpose fromValue(Integer value) {
            for (Purpose e : Purpose.values()) {
                if (e.getValue() == value) {
                    return e;
                }
            }
            return Invalid;
        }

        public int getValue() {
            return value;
        }

        public int getLabel() {
            return label;
        }
    }

    public enum TogetherTime {
        Invalid(0),
        LessThanSixMonths(1),
        SixMonthsToOneYear(2),
        OneYearsToTwoYears(3),
        TwoYearsToThreeYears(4),
        MoreThanFiveYears(5),
        ;

        private final int value;

        TogetherTime(int value) {
            this.value = value;
        }

        /**
         * Codes 0 to 5 map one to one onto the constants in order, and any other code, such as 6,
         * returns Invalid.
         */
        public static TogetherTime fromValue(Integer value) {
            for (TogetherTime e : TogetherTime.values()) {
                if (e.getValue() == value) {
                    return e;
                }
            }
            return Invalid;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CurrentRelationship {
        Invalid(0),
        Dating(1),
        Engaged(2),
        Married(3),
        CommittedNotMarried(4),
        SomethingElse(5),
        ;

        private final int value;

        CurrentRelationship(int value) {
            this.value = value;
        }

        public static CurrentRelationship fromValue(Integer value) {
            for (CurrentRelationship e : CurrentRelationship.values()) {
                if (e.getValue() == value) {
                    return e;
                }
            }
            return Invalid;
        }

        public int getValue() {
            return value;
        }
    }

    public enum LiveTogether {
        Invalid(0),
        Yes(1),
        TogetherSoon(2),
        LongDistance(3),
        No(4),
        ;

        private final int value;

        LiveTogether(int value) {
            this.value = value;
        }

        public static LiveTogether fromValue(Integer value) {
            for (LiveTogether e : LiveTogether.values()) {
                if (e.getValue() == value) {
                    return e;
                }
            }
            return Invalid;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Child {
        Invalid(0,false),
        No(1,false),
        Yes(2,true),
        ;

        private final int value;
        /**
         * hasChildren is true only for Yes, so Invalid and No both report false.
         */
        private final boolean hasChildren;

        Child(int value, boolean hasChildren) {
            this.value = value;
            this.hasChildren = hasChildren;
        }

        /**
         * Unlike the other lookups here, an unmatched code such as 7 returns No rather than
         * Invalid, so isHasChildren reads false for unknown input.
         */
        public static Child fromValue(Integer value) {
            for (Child e : Child.values()) {
                if (e.getValue() == value) {
                    return e;
                }
            }
            return No;
        }

        public int getValue() {
            return value;
        }

        public boolean isHasChildren() {
            return hasChildren;
        }
    }
}
