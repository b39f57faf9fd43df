/*
 * Holds one subscription plan object and prints it through the plan's own toString.
 */
package cn.belvatix.be.model.stripe;

public class StripeSubscriptionData {

    private StripeSubscriptionPlan plan;

    public StripeSubscriptionPlan getPlan() {
        return plan;
    }
    public void setPlan(StripeSubscriptionPlan plan) {
        this.plan = plan;
    }
    @Override
    public String toString() {
        return "StripeSubscriptionData{" +
                "plan=" + plan +
                '}';
    }
}
