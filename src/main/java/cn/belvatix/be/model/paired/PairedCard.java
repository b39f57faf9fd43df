/*
 * Describes one card shown to a pair: localisation keys, image links, progress markers and several
 * int codes, each of which can be decoded through a nested enum. The type, finishStatus and
 * primeType fields carry EnumField annotations naming the enum whose value they hold. Every nested
 * enum looks up a constant with fromValue, a linear scan of values() comparing against the int
 * value; all but PrimeType fall back to a default constant when nothing matches, so an unknown
 * code never yields null there.
 */
package cn.belvatix.be.model.paired;

import cn.belvatix.be.EnumField;

public class PairedCard {

    private int id;
    private String titleKey;
    private String backgroundUrl;
    private String imageUrl;
    /**
     * Holds a PairedCard.Type value; the simple name Type here resolves to the nested enum, not
     * PairedCardProgress.Type.
     */
    @EnumField(Type.class) private int type;
    private String contentKey;
    private int appFlag;
    private int commonId;
    @EnumField(FinishStatus.class) private int finishStatus;
    private int latestTime;
    private boolean redDot;
    private int questionCount;
    private int label;
    private String labelKey;
    private String goalKey;
    private String researchKey;
    private String introduceKey;
    /**
     * A long, unlike the int timestamp and id fields, so copying it into an int would truncate
     * large values.
     */
    private long appVersionNumber;
    @EnumField(PrimeType.class) private int primeType;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContentKey() {
        return contentKey;
    }

