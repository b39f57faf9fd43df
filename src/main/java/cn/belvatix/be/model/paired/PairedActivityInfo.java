/*
 * Carries three activity figures, games won, streak and conversation count, each kept twice: once
 * plain and once with the paired prefix, so both sides can be reported together. All six are ints
 * that default to zero and are set independently, and nothing keeps a plain value consistent with
 * its paired twin.
 */
package cn.belvatix.be.model.paired;

public class PairedActivityInfo {

    private int gameWon;
    private int pairedGameWon;
    private int streak;
    private int pairedStreak;
    private int conversationCount;
    private int pairedConversationCount;

    public int getConversationCount() {
        return conversationCount;
    }

    public void setConversationCount(int conversationCount) {
        this.conversationCount = conversationCount;
    }

    public int getPairedConversationCount() {
        return pairedConversationCount;
    }

    public void setPairedConversationCount(int pairedConversationCount) {
        this.pairedConversationCount = pairedConversationCount;
    }

    public int getStreak() {
        return streak;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public int getPairedStreak() {
        return pairedStreak;
    }

    public void setPairedStreak(int pairedStreak) {
        this.pairedStreak = pairedStreak;
    }

    public int getGameWon() {
        return gameWon;
    }

    public void setGameWon(int gameWon) {
        this.gameWon = gameWon;
    }

    public int getPairedGameWon() {
        return pairedGameWon;
    }

    public void setPairedGameWon(int pairedGameWon) {
        this.pairedGameWon = pairedGameWon;
    }

    @Override
    public String toString() {
        // Emits conversation counts first and games won last, which is not field declaration
        // order, so logged lines read in this order.
        return "PairedActivityInfo{" +
                "conversationCount=" + conversationCount +
                ", pairedConversationCount=" + pairedConversationCount +
                ", streak=" + streak +
                ", pairedStreak=" + pairedStreak +
                ", gameWon=" + gameWon +
                ", pairedGameWon=" + pairedGameWon +
                '}';
    }
}
