/*
 * Pairs one int journal category code and its display name with the CbtJournal items grouped under
 * it.
 */
package cn.belvatix.be.model.cbt;

import java.util.List;

public class CategoryJournalList {
    private int journalCategory;
    private String categoryName;
    private List<CbtJournal> cbtJournals;

    public int getJournalCategory() {
        return journalCategory;
    }

    public void setJournalCategory(int journalCategory) {
        this.journalCategory = journalCategory;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the stored list as it is; null until setCbtJournals is called.
     */
    public List<CbtJournal> getCbtJournals() {
        return cbtJournals;
    }

    public void setCbtJournals(List<CbtJournal> cbtJournals) {
        this.cbtJournals = cbtJournals;
    }

    /**
     * Quotes categoryName only; the code and the item list print unquoted.
     */
    @Override
    public String toString() {
        return "CategoryJournalList{" +
                "journalCategory=" + journalCategory +
                ", categoryName='" + categoryName + '\'' +
                ", cbtJournals=" + cbtJournals +
                '}';
    }
}
