/*
 * Carries lists of subscription plans alongside two URL strings. A nested Url enum pairs
 * power-of-two type codes with URL templates and resolves a code back to its template. The
 * defaults live in public static fields and in enum constants, not in instance state.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.subscription.SubscriptionPlans;

import java.util.List;

public class ABTestSubscriptionPlan {

    /**
     * These are public static but not final, so any assignment replaces the default for every
     * reader in the JVM.
     */
    public static String DEFAULT_FEMOMETER_APP_STORE_PRODUCT_ID = "com.btang.thermometer.prime2.free_trial_monthly";
    public static String DEFAULT_FEMOMETER_GOOGLE_PLAY_PRODUCT_ID = "com.btang.thermometer.prime1.free_trial_monthly";
    public static String DEFAULT_FEMOMETER_WECHAT_PRODUCT_ID = "146739"; // Prime月订阅 AB

    private List<SubscriptionPlans> subscriptionPlans;
    private String url;
    private String backgroundUrl;
    /**
     * 免费试用订阅计划
     */
    private List<SubscriptionPlans> freeTrialSubscriptionPlans;

    public List<SubscriptionPlans> getSubscriptionPlans() {
        return subscriptionPlans;
    }

    public void setSubscriptionPlans(List<SubscriptionPlans> subscriptionPlans) {
        this.subscriptionPlans = subscriptionPlans;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public List<SubscriptionPlans> getFreeTrialSubscriptionPlans() {
        return freeTrialSubscriptionPlans;
    }

    public void setFreeTrialSubscriptionPlans(List<SubscriptionPlans> freeTrialSubscriptionPlans) {
        this.freeTrialSubscriptionPlans = freeTrialSubscriptionPlans;
    }

    @Override
    public String toString() {
        return "ABTestSubscriptionPlan{" +
                "subscriptionPlans=" + subscriptionPlans +
                ", url='" + url + '\'' +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", freeTrialSubscriptionPlans=" + freeTrialSubscriptionPlans +
                '}';
    }

    /**
     * Each url contains one %s placeholder that is left unfilled here. The type codes 1, 2, 4 and
     * 8 are distinct single bits.
     */
    public enum Url {
        DEFAULT_TTC_URL(1, "https://static.example/miscs/app/%s/abtest_prime_ttc.html"),
        DEFAULT_TTA_URL(2, "https://static.example/miscs/app/%s/abtest_prime_tta.html"),
        DEFAULT_TTT_URL(4, "https://static.example/miscs/app/%s/abtest_prime_ttt.html"),
        DEFAULT_PREGNANCY_DETECTION_URL(8, "https://static.example/miscs/app/%s/abtest_prime_pregnancy.html"),
        ;

        private int type;
        private String url;

        Url(int type, String url) {
            this.type = type;
            this.url = url;
        }

        public int getType() {
            return type;
        }

        /**
         * Enum constants are shared singletons, so this setter and setUrl change the constant for
         * every caller. A changed type also changes which code fromValue matches.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Matches only an exact code. A combined code such as 3 (1 | 2), or an unknown code,
         * returns DEFAULT_TTC_URL rather than the constants whose bits it contains.
         */
        public static Url fromValue(int type) {
            for (Url u : values()) {
                if (u.getType() == type) {
                    return u;
                }
            }

            return DEFAULT_TTC_URL;
        }
    }

}
