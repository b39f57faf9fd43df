/*
 * Pairs a time-limited challenge record with a list of log entries, using the same two fields and
 * accessors as TimeLimitedChallengeHistory but without a period enum. The setters store the given
 * references as they are, and toString prints both fields, with each log rendered by its own
 * toString.
 */
package cn.belvatix.be.model.mall;

import java.util.List;

public class TimeLimitedChallengeWeek {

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
        return "TimeLimitedChallengeWeek{" +
                "timeLimitedChallenge=" + timeLimitedChallenge +
                ", timeLimitedChallengeLogs=" + timeLimitedChallengeLogs +
                '}';
    }
}
