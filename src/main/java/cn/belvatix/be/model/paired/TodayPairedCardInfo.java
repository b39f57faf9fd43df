/*
 * Bundles the cards offered for one day: a single recommended daily card plus two lists, one
 * tailored and one most popular. The setters store the given references as they are and the
 * getters hand them back, so the lists are shared with the caller and any field never set stays
 * null.
 */
package cn.belvatix.be.model.paired;

import java.util.List;

public class TodayPairedCardInfo {
    /**
     * recommend daily topic
     */
    private PairedCard dailyConversationCard;

    /**
     * Conversation Cards: tailored for you
     */
    private List<PairedCard> tailoredCards;

    /**
     * Conversation Cards: most popular
     */
    private List<PairedCard> mostPopularCards;

    public PairedCard getDailyConversationCard() {
        return dailyConversationCard;
    }

    public void setDailyConversationCard(PairedCard dailyConversationCard) {
        this.dailyConversationCard = dailyConversationCard;
    }

    public List<PairedCard> getTailoredCards() {
        return tailoredCards;
    }

    public void setTailoredCards(List<PairedCard> tailoredCards) {
        this.tailoredCards = tailoredCards;
    }

    public List<PairedCard> getMostPopularCards() {
        return mostPopularCards;
    }

    public void setMostPopularCards(List<PairedCard> mostPopularCards) {
        this.mostPopularCards = mostPopularCards;
    }

    @Override
    public String toString() {
        return "TodayPairedCardInfo{" +
                "dailyConversationCard=" + dailyConversationCard +
                ", tailoredCards=" + tailoredCards +
                ", mostPopularCards=" + mostPopularCards +
                '}';
    }
}
