/*
 * Bundles a list of OvulationTestResult entries with an integer triggerType; the list is stored
 * and returned by reference, so later changes to it show through, and toString prints it via the
 * list's own toString, or null.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.GrpcMap;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;

import java.util.List;

public class MiniProgramOvulationTest {
    /**
     * The annotation carries a name that differs from the field name; renaming the field leaves
     * that string unchanged.
     */
    @GrpcMap("ovulationTestResult")
    private List<OvulationTestResult> ovulationTestResultList;

    private int triggerType;

    public List<OvulationTestResult> getOvulationTestResultList() {
        return ovulationTestResultList;
    }

    public void setOvulationTestResultList(List<OvulationTestResult> ovulationTestResultList) {
        this.ovulationTestResultList = ovulationTestResultList;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    @Override
    public String toString() {
        return "MiniProgramOvulationTest{" +
            "ovulationTestResultList=" + ovulationTestResultList +
            ", triggerType=" + triggerType +
            '}';
    }
}
