/*
 * Wraps one list of program detail entries, stored and returned by reference.
 */
package cn.belvatix.be.model.cbt;

import java.util.List;

public class CbtProgramDayPlan {
    private List<CbtProgramDayPlanDetail> cbtProgramDayPlanDetails;

    public List<CbtProgramDayPlanDetail> getCbtProgramDayPlanDetails() {
        return cbtProgramDayPlanDetails;
    }

    public void setCbtProgramDayPlanDetails(List<CbtProgramDayPlanDetail> cbtProgramDayPlanDetails) {
        this.cbtProgramDayPlanDetails = cbtProgramDayPlanDetails;
    }

    @Override
    public String toString() {
        // The output is labelled CbtProgramCategory with the key cbtCategoryPrograms, not this
        // class's own names.
        return "CbtProgramCategory{" +
                "cbtCategoryPrograms=" + cbtProgramDayPlanDetails +
                '}';
    }
}
