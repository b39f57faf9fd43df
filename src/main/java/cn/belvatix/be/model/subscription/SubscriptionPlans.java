/*
 * Describes one purchasable subscription plan as a mutable bean, together with the numeric codes
 * that several of its int fields hold. The fields status, planType and period store raw codes. The
 * nested Status, PlanType and Period enums turn a code back into a constant through fromValue,
 * which scans values() and returns a fixed default when nothing matches, so an unrecognised
 * non-null code gives that default rather than an error. RenewalFlag and AdvertisementType only
 * expose their codes and have no reverse lookup. The static lists group store product ids by
 * platform and belong to the class, not to any one plan.
 */
package cn.belvatix.be.model.subscription;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.aop.SetNullResponse;
import cn.belvatix.be.model.cbt.PrimeKey;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * No setter validates its input, so a code outside an enum's range is stored as given and only
 * resolved when the matching fromValue is called.
 */
public class SubscriptionPlans {
    /**
     * IOS_ and AND_ constants come in pairs; these two ids differ, so a comparison against one of
     * them does not match the other platform's id.
     */
    public static final String IOS_NON_RENEWAL_PLAN = "com.btang.thermometer_month";
    public static final String AND_NON_RENEWAL_PLAN = "com.btang.thermometer_onemonth";

    /**
     * Eleven ids: the last eight equal the last eight of
     * AND_UNSUBSCRIBE_RECALL_7D_FREE_TRIAL_PLANS and the first three differ, so a membership test
     * must use the list for the plan's platform. final fixes only the reference;
     * Lists.newArrayList returns a mutable ArrayList that every reader shares.
     */
    public static final List<String> IOS_UNSUBSCRIBE_RECALL_7D_FREE_TRIAL_PLANS = Lists.newArrayList(
            "com.btang.thermometer.prime2.free_trial_monthly",
            "com.btang.thermometer.primenormal.free_trial_quarterly",
            "com.btang.thermometer.prime2.free_trial_yearly",
            "com.btang.thermometer.prime2.free_trial_monthly_and_a",
            "com.btang.thermometer.prime2.free_trial_monthly_b",
            "com.btang.thermometer.prime2.5free_trial_monthly",
            "com.btang.thermometer.prime2.13free_trial_monthly",
            "com.btang.thermometer.prime2.15free_trial_monthly",
            "com.btang.thermometer.prime2.free_trial_monthly_CNA",
            "com.btang.thermometer.primenormal.free_trial_quarterly_CNA",
            "com.btang.thermometer.promotions.free_trial_monthly"
    );
    /**
     * Also eleven ids; an id from the eight shared entries matches whichever 7D list is checked.
     */
    public static final List<String> AND_UNSUBSCRIBE_RECALL_7D_FREE_TRIAL_PLANS = Lists.newArrayList(
            "com.btang.thermometer.prime1.free_trial_monthly",
            "com.btang.thermometer.prime3.free_trial_quarterly",
            "com.btang.thermometer.prime3.free_trial_yearly",
            "com.btang.thermometer.prime2.free_trial_monthly_and_a",
            "com.btang.thermometer.prime2.free_trial_monthly_b",
            "com.btang.thermometer.prime2.5free_trial_monthly",
            "com.btang.thermometer.prime2.13free_trial_monthly",
            "com.btang.thermometer.prime2.15free_trial_monthly",
            "com.btang.thermometer.prime2.free_trial_monthly_CNA",
            "com.btang.thermometer.primenormal.free_trial_quarterly_CNA",
            "com.btang.thermometer.promotions.free_trial_monthly"
    );

    /**
     * Same two ids as AND_UNSUBSCRIBE_RECALL_30D_FREE_TRIAL_PLANS, and neither appears in a 7D
     * list, so for one platform an id matches at most one of the 7D and 30D groups.
     */
    public static final List<String> IOS_UNSUBSCRIBE_RECALL_30D_FREE_TRIAL_PLANS = Lists.newArrayList(
            "com.btang.thermometer.prime2.30free_trial_90_yearly",
            "com.btang.thermometer.prime2.free_trial_30_yearly"
    );
    /**
     * A separate ArrayList with contents equal to the iOS one; changing one list leaves the other
     * unchanged.
     */
    public static final List<String> AND_UNSUBSCRIBE_RECALL_30D_FREE_TRIAL_PLANS = Lists.newArrayList(
            "com.btang.thermometer.prime2.30free_trial_90_yearly",
            "com.btang.thermometer.prime2.free_trial_30_yearly"
    );

