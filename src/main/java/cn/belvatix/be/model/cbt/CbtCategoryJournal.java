/*
 * Links one journal, by journalId, to a journal category code, with a sort value and an appFlag;
 * each is a plain int that can be set on its own.
 */
package cn.belvatix.be.model.cbt;

public class CbtCategoryJournal {
    private int id;
    private int appFlag;
    private int journalId;
    private int journalCategory;
    /**
     * Only a stored number; nothing in this class orders anything by it, so any ordering is up to
     * the code that reads it.
     */
    private int sort;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getJournalId() {
        return journalId;
    }

    /**
     * The parameter is named journal but is written to journalId.
     */
    public void setJournalId(int journal) {
        this.journalId = journal;
    }

    public int getJournalCategory() {
        return journalCategory;
    }

    public void setJournalCategory(int journalCategory) {
        this.journalCategory = journalCategory;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Prints all five ints unquoted, in field order.
     */
    @Override
    public String toString() {
        return "CbtCategoryJournal{" +
                "id=" + id +
                ", appFlag=" + appFlag +
                ", journalId=" + journalId +
                ", journalCategory=" + journalCategory +
                ", sort=" + sort +
                '}';
    }
}
