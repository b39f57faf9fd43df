/*
 * Bundles answers keyed by Integer, a questionnaire result, a score and a list of
 * CbtProblemIdOption entries into one object with plain accessors.
 */
package cn.belvatix.be.model.cbt;

import java.util.List;
import java.util.Map;

public class CbtStrategyRequest {
    /**
     * The fields have no access modifier, so other code in this package can read or replace them
     * without going through the setters.
     */
    Map<Integer, CbtQuestionnaireAnswer> map;
    CbtQuestionnaireResult cbtQuestionnaireResult;
    /**
     * This score is separate from the score inside cbtQuestionnaireResult; nothing here keeps the
     * two equal.
     */
    int score;
    List<CbtProblemIdOption> cbtProblemIdOptionList;

    public Map<Integer, CbtQuestionnaireAnswer> getMap() {
        return map;
    }

    public void setMap(Map<Integer, CbtQuestionnaireAnswer> map) {
        this.map = map;
    }

    public CbtQuestionnaireResult getCbtQuestionnaireResult() {
        return cbtQuestionnaireResult;
    }

    public void setCbtQuestionnaireResult(CbtQuestionnaireResult cbtQuestionnaireResult) {
        this.cbtQuestionnaireResult = cbtQuestionnaireResult;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<CbtProblemIdOption> getCbtProblemIdOptionList() {
        return cbtProblemIdOptionList;
    }

    public void setCbtProblemIdOptionList(List<CbtProblemIdOption> cbtProblemIdOptionList) {
        this.cbtProblemIdOptionList = cbtProblemIdOptionList;
    }

    @Override
    public String toString() {
        // Expands the map, the nested result and the list through their own toString.
        return "CbtStrategyRequest{" +
                "map=" + map +
                ", cbtQuestionnaireResult=" + cbtQuestionnaireResult +
                ", score=" + score +
                ", cbtProblemIdOptionList=" + cbtProblemIdOptionList +
                '}';
    }
}
