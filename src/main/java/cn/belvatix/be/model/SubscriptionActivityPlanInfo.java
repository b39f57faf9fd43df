/*
 * Bundles the data for a subscription activity page: two lists of SubscriptionPlans, an activity
 * flag, the SubscriptionActivityPlan itself, a GoodsInfo, a page URL and a PrimeKey. It holds no
 * logic; every field is stored and returned by reference, lists included, so a caller that edits a
 * returned list edits this object's list.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.cbt.PrimeKey;
import cn.belvatix.be.model.mall.GoodsInfo;
import cn.belvatix.be.model.subscription.SubscriptionPlans;

import java.util.List;

public class SubscriptionActivityPlanInfo {

    private List<SubscriptionPlans> subscriptionPlansList;
    /**
     * Starts false, so an instance whose flag was never set reads as no activity.
     */
    private boolean activityFlag;
    private SubscriptionActivityPlan subscriptionActivityPlan;
    private GoodsInfo goodsInfo;
    private String pageUrl;

    private PrimeKey primeKey;

    /**
     * Kept apart from subscriptionPlansList; nothing here derives one list from the other, so the
     * caller must fill both.
     */
    private List<SubscriptionPlans> noFreeTrialSubscriptionPlansList;

    public List<SubscriptionPlans> getSubscriptionPlansList() {
        return subscriptionPlansList;
    }

    public void setSubscriptionPlansList(List<SubscriptionPlans> subscriptionPlansList) {
        this.subscriptionPlansList = subscriptionPlansList;
    }

    public boolean isActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(boolean activityFlag) {
        this.activityFlag = activityFlag;
    }

    public SubscriptionActivityPlan getSubscriptionActivityPlan() {
        return subscriptionActivityPlan;
    }

    public void setSubscriptionActivityPlan(SubscriptionActivityPlan subscriptionActivityPlan) {
        this.subscriptionActivityPlan = subscriptionActivityPlan;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public List<SubscriptionPlans> getNoFreeTrialSubscriptionPlansList() {
        return noFreeTrialSubscriptionPlansList;
    }

    public void setNoFreeTrialSubscriptionPlansList(List<SubscriptionPlans> noFreeTrialSubscriptionPlansList) {
        this.noFreeTrialSubscriptionPlansList = noFreeTrialSubscriptionPlansList;
    }

    public PrimeKey getPrimeKey() {
        return primeKey;
    }

    public void setPrimeKey(PrimeKey primeKey) {
        this.primeKey = primeKey;
    }

    @Override
    public String toString() {
        // Prints all seven fields, delegating to each nested object's and list's own toString; a
        // null pageUrl prints as 'null' in quotes.
        return "SubscriptionActivityPlanInfo{" +
                "subscriptionPlansList=" + subscriptionPlansList +
                ", activityFlag=" + activityFlag +
                ", subscriptionActivityPlan=" + subscriptionActivityPlan +
                ", goodsInfo=" + goodsInfo +
                ", pageUrl='" + pageUrl + '\'' +
                ", noFreeTrialSubscriptionPlansList=" + noFreeTrialSubscriptionPlansList +
                ", primeKey=" + primeKey +
                '}';
    }
}
