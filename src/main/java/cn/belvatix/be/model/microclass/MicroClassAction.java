/*
 * Builds action records for a micro class through static factories, each of which first checks
 * that the given ActionType belongs to its own group and otherwise throws IllegalStateException.
 * The five groups are lists built once in the static initializer and together hold each of the 13
 * ActionType constants exactly once, so every type passes exactly one group check. A factory fills
 * userId, mcId, timestamp and the type's int code, and for the comment, award, like and
 * message-bearing assistant cases serializes a small nested description object to JSON with Gson
 * into actionDesc. Every factory leaves id at 0.
 */
package cn.belvatix.be.model.microclass;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.util.List;

public class MicroClassAction
{
    private int id;
    private int userId;
    private int timestamp;
    private int mcId;
    /**
     * Holds ActionType.getValue(), not the enum, so reading it back goes through
     * ActionType.fromValue.
     */
    private int actionType;
    /**
     * JSON text written by Gson for the types that carry a description; null when the factory sets
     * none.
     */
    private String actionDesc;

    /**
     * One Gson instance shared by all factories to serialize the description objects.
     */
    private static final Gson GSON;
    /**
     * Group lists tested by the factories; each ActionType appears in exactly one of them, SHARE,
     * REGISTER, ENTER and LEAVE here.
     */
    private static List<ActionType> mcActions;
    private static List<ActionType> commentActions;
    private static List<ActionType> awardActions;
    private static List<ActionType> likeActions;
    private static List<ActionType> assistantActions;

    static {
        GSON = new Gson();
        // Order within each list does not matter, since the factories only test membership with
        // contains.
        mcActions = Lists.newArrayList(
                MicroClassAction.ActionType.SHARE,
                MicroClassAction.ActionType.REGISTER,
                MicroClassAction.ActionType.ENTER,
                MicroClassAction.ActionType.LEAVE
        );

        commentActions = Lists.newArrayList(
                MicroClassAction.ActionType.COMMENT
        );

        awardActions = Lists.newArrayList(
                MicroClassAction.ActionType.AWARD
        );

        likeActions = Lists.newArrayList(
                MicroClassAction.ActionType.LIKE_MESSAGE
        );

        assistantActions = Lists.newArrayList(
                ActionType.START_CLASS,
                ActionType.END_CLASS,
                ActionType.ENABLE_COMMENT,
                ActionType.DISABLE_COMMENT,
                ActionType.DELETE_COMMENT,
                ActionType.TRANSMIT_COMMENT
        );
    }

    /**
     * Records a plain class event with no description, so actionDesc stays null; any type outside
     * mcActions, including null, fails checkState with IllegalStateException before any object is
     * built.
     */
    public static MicroClassAction createMcAction(int userId, int mcId, int timestamp, ActionType type) {
        Preconditions.checkState(mcActions.contains(type));

        MicroClassAction action = new MicroClassAction();
        action.setUserId(userId);
        action.setMcId(mcId);
        action.setTimestamp(timestamp);
        action.setActionType(type.getValue());
        return action;
    }

    /**
     * Only COMMENT passes the check. actionDesc becomes a JSON object with fields msgId and
     * imMsgId, for example msgId 42 and imMsgId "m1" give msgId 42 and imMsgId "m1"; Gson leaves
     * out null fields by default, so a null imMsgId writes only msgId.
     */
    public static MicroClassAction createCommentAction(int userId, int mcId, int timestamp, ActionType type, int msgId, String imMsgId) {
        Preconditions.checkState(commentActions.contains(type));

        MicroClassAction action = new MicroClassAction();
        action.setUserId(userId);
        action.setMcId(mcId);
        action.setTimestamp(timestamp);
        action.setActionType(type.getValue());
        action.setActionDesc(GSON.toJson(new CommentActionDesc(msgId, imMsgId)));

        return action;
    }

    /**
     * Only AWARD passes. The item is stored by enum name rather than code: FLOWER gives actionType
     * 5 and actionDesc {"item":"FLOWER"}. A null item throws NullPointerException at item.name(),
     * after the type check.
     */
    public static MicroClassAction createAwardAction(int userId, int mcId, int timestamp, ActionType type, AwardItem item) {
        Preconditions.checkState(awardActions.contains(type));

        MicroClassAction action = new MicroClassAction();
        action.setUserId(userId);
        action.setMcId(mcId);
        action.setTimestamp(timestamp);
        action.setActionType(type.getValue());
        action.setActionDesc(GSON.toJson(new AwardActionDesc(item.name())));

        return action;
    }

    /**
     * Only LIKE_MESSAGE passes; actionDesc holds imMsgId, and because Gson skips null fields by
     * default, a null imMsgId yields {}.
     */
    public static MicroClassAction createLikeAction(int userId, int mcId, int timestamp, ActionType type, String imMsgId) {
        Preconditions.checkState(likeActions.contains(type));

        MicroClassAction action = new MicroClassAction();
        action.setUserId(userId);
        action.setMcId(mcId);
        action.setTimestamp(timestamp);
        action.setActionType(type.getValue());
        action.setActionDesc(GSON.toJson(new LikeActionDesc(imMsgId)));

        return action;
    }

