/*
 * Links one meditation, by meditationId, to a meditation category code, with a sort value and an
 * appFlag; all five fields are independent ints.
 */
package cn.belvatix.be.model.cbt;

public class CbtCategoryMeditation {
    /**
     * All fields read 0 until set, so 0 cannot be told apart from a field that was never filled.
     */
    private int id;
    private int appFlag;
    private int meditationId;
    private int meditationCategory;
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

    public int getMeditationId() {
        return meditationId;
    }

    public void setMeditationId(int meditationId) {
        this.meditationId = meditationId;
    }

    public int getMeditationCategory() {
        return meditationCategory;
    }

    public void setMeditationCategory(int meditationCategory) {
        this.meditationCategory = meditationCategory;
    }

    /**
     * The sort value is stored as given; this class neither checks it for duplicates nor uses it
     * to order anything.
     */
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
        return "CbtCategoryMeditation{" +
                "id=" + id +
                ", appFlag=" + appFlag +
                ", meditationId=" + meditationId +
                ", meditationCategory=" + meditationCategory +
                ", sort=" + sort +
                '}';
    }
}
