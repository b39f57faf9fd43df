/*
 * Carries a single cumulative day count, which stays 0 until it is set.
 */
package cn.belvatix.be.model;

public class YearPartnerReport {

    private int partnerTime; //相伴时光，累计天数

    public YearPartnerReport() {
    }

    public int getPartnerTime() {
        return partnerTime;
    }

    public void setPartnerTime(int partnerTime) {
        this.partnerTime = partnerTime;
    }

}