    /**
     * Accepts the same six assistant types as the overload below; this one leaves actionDesc null,
     * and the two differ only in whether a description is written.
     */
    public static MicroClassAction createAssistantAction(int userId, int mcId, int timestamp, ActionType type) {
        Preconditions.checkState(assistantActions.contains(type));

        MicroClassAction action = new MicroClassAction();
        action.setUserId(userId);
        action.setMcId(mcId);
        action.setTimestamp(timestamp);
        action.setActionType(type.getValue());

        return action;
    }

    /**
     * Same check as the overload above, but also stores imMsgId as JSON in actionDesc, for any of
     * the six assistant types, not only the comment ones.
     */
    public static MicroClassAction createAssistantAction(int userId, int mcId, int timestamp, ActionType type, String imMsgId) {
        Preconditions.checkState(assistantActions.contains(type));

        MicroClassAction action = new MicroClassAction();
        action.setUserId(userId);
        action.setMcId(mcId);
        action.setTimestamp(timestamp);
        action.setActionType(type.getValue());
        action.setActionDesc(GSON.toJson(new AssistantActionDesc(imMsgId)));

        return action;
    }

    /**
     * Description shape for COMMENT actions; Gson writes its two fields under their field names.
     */
    public static class CommentActionDesc {
        private int msgId;
        private String imMsgId;

        public CommentActionDesc(int msgId, String imMsgId) {
            this.msgId = msgId;
            this.imMsgId = imMsgId;
        }

        public int getMsgId() {
            return msgId;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public String getImMsgId() {
            return imMsgId;
        }

        public void setImMsgId(String imMsgId) {
            this.imMsgId = imMsgId;
        }
    }

    /**
     * Description for AWARD actions; item holds an AwardItem name, not its int code.
     */
    public static class AwardActionDesc {
        private String item;

        public AwardActionDesc(String item) {
            this.item = item;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }
    }

    /**
     * Description for LIKE_MESSAGE actions, serialized with its single imMsgId field.
     */
    public static class LikeActionDesc {
        private String imMsgId;

        public LikeActionDesc(String imMsgId) {
            this.imMsgId = imMsgId;
        }

        public String getImMsgId() {
            return imMsgId;
        }

        public void setImMsgId(String imMsgId) {
            this.imMsgId = imMsgId;
        }
    }

    /**
     * Description for assistant actions created through the overload that takes imMsgId.
     */
    public static class AssistantActionDesc {
        private String imMsgId;

        public AssistantActionDesc(String imMsgId) {
            this.imMsgId = imMsgId;
        }

        public String getImMsgId() {
            return imMsgId;
        }

        public void setImMsgId(String imMsgId) {
            this.imMsgId = imMsgId;
        }
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public int getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(int timestamp)
    {
        this.timestamp = timestamp;
    }

    public int getMcId()
    {
        return mcId;
    }

    public void setMcId(int mcId)
    {
        this.mcId = mcId;
    }

    public int getActionType()
    {
        return actionType;
    }

    public void setActionType(int actionType)
    {
        this.actionType = actionType;
    }

    public String getActionDesc()
    {
        return actionDesc;
    }

    public void setActionDesc(String actionDesc)
    {
        this.actionDesc = actionDesc;
    }

    /**
     * actionDesc is wrapped in single quotes, so a null description prints as 'null'.
     */
    @Override
    public String toString()
    {
        return "MicroClassAction{" +
                "id=" + id +
                ", userId=" + userId +
                ", timestamp=" + timestamp +
                ", mcId=" + mcId +
                ", actionType=" + actionType +
                ", actionDesc='" + actionDesc + '\'' +
                '}';
    }

    /**
     * Codes 0 to 12 stored in actionType; the static group lists decide which factory accepts each
     * constant.
     */
    public enum ActionType
    {
        SHARE(0),
        REGISTER(1),
        ENTER(2),
        LEAVE(3),
        COMMENT(4),
        AWARD(5),
        LIKE_MESSAGE(6),
        START_CLASS(7),
        END_CLASS(8),
        ENABLE_COMMENT(9),
        DISABLE_COMMENT(10),
        DELETE_COMMENT(11),
        TRANSMIT_COMMENT(12);

        ActionType(int value)
        {
            this.value = value;
        }

        private final int value;

        /**
         * Unlisted codes such as 13 fall back to SHARE, which is also code 0; null throws
         * NullPointerException on unboxing.
         */
        public static ActionType fromValue(Integer i)
        {
            for (ActionType v : ActionType.values())
            {
                if (v.getValue() == i)
                {
                    return v;
                }
            }
            return SHARE;
        }

        public int getValue()
        {
            return value;
        }
    }

    /**
     * Codes 0 to 3; createAwardAction stores the constant's name rather than this code.
     */
    public enum AwardItem
    {
        PENNANT(0),
        HEART(1),
        FLOWER(2),
        LIKE(3);

        AwardItem(int value)
        {
            this.value = value;
        }

        private final int value;

        /**
         * Unlike the other enums here, the fallback is LIKE (3), not the 0 constant: fromValue(7)
         * returns LIKE, and null throws NullPointerException.
         */
        public static AwardItem fromValue(Integer i)
        {
            for (AwardItem v : AwardItem.values())
            {
                if (v.getValue() == i)
                {
                    return v;
                }
            }
            return LIKE;
        }

        public int getValue()
        {
            return value;
        }
    }
}
