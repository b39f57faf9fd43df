/*
 * Bundles one time-limited challenge record with a list of log entries into a single object, with
 * plain setters and a toString that prints both parts. The nested PeriodType enum names the spans
 * a history can cover, as int codes 0 to 2.
 */
package cn.belvatix.be.model.mall;

import java.util.List;

public class TimeLimitedChallengeHistory {

    public enum PeriodType {
        ALL(0),
        CURRENT_WEEK(1),
        CURRENT_MONTH(2);

        private int value;
        PeriodType(int value) {
            this.value = value;
        }

        /**
         * Returns the constant whose value matches and falls back to ALL for any unmatched number,
         * so fromValue(5) yields ALL; a null argument throws NullPointerException when unboxed for
         * the comparison.
         */
        public static PeriodType fromValue(Integer value) {
            for (PeriodType type : PeriodType.values()) {
                if (type.getValue() == value) return type;
            }
            return ALL;
        }

        public int getValue() {
            return value;
        }
    }

    private TimeLimitedChallenge timeLimitedChallenge;
    private List<TimeLimitedChallengeLog> timeLimitedChallengeLogs;

    public TimeLimitedChallenge getTimeLimitedChallenge() {
        return timeLimitedChallenge;
    }

    public void setTimeLimitedChallenge(TimeLimitedChallenge timeLimitedChallenge) {
        this.timeLimitedChallenge = timeLimitedChallenge;
    }

    public List<TimeLimitedChallengeLog> getTimeLimitedChallengeLogs() {
        return timeLimitedChallengeLogs;
    }

    public void setTimeLimitedChallengeLogs(List<TimeLimitedChallengeLog> timeLimitedChallengeLogs) {
        this.timeLimitedChallengeLogs = timeLimitedChallengeLogs;
    }

    @Override
    public String toString() {
        return "TimeLimitedChallengeHistory{" +
                "timeLimitedChallenge=" + timeLimitedChallenge +
                ", timeLimitedChallengeLogs=" + timeLimitedChallengeLogs +
                '}';
    }
}
