/*
 * Records the outcome of one questionnaire for one user: a score against a total, a title and
 * details each held as a key and a name, a creation time, the chosen options, a recommendation and
 * a list of tendency analyses. Fields are set and read as given, with nothing derived. toString
 * prints every field and expands the nested recommendation and list through their own toString.
 */
package cn.belvatix.be.model.cbt;

import java.util.List;

public class CbtQuestionnaireResult {
    private int id;
    private int userId;
    private int questionnaireType;
    /**
     * score and totalScore are set separately; nothing here checks that score stays within
     * totalScore, and neither value is computed here.
     */
    private int score;
    private int totalScore;
    /**
     * Each result text comes as a key and name pair, and the two are never cross-checked here.
     */
    private String resultTitleKey;
    private String resultTitleName;
    private String resultDetailsKey;
    private String resultDetailsName;
    /**
     * createTime is an int, so whatever time unit callers store must fit in 32 bits.
     */
    private int createTime;
    /**
     * titleKey is a field of its own, not tied to resultTitleKey by any code here.
     */
    private String titleKey;
    /**
     * Option codes are stored by reference in the order given; duplicates and null entries are not
     * filtered.
     */
    private List<Integer> options;
    /**
     * The nested recommendation may be null until set; toString then prints null for it.
     */
    private CbtQuestionnaireResultRecommend cbtQuestionnaireResultRecommend;
    /**
     * The tendency analyses list is held by reference, like options.
     */
    private List<TendencyAnalysis> tendencyAnalyses;

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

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

    public int getQuestionnaireType() {
        return questionnaireType;
    }

    public void setQuestionnaireType(int questionnaireType) {
        this.questionnaireType = questionnaireType;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getResultTitleKey() {
        return resultTitleKey;
    }

    public void setResultTitleKey(String resultTitleKey) {
        this.resultTitleKey = resultTitleKey;
    }

    public String getResultTitleName() {
        return resultTitleName;
    }

    public void setResultTitleName(String resultTitleName) {
        this.resultTitleName = resultTitleName;
    }

    public String getResultDetailsKey() {
        return resultDetailsKey;
    }

    public void setResultDetailsKey(String resultDetailsKey) {
        this.resultDetailsKey = resultDetailsKey;
    }

    public String getResultDetailsName() {
        return resultDetailsName;
    }

    public void setResultDetailsName(String resultDetailsName) {
        this.resultDetailsName = resultDetailsName;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    public List<Integer> getOptions() {
        return options;
    }

    public void setOptions(List<Integer> options) {
        this.options = options;
    }

    public CbtQuestionnaireResultRecommend getCbtQuestionnaireResultRecommend() {
        return cbtQuestionnaireResultRecommend;
    }

    public void setCbtQuestionnaireResultRecommend(CbtQuestionnaireResultRecommend cbtQuestionnaireResultRecommend) {
        this.cbtQuestionnaireResultRecommend = cbtQuestionnaireResultRecommend;
    }

    public List<TendencyAnalysis> getTendencyAnalyses() {
        return tendencyAnalyses;
    }

    public void setTendencyAnalyses(List<TendencyAnalysis> tendencyAnalyses) {
        this.tendencyAnalyses = tendencyAnalyses;
    }

    @Override
    public String toString() {
        // Output follows field order, with string fields in single quotes; a large options or
        // tendencyAnalyses list makes it long.
        return "CbtQuestionnaireResult{" +
                "id=" + id +
                ", userId=" + userId +
                ", questionnaireType=" + questionnaireType +
                ", score=" + score +
                ", totalScore=" + totalScore +
                ", resultTitleKey='" + resultTitleKey + '\'' +
                ", resultTitleName='" + resultTitleName + '\'' +
                ", resultDetailsKey='" + resultDetailsKey + '\'' +
                ", resultDetailsName='" + resultDetailsName + '\'' +
                ", createTime=" + createTime +
                ", titleKey='" + titleKey + '\'' +
                ", options=" + options +
                ", cbtQuestionnaireResultRecommend=" + cbtQuestionnaireResultRecommend +
                ", tendencyAnalyses=" + tendencyAnalyses +
                '}';
    }
}
