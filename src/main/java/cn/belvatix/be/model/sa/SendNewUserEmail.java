/*
 * Holds the new-user email send state for one user: the round number and how many emails were sent
 * in that round.
 */
package cn.belvatix.be.model.sa;

/**
 * round is a plain int; nothing here ties it to the NEW_USER_ROUND constants of EmailType or
 * limits it to their range of 1 to 5.
 */
public class SendNewUserEmail {

    /**
     * email 轮次 round
     */
    private int round;

    /**
     * 当前轮次email发送个数 send_count
     */
    private int sendCount;

    /**
     * 用户ID user_id
     */
    private int userId;

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
