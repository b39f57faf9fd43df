/*
 * Records one user's progress on a card: the answers given, per-label satisfaction, timestamps and
 * an optional embedded card and question list. The type field holds a code from the nested Type
 * enum, whose values match those of the card's own Type but which carries no keys. Lists and
 * nested objects are stored by reference and stay null until set, and toString walks into them, so
 * a logged progress entry also prints the whole embedded card and every question.
 */
package cn.belvatix.be.model.paired;

import cn.belvatix.be.EnumField;

import java.util.List;

public class PairedCardProgress {

    private int id;
    private int userId;
    /**
     * The simple name Type here resolves to the nested PairedCardProgress.Type, not
     * PairedCard.Type, so the annotation names this class's enum.
     */
    @EnumField(Type.class)private int type; //1:game; 2:question; 3:quiz; 4:exercise
    private int cardId;
    private int commonId;
    private String titleKey;
    private String imageUrl;
    /**
     * Four answer lists exist: the plain self and partner pair and the pair-prefixed self and
     * partner pair; each is independent, and nothing here checks their lengths against each other
     * or against the question list.
     */
    private List<Integer> answerSelf;
    private List<Integer> answerPartner;
    private List<Integer> pairAnswerSelf;
    private List<Integer> pairAnswerPartner;
    /**
     * Both timestamps are ints, so any epoch-seconds value stored here must fit in the int range.
     */
    private int createTime;
    private int updateTime;
    /**
     * May stay null; toString then prints null rather than failing.
     */
    private List<PairedGameQuestion> pairedGameQuestions;
    private PairedCard pairedCard;
    private int label;
    private String labelKey;
    /**
     * satisfaction and pairSatisfaction mirror the plain and pair-prefixed answer lists and, like
     * them, are set independently with no check that ties them together.
     */
    private int satisfaction;
    private int pairSatisfaction;
    /**
     * A long like the card's own appVersionNumber; copying between them needs no narrowing.
     */
    private long appVersionNumber;
    private int finishQuizCount;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getCommonId() {
        return commonId;
    }

    public void setCommonId(int commonId) {
        this.commonId = commonId;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<Integer> getAnswerSelf() {
        return answerSelf;
    }

    public void setAnswerSelf(List<Integer> answerSelf) {
        this.answerSelf = answerSelf;
    }

    public List<Integer> getAnswerPartner() {
        return answerPartner;
    }

    public void setAnswerPartner(List<Integer> answerPartner) {
        this.answerPartner = answerPartner;
    }

    public List<Integer> getPairAnswerSelf() {
        return pairAnswerSelf;
    }

    public void setPairAnswerSelf(List<Integer> pairAnswerSelf) {
        this.pairAnswerSelf = pairAnswerSelf;
    }

    public List<Integer> getPairAnswerPartner() {
        return pairAnswerPartner;
    }

    public void setPairAnswerPartner(List<Integer> pairAnswerPartner) {
        this.pairAnswerPartner = pairAnswerPartner;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public List<PairedGameQuestion> getPairedGameQuestions() {
        return pairedGameQuestions;
    }

    public void setPairedGameQuestions(List<PairedGameQuestion> pairedGameQuestions) {
        this.pairedGameQuestions = pairedGameQuestions;
    }

    public PairedCard getPairedCard() {
        return pairedCard;
    }

    public void setPairedCard(PairedCard pairedCard) {
        this.pairedCard = pairedCard;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public String getLabelKey() {
        return labelKey;
    }

    public void setLabelKey(String labelKey) {
        this.labelKey = labelKey;
    }

    public int getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }

    public int getPairSatisfaction() {
        return pairSatisfaction;
    }

    public void setPairSatisfaction(int pairSatisfaction) {
        this.pairSatisfaction = pairSatisfaction;
    }

    public long getAppVersionNumber() {
        return appVersionNumber;
    }

    public void setAppVersionNumber(long appVersionNumber) {
        this.appVersionNumber = appVersionNumber;
    }

    public int getFinishQuizCount() {
        return finishQuizCount;
    }

    public void setFinishQuizCount(int finishQuizCount) {
        this.finishQuizCount = finishQuizCount;
    }

    /**
     * Delegates to pairedCard.toString and to each question's toString through the list, so output
     * grows with the embedded data; the embedded card's text omits its own appVersionNumber and
     * primeType.
     */
    @Override
    public String toString() {
        return "PairedCardProgress{" +
                "id=" + id +
                ", userId=" + userId +
                ", type=" + type +
                ", cardId=" + cardId +
                ", commonId=" + commonId +
                ", titleKey='" + titleKey + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", answerSelf=" + answerSelf +
                ", answerPartner=" + answerPartner +
                ", pairAnswerSelf=" + pairAnswerSelf +
                ", pairAnswerPartner=" + pairAnswerPartner +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", pairedGameQuestions=" + pairedGameQuestions +
                ", pairedCard=" + pairedCard +
                ", label=" + label +
                ", labelKey='" + labelKey + '\'' +
                ", satisfaction=" + satisfaction +
                ", pairSatisfaction=" + pairSatisfaction +
                ", appVersionNumber=" + appVersionNumber +
                ", finishQuizCount=" + finishQuizCount +
                '}';
    }

    /**
     * Uses the same 0 to 4 codes as PairedCard.Type but is a separate enum with no keys, so
     * converting between the two must go through getValue and the other enum's fromValue.
     */
    public enum Type {
        Unknown(0),
        Game(1),
        Question(2),
        Quiz(3),
        Exercise(4);

        private final int value;

        private Type(int value) {
            this.value = value;
        }

        /**
         * Unboxes id for the comparison, so null throws NullPointerException; an unmatched code
         * such as 6 returns Unknown.
         */
        public static Type fromValue(Integer id) {
            for (Type type : Type.values()) {
                if (type.getValue() == id) {
                    return type;
                }
            }
            return Type.Unknown;
        }

        public int getValue() {
            return value;
        }
    }
}
