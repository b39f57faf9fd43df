/*
 * Pairs one int meditation category code and its display name with the CbtMeditation items grouped
 * under it, in the same shape as the journal and questionnaire group classes.
 */
package cn.belvatix.be.model.cbt;

import java.util.List;

public class CategoryMeditationList {
    private int meditationCategory;
    private String categoryName;
    private List<CbtMeditation> cbtMeditations;

    public int getMeditationCategory() {
        return meditationCategory;
    }

    public void setMeditationCategory(int meditationCategory) {
        this.meditationCategory = meditationCategory;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the held reference, so callers share the list with this object; it is null until
     * set.
     */
    public List<CbtMeditation> getCbtMeditations() {
        return cbtMeditations;
    }

    public void setCbtMeditations(List<CbtMeditation> cbtMeditations) {
        this.cbtMeditations = cbtMeditations;
    }

    /**
     * Prints the code, the quoted name and the items' own toString output.
     */
    @Override
    public String toString() {
        return "CategoryMeditationList{" +
                "meditationCategory=" + meditationCategory +
                ", categoryName='" + categoryName + '\'' +
                ", cbtMeditations=" + cbtMeditations +
                '}';
    }
}
