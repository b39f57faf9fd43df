/*
 * Records one sign-in slot: a mood emoji code, whether the user checked in, and a record time.
 * EmojiType names codes 1 to 7, and unlike most enums in this package its fromValue falls back to
 * OKAY rather than to an invalid constant.
 */
package cn.belvatix.be.model.cbt;

import cn.belvatix.be.EnumField;

public class CbtWeeklySignIn {


    //1-糟糕极了 2-不好 3-差不多 4-好极了 5-真兴奋
    @EnumField(value = EmojiType.class)
    private int emojiType;

    /**
     * Defaults to false and is set apart from emojiType; nothing here keeps the two in step.
     */
    private boolean checkIn;

    private int recordTime;

    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public enum EmojiType {

        TERRIBLE(1),
        BAD(2),
        OKAY(3),
        GOOD(4),
        AWESOME(5),
        NOT_SIGN_IN(6),
        BLANK(7);

        private final int value;

        EmojiType(int value) {
            this.value = value;
        }

        /**
         * fromValue(6) gives NOT_SIGN_IN, while 0, 8 or any other unmatched code gives OKAY, code
         * 3, which sits between BAD and GOOD.
         */
        public static EmojiType fromValue(Integer value) {
            for (EmojiType item : EmojiType.values()) {
                if (item.getValue() == value)
                    return item;
            }
            return OKAY;
        }

        public int getValue() {
            return value;
        }
    }

    public int getEmojiType() {
        return emojiType;
    }

    public void setEmojiType(int emojiType) {
        this.emojiType = emojiType;
    }

    public boolean getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(boolean checkIn) {
        this.checkIn = checkIn;
    }
}
