/*
 * Bean for one answer, keyed by userId and questionId, so a full questionnaire takes one object
 * per question. choice is a raw int read either as an option number or as a bit sum, depending on
 * the question, and the bean does not record which.
 */
package cn.belvatix.be.model.fasting;

/**
 * A user's answer to one question (questionId, a Question code). choice is the 1-based option, or a sum of option bits for multiple-choice questions.
 */
public class FastingQuestionnaire {
    private int userId;
    private int questionId;
    /**
     * For a multiple-choice question with options worth bits 2 and 8, picking both stores 10, and
     * choice & 8 recovers the second; a single answer stores the option number, 1 for the first.
     */
    private int choice;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getChoice() {
        return choice;
    }

    public void setChoice(int choice) {
        this.choice = choice;
    }

    @Override
    public String toString() {
        return "FastingQuestionnaire{" +
                "userId=" + userId +
                ", questionId=" + questionId +
                ", choice=" + choice +
                '}';
    }

    /**
     * Codes 1 to 12 name the questions; fromValue maps 0 and unlisted codes such as 13 to UNKNOWN.
     */
    public enum Question {
        UNKNOWN(0),
        WHAT_SHALL_WE_FOCUS(1),
        HOW_FAMILIAR_WITH_FASTING(2),
        HOW_WILLING_TO_REACH_GOAL(3),
        WHATS_YOUR_WORK_SCHEDULE(4),
        HOW_PHYSICALLY_ACTIVE(5),
        DO_YOU_PRACTICE_DIETS(6),
        DO_YOU_HAVE_FOLLOWING_SITUATION(7),
        WHICN_PART_DO_YOU_WANT_TO_LOSE_THE_MOST(8),
        WHEN_YOU_WANT_TO_GET_RESULTS(9),
        HOW_MANY_MEALS_DO_YOU_USUALLY_EAT(10),
        WE_NEED_YOUR_INFORMATION_TO_CALCULATE_BMR(11),
        DO_YOU_HAVE_ALLERGIES(12);

        private final int value;

        Question(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The constant with this value; an unknown value gives UNKNOWN.
         */
        public static Question fromValue(int value) {
            for (Question item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }
    }
}
