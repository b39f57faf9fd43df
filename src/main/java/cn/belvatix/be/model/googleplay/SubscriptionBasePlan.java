/*
 * Holds one base plan: an id, a state string and its list of regional configurations, with getters
 * and setters. toString prints the list through each element's own toString.
 */
package cn.belvatix.be.model.googleplay;

import java.util.List;

public class SubscriptionBasePlan {
    private String basePlanId;
    private String state;

    /**
     * This field has no private modifier, so code in this package can read or replace the list
     * directly, bypassing the setter.
     */
    List<SubscriptionBasePlanConfig> regionalConfigs;

    public String getBasePlanId() {
        return basePlanId;
    }

    public void setBasePlanId(String basePlanId) {
        this.basePlanId = basePlanId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<SubscriptionBasePlanConfig> getRegionalConfigs() {
        return regionalConfigs;
    }

    public void setRegionalConfigs(List<SubscriptionBasePlanConfig> regionalConfigs) {
        this.regionalConfigs = regionalConfigs;
    }

    @Override
    public String toString() {
        return "SubscriptionBasePlan{" +
                "basePlanId='" + basePlanId + '\'' +
                ", state='" + state + '\'' +
                ", regionalConfigs=" + regionalConfigs +
                '}';
    }

    /**
     * state is a String, and no code here links it to these four constants.
     */
    public enum Status {
        STATE_UNSPECIFIED,
        DRAFT,
        ACTIVE,
        INACTIVE
    }
}
