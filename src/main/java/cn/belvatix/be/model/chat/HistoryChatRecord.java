/*
 * Carries one batch of chat records together with a flag telling the receiver whether the batch
 * includes the chat room's opening messages; the class only stores and returns these two values,
 * with no checks.
 */
package cn.belvatix.be.model.chat;

import java.util.List;

public class HistoryChatRecord {
    /**
     * Stays null until setUserChatRecords is called, and the getter returns the same list
     * reference it was given.
     */
    private List<UserChatRecord> userChatRecords;

    /**
     * true：表示这是聊天室的初始消息；
     * false：表示这不是聊天室的初始消息。
     */
    private boolean containFirstData;

    public List<UserChatRecord> getUserChatRecords() {
        return userChatRecords;
    }

    public void setUserChatRecords(List<UserChatRecord> userChatRecords) {
        this.userChatRecords = userChatRecords;
    }

    public boolean isContainFirstData() {
        return containFirstData;
    }

    public void setContainFirstData(boolean containFirstData) {
        this.containFirstData = containFirstData;
    }

    @Override
    public String toString() {
        return "HistoryChatRecord{" +
                "userChatRecords=" + userChatRecords +
                ", containFirstData=" + containFirstData +
                '}';
    }
}