    /**
     * id
     */
    @SetNullResponse
    private int id;
    /**
     * productId
     */
    private String productId;
    /**
     * storeType
     */
    private int storeType;
    /**
     * planType
     */
    private int planType;
    /**
     * status
     */
    private int status;
    /**
     * totalFee
     */
    private int totalFee;
    /**
     * description
     */
    private String description;
    /**
     * period
     */
    private int period;
    /**
     * group
     */
    private int group;
    /**
     * freeTrialDays
     */
    private int freeTrialDays;
    /**
     * abtestKey
     */
    private String abtestKey;
    /**
     * icon
     */
    private String icon;
    /**
     * appFlag
     */
    private int appFlag;
    /**
     * 归因方text_key
     */
    private String organicTextKey;
    /**
     * 归因方表达式
     */
    private String organicTextExpression;
    /**
     * 非归因方text_key
     */
    private String nonOrganicTextKey;
    /**
     * 非归因方表达式
     */
    private String nonOrganicTextExpression;
    /**
     * 只在欧洲国家生效的abtest tag
     */
    private String abtestKeyEu;

    /**
     * 对应到多语言文件里的title字段
     */
    private String planTitleKey;

    /**
     * 注册需要展示的文案
     */
    private String regText;
    /**
     * 分析需要展示的文案
     */
    private String analysisText;
    /**
     * 活动比例
     */
    private int proportion;
    /**
     * 是否是促销活动订阅套餐
     */
    private boolean isPromotionalOffer;
    /**
     * 订阅促销活动优惠比例
     */
    private int offerProportion;

    /**
     * 订阅促销活动Id
     */
    private String offerId;
    /**
     * 当该字段有值时，只在该国家的用户可见
     */
    private String country;

    /**
     * 是否是扶翼版的订阅套餐
     */
    private int unionAppFlag;

    /**
     * 需要免费试用的产品包iOS id
     */
    private String freeTrialProductId;

    /**
     * 产品包是否自动续期
     * @see RenewalFlag
     */
    private boolean renewalFlag;

    /**
     * An object reference rather than an int code. It defaults to null until setPrimeKey is
     * called, and toString prints it through string concatenation, which shows "null" when it is
     * unset.
     */
    private PrimeKey primeKey;

    /**
     * 是否是广告推荐的product
     * @see AdvertisementType
     */
    @EnumField(AdvertisementType.class)
    private int advertisementType;

    /**
     * 0 valid
     * 1 invalid
     */
    public static enum Status {
        /**
         * Code 0, and also what fromValue returns for any unmatched code, so fromValue(5) gives
         * VALID.
         */
        VALID(0),
        INVALID(1);

        private int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * Linear scan of values(). The Integer is unboxed for the == comparison, so a null
         * argument throws NullPointerException. fromValue(1) gives INVALID, but fromValue(2) falls
         * through to VALID.
         */
        public static Status fromValue(Integer sourceType) {
            for (Status e : Status.values()) {
                if (e.value == sourceType) {
                    return e;
                }
            }
            return VALID;
        }

        /**
         * This is the number to store in the plan's status field.
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * 0 premium
     * 1 freemium
     * 2 facejoy
     * 3 facejoy redeem
     */
    public static enum PlanType {
        /**
         * Code 0 and the fallback of fromValue.
         */
        PREMIUM(0),
        FREEMIUM(1),
        FACEJOY_QUESTIONNAIRE_TYPE(2),
        FACEJOY_REDEEM(3);

        private int value;

        PlanType(int value) {
            this.value = value;
        }

