/*
 * Carries two int counts for a subscription preview, a subscriber count and a pregnancy count.
 * Both are set through setters, start at 0 and are printed by toString.
 */
package cn.belvatix.be.model.subscription;

public class SubscriptionPreviewInfo {
    /**
     * 订阅用户数
     */
    private int subscriberCount;

    /**
     * 成功怀孕数
     */
    private int pregnancyCount;

    public int getSubscriberCount() {
        return subscriberCount;
    }

    /**
     * No check prevents negative values; the count is stored as given.
     */
    public void setSubscriberCount(int subscriberCount) {
        this.subscriberCount = subscriberCount;
    }

    public int getPregnancyCount() {
        return pregnancyCount;
    }

    public void setPregnancyCount(int pregnancyCount) {
        this.pregnancyCount = pregnancyCount;
    }

    @Override
    public String toString() {
        return "SubscriptionPreviewInfo{" + "subscriberCount=" + subscriberCount + ", pregnancyCount="
                + pregnancyCount + '}';
    }
}
