/*
 * Answer record for an anxiety-relief questionnaire: a timestamp plus two lists of integer codes,
 * serialized through the base class's Gson methods. Two nested enums map those codes to named
 * options and back through fromValue, which returns Unknown for any code it does not recognise.
 * The class adds no equals or hashCode, so equality comes from the base and compares only the
 * class and the inherited value.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;

import java.util.List;

public class CalmAnxietyKit extends BodyStatusDetail {
    /**
     * OBJECT_BODY_STATUS.CALM_ANXIETY_KIT.SeqNo.1.1.1
     */
    private int timestamp;

    /**
     * 3. 5 things that can help relieve anxiety as much as possible
     * <p>
     * OBJECT_BODY_STATUS.CALM_ANXIETY_KIT.SeqNo.1.1.2
     */
    @EnumField(Response.class)
    private List<Integer> responses;

    /**
     * 4. You may actually need fifty things to combat anxiety but only 3 can be prescribed at a time.
     * Which 3 are they?
     * <p>
     * OBJECT_BODY_STATUS.CALM_ANXIETY_KIT.SeqNo.1.1.3
     */
    private List<Integer> reconstructionAnxiety;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public List<Integer> getResponses() {
        return responses;
    }

    public void setResponses(List<Integer> responses) {
        this.responses = responses;
    }

    public List<Integer> getReconstructionAnxiety() {
        return reconstructionAnxiety;
    }

    public void setReconstructionAnxiety(List<Integer> reconstructionAnxiety) {
        this.reconstructionAnxiety = reconstructionAnxiety;
    }

    @Override
    public String toString() {
        return "CalmAnxietyKit{" +
                "timestamp=" + timestamp +
                ", responses=" + responses +
                ", reconstructionAnxiety=" + reconstructionAnxiety +
                '}';
    }

    /**
     * Codes run consecutively from 0 to 10, with 0 reserved for Unknown; the responses list is
     * tagged with this enum through EnumField.
     */
    public enum Response {
        Unknown(0),
        DeepBreathing(1),
        ListenCalmingMusic(2),
        ChatWithFriends(3),
        DrinkWater(4),
        RemindMyself(5),
        DownMyFeelings(6),
        Exercise(7),
        CountToTenSlowly(8),
        Hobbies(9),
        LimitingAlcoholAndCaffeine(10);

        private final int value;

        Response(int value) {
            this.value = value;
        }

        public static Response fromValue(Integer integer) {
            for (final Response detailEnum : Response.values()) {
                // The Integer argument is unboxed for this comparison, so passing null throws
                // NullPointerException instead of returning Unknown.
                if (detailEnum.getValue() == integer) {
                    return detailEnum;
                }
            }

            // Reached for any code outside 0 to 10; for example, fromValue(11) returns Unknown, so
            // an unrecognised code cannot be told apart from an explicit 0.
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes run from 0 to 8; fromValue below uses the same linear lookup and has the same null
     * behaviour as Response.
     */
    public enum ReconstructionAnxiety {
        Unknown(0),
        Motivation(1),
        Helpful(2),
        TurnOutOk(3),
        React(4),
        Attention(5),
        PreventFromDanger(6),
        ComfortZone(7),
        AnxietyIsNotMe(8);

        private final int value;

        ReconstructionAnxiety(int value) {
            this.value = value;
        }

        public static ReconstructionAnxiety fromValue(Integer integer) {
            for (final ReconstructionAnxiety detailEnum : ReconstructionAnxiety.values()) {
                if (detailEnum.getValue() == integer) {
                    return detailEnum;
                }
            }

            // Any code outside 0 to 8, such as 9, falls back to this constant.
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }
}
