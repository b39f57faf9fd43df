/*
 * Plain message bean with an id, an int message type, a text body, an int operation code and a
 * debug flag. The two int fields hold codes defined by the nested MessageType and Opt enums.
 * Opt.fromOpt turns an opt code back into its constant, and falls back to UNKNOWN when no constant
 * matches.
 */
package cn.belvatix.be.model.sqs;

public class SqsMessage {
    /**
     * message Id
     */
    private long messageId;

    /**
     * Holds a MessageType value, e.g. 13 for SAVE_OR_UPDATE_WEB_STORY.
     */
    private int messageType;

    private String message;

    /**
     * value of {@link Opt}
     */
    private int opt;

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    /**
     * Declared after the other accessors, but toString prints it first.
     */
    private boolean debugEnv;

    public boolean isDebugEnv() {
        return debugEnv;
    }

    public void setDebugEnv(boolean debugEnv) {
        this.debugEnv = debugEnv;
    }

    /**
     * The codes are not contiguous; they jump from 5 to 13. For SAVE_OR_UPDATE_WEB_STORY,
     * ordinal() is 6 while getValue() is 13, so the two are not interchangeable.
     */
    public enum MessageType {
        UNKNOWN(0),
        USER_STORY(1),
        COMMENT(2),
        FOLLOW(3),
        PRODUCT_COMMENT(4),
        VOTE_EXPIRED(5),
        SAVE_OR_UPDATE_WEB_STORY(13);

        private int messageType;

        private MessageType(int messageType) {
            this.messageType = messageType;
        }

        public int getValue() {
            return this.messageType;
        }
    }

    /**
     * Each constant's code here equals its ordinal, running 0 through 12.
     */
    public enum Opt {
        UNKNOWN(0),
        UPLOAD(1),
        DELETE(2),
        LIKE(3),
        HIDE(4),
        UPDATE(5),
        COMPLAINT(6),
        VIEW(7),
        VOTE(8),
        FOLLOW(9),
        UPDATE_STATUS(10),
        UPDATE_SORT(11),
        UPDATE_SENSITIVE(12);


        private int opt;

        private Opt(int opt) {
            this.opt = opt;
        }

        public int getValue() {
            return this.opt;
        }

        public void setOpt(int opt) {
            this.opt = opt;
        }

        /**
         * Scans every constant and compares getValue() with the argument; e.g. fromOpt(4) returns
         * HIDE and fromOpt(99) returns UNKNOWN.
         */
        public static Opt fromOpt(int opt) {
            Opt[] opts = values();

            for (Opt mopt : opts) {
                if (mopt.getValue() == opt) {
                    return mopt;
                }
            }

            return Opt.UNKNOWN;
        }
    }

    @Override
    public String toString() {
        return "SqsMessage{" +
                "debugEnv=" + debugEnv +
                ", messageId='" + messageId + '\'' +
                ", messageType=" + messageType +
                ", message='" + message + '\'' +
                ", opt=" + opt +
                '}';
    }

}
