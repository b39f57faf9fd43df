/*
 * Groups the conception guidance red dots into one object, with one field each for sex, LH test,
 * HCG test and physical symptoms. Each field is set on its own and stays null until set, so
 * readers must handle any part being absent.
 */
package cn.belvatix.be.model.reddot;

import cn.belvatix.be.model.reddot.conception.guidance.HCGTestRedDot;
import cn.belvatix.be.model.reddot.conception.guidance.LHTestRedDot;
import cn.belvatix.be.model.reddot.conception.guidance.PhysicalSymptomsRedDot;
import cn.belvatix.be.model.reddot.conception.guidance.SexRedDot;

public class ConceptionGuidanceRedDot {
    private SexRedDot sexRedDot;
    private LHTestRedDot lhTestRedDot;
    private HCGTestRedDot hcgTestRedDot;
    private PhysicalSymptomsRedDot physicalSymptomsRedDot;

    public SexRedDot getSexRedDot() {
        return sexRedDot;
    }

    public void setSexRedDot(SexRedDot sexRedDot) {
        this.sexRedDot = sexRedDot;
    }

    public LHTestRedDot getLhTestRedDot() {
        return lhTestRedDot;
    }

    public void setLhTestRedDot(LHTestRedDot lhTestRedDot) {
        this.lhTestRedDot = lhTestRedDot;
    }

    public HCGTestRedDot getHcgTestRedDot() {
        return hcgTestRedDot;
    }

    public void setHcgTestRedDot(HCGTestRedDot hcgTestRedDot) {
        this.hcgTestRedDot = hcgTestRedDot;
    }

    public PhysicalSymptomsRedDot getPhysicalSymptomsRedDot() {
        return physicalSymptomsRedDot;
    }

    public void setPhysicalSymptomsRedDot(PhysicalSymptomsRedDot physicalSymptomsRedDot) {
        this.physicalSymptomsRedDot = physicalSymptomsRedDot;
    }

    /**
     * Lists the four parts in declaration order through each part's own toString, printing null
     * for unset ones. A field added later appears here only if it is added by hand.
     */
    @Override
    public String toString() {
        return "ConceptionGuidanceRedDot{" +
                "sexRedDot=" + sexRedDot +
                ", lhTestRedDot=" + lhTestRedDot +
                ", hcgTestRedDot=" + hcgTestRedDot +
                ", physicalSymptomsRedDot=" + physicalSymptomsRedDot +
                '}';
    }
}
