/*
 * Records one thought-analysis entry as a BodyStatusDetail: a timestamp, two free-text contents
 * and a list of distortion codes. The codes are decoded through the nested enum. The class does
 * not override equals or hashCode.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;

import java.util.List;

public class ThoughtAnalysis extends BodyStatusDetail {

    /**
     * Distortion categories, coded 0 to 10, with INVALID at 0.
     */
    public enum distortionsType {
        INVALID(0), SHOULD_STATEMENT(1), NOTHING_THINKING(2), CONCLUSIONS(3), POSITIVE(4), CATASTRPHIZING(5),
        MENTAL_FILTERS(6), BLAME(7), EMOTIONAL_REASONING(8), LABELING(9), OVERGENERALIZING(10);

        /**
         * Scans every constant and compares after unboxing, so null throws NullPointerException. A
         * code outside 0 to 10, such as 11, gives INVALID.
         */
        public static distortionsType fromValue(Integer value) {
            for ( distortionsType type : distortionsType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return INVALID;
        }

        distortionsType(int value) {
            this.value = value;
        }

        private final int value;

        public int getValue() {
            return value;
        }
    }

    private int timestamp;

    private String concerningContent;

    private String anotherWayContent;

    /**
     * Holds ints from distortionsType.getValue rather than constants. The list is stored by
     * reference as set and may be null; decode each element with distortionsType.fromValue.
     */
    @EnumField(distortionsType.class)
    private List<Integer> distortionsCard;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getConcerningContent() {
        return concerningContent;
    }

    public void setConcerningContent(String concerningContent) {
        this.concerningContent = concerningContent;
    }

    public String getAnotherWayContent() {
        return anotherWayContent;
    }

    public void setAnotherWayContent(String anotherWayContent) {
        this.anotherWayContent = anotherWayContent;
    }

    public List<Integer> getDistortionsCard() {
        return distortionsCard;
    }

    public void setDistortionsCard(List<Integer> distortionsCard) {
        this.distortionsCard = distortionsCard;
    }


    @Override
    public String toString() {
        return "ThoughtAnalysis{" +
                "timestamp=" + timestamp +
                ", concerningContent='" + concerningContent + '\'' +
                ", anotherWayContent='" + anotherWayContent + '\'' +
                ", distortionsCard=" + distortionsCard +
                '}';
    }
}
