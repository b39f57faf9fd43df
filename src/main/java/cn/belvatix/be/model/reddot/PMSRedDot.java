/*
 * Wraps the current cycle PMS red dot as its only field, which stays null until set. toString
 * prints that part through the part's own toString.
 */
package cn.belvatix.be.model.reddot;

import cn.belvatix.be.model.reddot.pms.CurrentCyclePMSRedDot;

public class PMSRedDot {
    private CurrentCyclePMSRedDot currentCyclePMSRedDot;

    public CurrentCyclePMSRedDot getCurrentCyclePMSRedDot() {
        return currentCyclePMSRedDot;
    }

    public void setCurrentCyclePMSRedDot(CurrentCyclePMSRedDot currentCyclePMSRedDot) {
        this.currentCyclePMSRedDot = currentCyclePMSRedDot;
    }

    @Override
    public String toString() {
        return "PMSRedDot{" +
                "currentCyclePMSRedDot=" + currentCyclePMSRedDot +
                '}';
    }
}
