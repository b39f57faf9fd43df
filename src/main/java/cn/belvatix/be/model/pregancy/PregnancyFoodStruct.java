/*
 * Carries a list of PregnancyFood items with a long total that is set separately from the list, so
 * the total need not equal the list's size.
 */
package cn.belvatix.be.model.pregancy;

import java.util.List;

public class PregnancyFoodStruct {

    private List<PregnancyFood> pregnancyFoods;

    private long total;

    public List<PregnancyFood> getPregnancyFoods() {
        return pregnancyFoods;
    }

    public void setPregnancyFoods(List<PregnancyFood> pregnancyFoods) {
        this.pregnancyFoods = pregnancyFoods;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
