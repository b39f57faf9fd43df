/*
 * Bundles a list of cards with one red-dot flag for the whole list; this flag is separate from
 * each card's own redDot and nothing here derives one from the other.
 */
package cn.belvatix.be.model.paired;

import java.util.List;

public class PairedDiscuss {
    private List<PairedCard> pairedCards;
    private boolean redDot;

    public List<PairedCard> getPairedCards() {
        return pairedCards;
    }

    public void setPairedCards(List<PairedCard> pairedCards) {
        this.pairedCards = pairedCards;
    }

    public boolean getRedDot() {
        return redDot;
    }

    public void setRedDot(boolean redDot) {
        this.redDot = redDot;
    }

    @Override
    public String toString() {
        return "PairedDiscuss{" +
                "pairedCards=" + pairedCards +
                ", redDot=" + redDot +
                '}';
    }
}