        /**
         * Same scan as Status.fromValue: unmatched codes such as 4 or -1 map to PREMIUM, and null
         * throws when unboxed.
         */
        public static PlanType fromValue(Integer sourceType) {
            for (PlanType e : PlanType.values()) {
                if (e.value == sourceType) {
                    return e;
                }
            }
            return PREMIUM;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 0 UNKNOWN
     * 1 MONTHLY   月度
     * 2 QUARTERLY 季度
     * 3 YEARLY    年度
     * 4 HALF_YEARLY 半年度
     * 5 LIFETIME  终身
     * 6 WEEKLY 周度
     */
    public static enum Period {
        /**
         * UNKNOWN and LIFETIME both carry 0 default days, so getDefaultDays alone cannot tell them
         * apart; compare the constant or getValue instead.
         */
        UNKNOWN(0, 0),
        /**
         * defaultDays is a fixed count: MONTHLY is always 30 and YEARLY always 365, whatever the
         * calendar month or year.
         */
        MONTHLY(1, 30),
        QUARTERLY(2, 90),
        YEARLY(3, 365),
        /**
         * Codes ascend in declaration order, not by length: HALF_YEARLY (code 4, 180 days) follows
         * YEARLY (code 3, 365 days).
         */
        HALF_YEARLY(4, 180),
        LIFETIME(5, 0),
        /**
         * Code 6 with 7 days, the shortest nonzero length here.
         */
        WEEKLY(6, 7);

        private int value;
        /**
         * Nominal length of one period in days; it is 0 where no length is fixed.
         */
        private int defaultDays;

        Period(int value, int defaultDays) {
            this.value = value;
            this.defaultDays = defaultDays;
        }

        /**
         * Example: fromValue(2) returns QUARTERLY, whose getDefaultDays() is 90, while
         * fromValue(9) returns UNKNOWN with 0 days. A null argument throws NullPointerException
         * when unboxed.
         */
        public static Period fromValue(Integer sourceType) {
            for (Period e : Period.values()) {
                if (e.value == sourceType) {
                    return e;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns 0 for UNKNOWN and LIFETIME, so a date derived by adding these days stays where
         * it started for those two.
         */
        public int getDefaultDays() {
            return defaultDays;
        }
    }

    /**
     * Unlike the enums above, it has no fromValue, so only the code can be read. The renewalFlag
     * field of this class is a boolean, so any conversion to these codes happens outside this
     * class.
     */
    public static enum RenewalFlag {
        NOT_RENEWAL(0),
        RENEWAL(1);

        private final int value;

        RenewalFlag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * It has no fromValue either; the advertisementType field keeps the raw int code.
     */
    public static enum AdvertisementType {
        NOT_ADVERTISEMENT(0),
        ADVERTISEMENT(1);

        private final int value;

        AdvertisementType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    /**
     * Returns the raw code; PlanType.fromValue turns it into a constant, with PREMIUM for unknown
     * codes.
     */
    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    /**
     * Raw code; Status.fromValue maps 1 to INVALID and every other non-null code to VALID.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns a Period code, not days. Period.fromValue(getPeriod()).getDefaultDays() gives the
     * length, so code 1 yields 30 and code 5 yields 0.
     */
    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    /**
     * Stored independently of period; nothing here ties the trial length to the period's default
     * days.
     */
    public int getFreeTrialDays() {
        return freeTrialDays;
    }

    public void setFreeTrialDays(int freeTrialDays) {
        this.freeTrialDays = freeTrialDays;
    }

    public String getAbtestKey() {
        return abtestKey;
    }

    public void setAbtestKey(String abtestKey) {
        this.abtestKey = abtestKey;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getOrganicTextKey() {
        return organicTextKey;
    }

    public void setOrganicTextKey(String organicTextKey) {
        this.organicTextKey = organicTextKey;
    }

    public String getOrganicTextExpression() {
        return organicTextExpression;
    }

    public void setOrganicTextExpression(String organicTextExpression) {
        this.organicTextExpression = organicTextExpression;
    }

    public String getNonOrganicTextKey() {
        return nonOrganicTextKey;
    }

    public void setNonOrganicTextKey(String nonOrganicTextKey) {
        this.nonOrganicTextKey = nonOrganicTextKey;
    }

    public String getNonOrganicTextExpression() {
        return nonOrganicTextExpression;
    }

    public void setNonOrganicTextExpression(String nonOrganicTextExpression) {
        this.nonOrganicTextExpression = nonOrganicTextExpression;
    }

    public String getAbtestKeyEu() {
        return abtestKeyEu;
    }

    public void setAbtestKeyEu(String abtestKeyEu) {
        this.abtestKeyEu = abtestKeyEu;
    }

    public String getPlanTitleKey() {
        return planTitleKey;
    }

    public void setPlanTitleKey(String planTitleKey) {
        this.planTitleKey = planTitleKey;
    }

    public String getRegText() {
        return regText;
    }

    public void setRegText(String regText) {
        this.regText = regText;
    }

    public String getAnalysisText() {
        return analysisText;
    }

    public void setAnalysisText(String analysisText) {
        this.analysisText = analysisText;
    }

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    /**
     * Named get plus Is rather than is, so JavaBean introspection sees a property named
     * isPromotionalOffer rather than promotionalOffer.
     */
    public boolean getIsPromotionalOffer() {
        return isPromotionalOffer;
    }

    public void setIsPromotionalOffer(boolean isPromotionalOffer) {
        this.isPromotionalOffer = isPromotionalOffer;
    }

    public int getOfferProportion() {
        return offerProportion;
    }

    public void setOfferProportion(int offerProportion) {
        this.offerProportion = offerProportion;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getUnionAppFlag() {
        return unionAppFlag;
    }

    public void setUnionAppFlag(int unionAppFlag) {
        this.unionAppFlag = unionAppFlag;
    }

    public String getFreeTrialProductId() {
        return freeTrialProductId;
    }

    public void setFreeTrialProductId(String freeTrialProductId) {
        this.freeTrialProductId = freeTrialProductId;
    }

    /**
     * A boolean getter named with get rather than is; under JavaBean rules the property is still
     * renewalFlag.
     */
    public boolean getRenewalFlag() {
        return renewalFlag;
    }

    public void setRenewalFlag(boolean renewalFlag) {
        this.renewalFlag = renewalFlag;
    }

    public PrimeKey getPrimeKey() {
        return primeKey;
    }

    public void setPrimeKey(PrimeKey primeKey) {
        this.primeKey = primeKey;
    }

    /**
     * Raw AdvertisementType code; it is the one instance field that toString leaves out.
     */
    public int getAdvertisementType() {
        return advertisementType;
    }

    public void setAdvertisementType(int advertisementType) {
        this.advertisementType = advertisementType;
    }

    @Override
    public String toString() {
        // Every instance field except advertisementType appears, in declaration order, and String
        // values are wrapped in single quotes, so a null shows as 'null'. A newly added field
        // appears here only if it is added to this chain.
        return "SubscriptionPlans{" + "id=" + id + ", productId='" + productId + '\'' + ", storeType=" + storeType
                + ", planType=" + planType + ", status=" + status + ", totalFee=" + totalFee + ", description='"
                + description + '\'' + ", period=" + period + ", group=" + group + ", freeTrialDays=" + freeTrialDays
                + ", abtestKey='" + abtestKey + '\'' + ", icon='" + icon + '\'' + ", appFlag=" + appFlag
                + ", organicTextKey='" + organicTextKey + '\'' + ", organicTextExpression='" + organicTextExpression
                + '\'' + ", nonOrganicTextKey='" + nonOrganicTextKey + '\'' + ", nonOrganicTextExpression='"
                + nonOrganicTextExpression + '\'' + ", abtestKeyEu='" + abtestKeyEu + '\'' + ", planTitleKey='"
                + planTitleKey + '\'' + ", regText='" + regText + '\'' + ", analysisText='" + analysisText + '\''
                + ", proportion=" + proportion + ", isPromotionalOffer=" + isPromotionalOffer + ", offerProportion="
                + offerProportion + ", offerId='" + offerId + '\'' + ", country='" + country + '\''
                + ", unionAppFlag=" + unionAppFlag + ", freeTrialProductId='" + freeTrialProductId + '\''
                + ", renewalFlag=" + renewalFlag + ", primeKey=" + primeKey + '}';
    }

}
