/*
 * Carries one user's answers to one questionnaire type as a list of CbtProblemIdOption entries,
 * with plain accessors and no checks.
 */
package cn.belvatix.be.model.cbt;

import java.util.List;

public class CbtQuestionnaireOption {

    private int userId;
    private int questionnaireType;
    /**
     * Stored by reference; a null or empty list passes through unchanged and duplicates are not
     * filtered.
     */
    private List<CbtProblemIdOption> cbtProblemIdOptions;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getQuestionnaireType() {
        return questionnaireType;
    }

    public void setQuestionnaireType(int questionnaireType) {
        this.questionnaireType = questionnaireType;
    }

    public List<CbtProblemIdOption> getCbtProblemIdOptions() {
        return cbtProblemIdOptions;
    }

    public void setCbtProblemIdOptions(List<CbtProblemIdOption> cbtProblemIdOptions) {
        this.cbtProblemIdOptions = cbtProblemIdOptions;
    }
}
