/*
 * Holds one health-tip record for a symptom type: a question and answer for when the symptom
 * occurs, a second pair for relieving it, plus a user type and an app flag. Every field is a plain
 * value with a matching getter and setter and no checks or defaults beyond Java's own.
 */
package cn.belvatix.be.model;

public class SymptomsForecastHealthTips {
    private int id;
    /**
     * 症状检测类型
     */
    private int symptomType;

    /**
     * The occur pair and the relieve pair are four independent fields; nothing here ties a
     * question to its answer except the naming.
     */
    private String questionOccur;
    private String answerOccur;
    private String questionRelieve;
    private String answerRelieve;
    private int userType;
    /**
     * Starts at 0, unlike Temperature.appFlag, which starts at an AppFlag constant's value.
     */
    private int appFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSymptomType() {
        return symptomType;
    }

    public void setSymptomType(int symptomType) {
        this.symptomType = symptomType;
    }

    public String getQuestionOccur() {
        return questionOccur;
    }

    public void setQuestionOccur(String questionOccur) {
        this.questionOccur = questionOccur;
    }

    public String getAnswerOccur() {
        return answerOccur;
    }

    public void setAnswerOccur(String answerOccur) {
        this.answerOccur = answerOccur;
    }

    public String getQuestionRelieve() {
        return questionRelieve;
    }

    public void setQuestionRelieve(String questionRelieve) {
        this.questionRelieve = questionRelieve;
    }

    public String getAnswerRelieve() {
        return answerRelieve;
    }

    public void setAnswerRelieve(String answerRelieve) {
        this.answerRelieve = answerRelieve;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    @Override
    public String toString() {
        // Quotes every string field, so a null question or answer prints as 'null' in quotes,
        // while int fields print bare.
        return "SymptomsForecastHealthTips{" +
                "id=" + id +
                ", symptomType=" + symptomType +
                ", questionOccur='" + questionOccur + '\'' +
                ", answerOccur='" + answerOccur + '\'' +
                ", questionRelieve='" + questionRelieve + '\'' +
                ", answerRelieve='" + answerRelieve + '\'' +
                ", userType=" + userType +
                ", appFlag=" + appFlag +
                '}';
    }
}
