/*
 * Wraps a single DeferralInfo so it can be passed as one object. The field stays null until set,
 * and toString then prints deferralInfo=null.
 */
package cn.belvatix.be.model.googleplay;

public class DeferralRequest {
    private DeferralInfo deferralInfo;

    public DeferralInfo getDeferralInfo() {
        return deferralInfo;
    }

    public void setDeferralInfo(DeferralInfo deferralInfo) {
        this.deferralInfo = deferralInfo;
    }

    @Override
    public String toString() {
        return "DeferralRequest{" +
                "deferralInfo=" + deferralInfo +
                '}';
    }
}
