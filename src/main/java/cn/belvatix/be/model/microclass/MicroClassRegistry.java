/*
 * Holds one record with a userId, an mcId, a chat code and a status code, as mutable fields with
 * plain accessors and a toString that prints them all. The nested ChatStatus and Status enums
 * carry byte codes, and their fromValue maps a boxed Byte back to a constant, falling back to the
 * 0 constant for any unlisted value.
 */
package cn.belvatix.be.model.microclass;

public class MicroClassRegistry
{
    private int id;
    private int timestamp;
    private int userId;
    private int mcId;
    /**
     * A byte, matching ChatStatus.getValue, so the value from getChatStatus boxes straight into
     * ChatStatus.fromValue.
     */
    private byte chatStatus;
    private String imUserId;
    private int invitedFriends;
    /**
     * An int, while Status codes are bytes: Status.getValue() widens into setStatus directly, but
     * getStatus() must be cast to byte before Status.fromValue accepts it.
     */
    private int status;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(int timestamp)
    {
        this.timestamp = timestamp;
    }

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public int getMcId()
    {
        return mcId;
    }

    public void setMcId(int mcId)
    {
        this.mcId = mcId;
    }

    public byte getChatStatus()
    {
        return chatStatus;
    }

    public void setChatStatus(byte chatStatus)
    {
        this.chatStatus = chatStatus;
    }

    public String getImUserId()
    {
        return imUserId;
    }

    public void setImUserId(String imUserId)
    {
        this.imUserId = imUserId;
    }

    public int getInvitedFriends()
    {
        return invitedFriends;
    }

    public void setInvitedFriends(int invitedFriends)
    {
        this.invitedFriends = invitedFriends;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    @Override
    public String toString()
    {
        return "MicroClassRegistry{" +
                "id=" + id +
                ", timestamp=" + timestamp +
                ", userId=" + userId +
                ", mcId=" + mcId +
                ", chatStatus=" + chatStatus +
                ", imUserId='" + imUserId + '\'' +
                ", invitedFriends=" + invitedFriends +
                ", status=" + status +
                '}';
    }

    public enum ChatStatus
    {
        ENABLED((byte) 0),
        DISABLED((byte) 1);

        ChatStatus(byte value)
        {
            this.value = value;
        }

        private final byte value;

        /**
         * Unboxes the Byte for the comparison, so null throws NullPointerException; any byte other
         * than 0 or 1 returns ENABLED.
         */
        public static ChatStatus fromValue(Byte i)
        {
            for (ChatStatus v : ChatStatus.values())
            {
                if (v.getValue() == i)
                {
                    return v;
                }
            }
            return ENABLED;
        }

        public byte getValue()
        {
            return value;
        }
    }

    public enum Status
    {
        VALID((byte) 0),
        PENDING((byte) 1);

        Status(byte value)
        {
            this.value = value;
        }

        private final byte value;

        /**
         * Byte 0 gives VALID and 1 gives PENDING; anything else returns VALID, and null throws
         * NullPointerException.
         */
        public static Status fromValue(Byte i)
        {
            for (Status v : Status.values())
            {
                if (v.getValue() == i)
                {
                    return v;
                }
            }
            return VALID;
        }

        public byte getValue()
        {
            return value;
        }
    }
}