    public void setContentKey(String contentKey) {
        this.contentKey = contentKey;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getCommonId() {
        return commonId;
    }

    public void setCommonId(int commonId) {
        this.commonId = commonId;
    }

    public int getFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(int finishStatus) {
        this.finishStatus = finishStatus;
    }

    public int getLatestTime() {
        return latestTime;
    }

    public void setLatestTime(int latestTime) {
        this.latestTime = latestTime;
    }

    /**
     * getRedDot and isRedDot both read the same field, so bean tools that look for either accessor
     * form see one property.
     */
    public boolean getRedDot() {
        return redDot;
    }

    public void setRedDot(boolean redDot) {
        this.redDot = redDot;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public boolean isRedDot() {
        return redDot;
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

    public String getGoalKey() {
        return goalKey;
    }

    public void setGoalKey(String goalKey) {
        this.goalKey = goalKey;
    }

    public String getResearchKey() {
        return researchKey;
    }

    public void setResearchKey(String researchKey) {
        this.researchKey = researchKey;
    }

    public String getIntroduceKey() {
        return introduceKey;
    }

    public void setIntroduceKey(String introduceKey) {
        this.introduceKey = introduceKey;
    }

    public long getAppVersionNumber() {
        return appVersionNumber;
    }

    public void setAppVersionNumber(long appVersionNumber) {
        this.appVersionNumber = appVersionNumber;
    }

    public int getPrimeType() {
        return primeType;
    }

    public void setPrimeType(int primeType) {
        this.primeType = primeType;
    }

    /**
     * Lists the card's fields in declaration order but leaves out appVersionNumber and primeType,
     * so those two never appear in logged text.
     */
    @Override
    public String toString() {
        return "PairedCard{" +
                "id=" + id +
                ", titleKey='" + titleKey + '\'' +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", type=" + type +
                ", contentKey='" + contentKey + '\'' +
                ", appFlag=" + appFlag +
                ", commonId=" + commonId +
                ", finishStatus=" + finishStatus +
                ", latestTime=" + latestTime +
                ", redDot=" + redDot +
                ", questionCount=" + questionCount +
                ", label=" + label +
                ", labelKey='" + labelKey + '\'' +
                ", goalKey='" + goalKey + '\'' +
                ", researchKey='" + researchKey + '\'' +
                ", introduceKey='" + introduceKey + '\'' +
                '}';
    }

    /**
     * Each constant carries both the stored int value and a string key; getKey returns the key for
     * the matched constant.
     */
    public enum Type {
        Unknown(0, ""),
        Game(1, "typetype_game"),
        Question(2, "typetype_question"),
        Quiz(3, "typetype_quiz"),
        Exercise(4, "typetype_exercise");

        private final int value;
        private final String key;

        private Type(int value, String key) {
            this.value = value;
            this.key = key;
        }

        /**
         * Compares each constant's int with id after unboxing, so a null id throws
         * NullPointerException; an unmatched code such as 7 returns Unknown.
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

        public String getKey(){
            return key;
        }
    }

    /**
     * Status codes 0 to 3; no field in this class stores one, so callers apply it to values kept
     * elsewhere.
     */
    public enum Status {
        Explore(0),
        New(1),
        InProgress(2),
        Completed(3);

        private final int value;

        private Status(int value) {
            this.value = value;
        }

        /**
         * Falls back to Explore, so fromValue(9) and fromValue(0) both return Explore and an
         * unknown code cannot be told apart from a real Explore value.
         */
        public static Status fromValue(Integer id) {
            for (Status type : Status.values()) {
                if (type.getValue() == id) {
                    return type;
                }
            }
            return Status.Explore;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The sort number differs from the stored value: ordering by getSort puts PartnerFinish (0)
     * first, then TwoPeopleNotFinish (1), SelfFinish (2) and TwoPeopleFinish (3), whereas ordering
     * by getValue puts TwoPeopleNotFinish first. Sorting code must pick the right one.
     */
    public enum FinishStatus {
        TwoPeopleNotFinish(0, 1),
        SelfFinish(1, 2),
        PartnerFinish(2, 0),
        TwoPeopleFinish(3, 3);
        private final int value;
        private final int sort;

        private FinishStatus(int value, int sort) {
            this.value = value;
            this.sort = sort;
        }

        /**
         * An unmatched code such as 5 becomes TwoPeopleNotFinish, the value-0 constant.
         */
        public static FinishStatus fromValue(Integer id) {
            for (FinishStatus type : FinishStatus.values()) {
                if (type.getValue() == id) {
                    return type;
                }
            }
            return FinishStatus.TwoPeopleNotFinish;
        }

        public int getValue() {
            return value;
        }

        public int getSort() {
            return sort;
        }
    }

    public enum MessageType {
        Unknown(0),
        Question(1),
        GeneralChat(2);

        private final int value;

        private MessageType(int value) {
            this.value = value;
        }

        /**
         * Unmatched codes map to Unknown, the value-0 constant.
         */
        public static MessageType fromValue(Integer id) {
            for (MessageType type : MessageType.values()) {
                if (type.getValue() == id) {
                    return type;
                }
            }
            return MessageType.Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Only one constant exists, so fromValue returns Unknown for every non-null input, matched or
     * not; the label field above carries no EnumField annotation tying it to this enum.
     */
    public enum Label {
        Unknown(0);
        private final int value;

        private Label(int value) {
            this.value = value;
        }

        public static Label fromValue(Integer id) {
            for (Label type : Label.values()) {
                if (type.getValue() == id) {
                    return type;
                }
            }
            return Label.Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    public enum TodayType {
        Unknown(0),
        Welcome(1),
        Daily(2),
        MostPopular(3);

        private final int value;

        private TodayType(int value) {
            this.value = value;
        }

        /**
         * Unmatched codes map to Unknown, the value-0 constant, just as fromValue(0) does.
         */
        public static TodayType fromValue(Integer id) {
            for (TodayType type : TodayType.values()) {
                if (type.getValue() == id) {
                    return type;
                }
            }
            return TodayType.Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 and 1 only; the primeType field defaults to 0, which decodes as FREE.
     */
    public enum PrimeType {
        FREE(0),
        PRIME(1);

        private final int value;

        private PrimeType(int value) {
            this.value = value;
        }

        /**
         * Unlike the sibling enums, an unmatched code such as 2 returns null rather than a default
         * constant, so callers must check before calling getValue on the result.
         */
        public static PrimeType fromValue(Integer id) {
            for (PrimeType type : PrimeType.values()) {
                if (type.getValue() == id) {
                    return type;
                }
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }
}
