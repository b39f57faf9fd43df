/*
 * Holds two lists of MoodPredictionInfo, labelled peer and self, with no logic of its own. Each
 * setter stores the given list reference as is, and both lists stay null until they are set.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.List;

public class MoodPredictionResult {
    private List<MoodPredictionInfo> peerPredictionResults;
    private List<MoodPredictionInfo> selfPredictionResults;

    public List<MoodPredictionInfo> getPeerPredictionResults() {
        return this.peerPredictionResults;
    }

    public void setPeerPredictionResults(List<MoodPredictionInfo> peerPredictionResults) {
        this.peerPredictionResults = peerPredictionResults;
    }

    public List<MoodPredictionInfo> getSelfPredictionResults() {
        return this.selfPredictionResults;
    }

    public void setSelfPredictionResults(List<MoodPredictionInfo> selfPredictionResults) {
        this.selfPredictionResults = selfPredictionResults;
    }

    @Override
    public String toString() {
        // String concatenation prints a null list as "null" and a set list through the list's own
        // toString.
        return "MoodPredictionResult{peerPredictionResults=" + this.peerPredictionResults + ", selfPredictionResults=" + this.selfPredictionResults + '}';
    }
}
