/*
 * Holds one user's subscription record as a mutable bean with a getter and setter per field, plus
 * the integer-coded enums that give meaning to several of those int fields. The fields are read
 * and written only through plain accessors, so a new instance starts with every int at 0, every
 * boolean false and every String null until a caller sets them. The instance method isGoldPrime
 * and the static isPrime helper combine goldPrimeFlag and memberStatus into one yes/no answer.
 * getSaMemberStatus separately turns a status code and an auto-renew code into a MemberStatus
 * name. equals compares only a subset of the fields, while toString prints all of them.
 */
package cn.belvatix.be.model.subscription;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.ObjcExclude;
import cn.belvatix.be.Setter;
import cn.belvatix.be.aop.SetNullResponse;

/**
 * Implements Cloneable so that the clone override below returns a field-by-field copy instead of
 * throwing.
 */
public class SubscriptionStatus implements Cloneable {
    @SetNullResponse
    private int id;
    private int userId;
    private int appFlag;
    private int target;
    private String productId;
    private String transactionToken;
    @SetNullResponse
    private String transactionId;
    private String wechatDetail;
    private int status;
    /**
     * Read by isGoldPrime, which counts only the value 1 (Status.ACTIVE) as active; the
     * MemberStatus constants defined below use other codes, for example Active is 4.
     */
    private int memberStatus;
    private int storeType;
    private int expiredTimestamp;
    private int memberExpiredTimestamp;
    private int bonusDays;
    private int memberBonusDays;
    /**
     * Held as a 64-bit long; each FreemiumType code below is a distinct power of two (1, 2, 4, 8,
     * 16), so such codes can be OR-ed into one value without overlapping.
     */
    @SetNullResponse
    private long freemiumBitmask;
    @SetNullResponse
    private long qualificationBitmask;
    @SetNullResponse
    private int silverPrimeFlag;
    private int subscriptionStartTimestamp;
    @SetNullResponse
    private String appStoreDetail;
    @SetNullResponse
    private String receipt;
    /**
     * isGoldPrime treats only the exact value 1 as set; 0, 2 or any other value does not make the
     * record gold prime on its own.
     */
    private int goldPrimeFlag;
    private int group;
    private String flag;
    @SetNullResponse
    private int flagUpdateTimestamp;

    private String source;
    @SetNullResponse
    private int shopifyStatus;
    private int activityId;
    private boolean fromMissOut;
    private int lastPurchaseTimestamp;

    private String channel;
    /**
     * Stored as a String even though the ContentType enum named in the annotation carries int
     * codes.
     */
    @EnumField(ContentType.class)
    private String contentType;
    private int triggerType;
    private int unionStatus;
    private int unionAppFlag;
    private int unionTimestamp;
    private int giveMemberExpireTimestamp;
    @EnumField(SubscriptionSource.class)
    private int subscriptionSource;
    @EnumField(Period.class)
    private int period;
    private int primeSavedAmount;
    private boolean sandbox;
    private boolean fromAds;
    private String agreementNo;
    private String notifyId;
    @EnumField(SubscriptionPlans.AdvertisementType.class)
    private int advertisementType;
    private String strategyName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTransactionToken() {
        return transactionToken;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public int getExpiredTimestamp() {
        return expiredTimestamp;
    }

    public void setExpiredTimestamp(int expiredTimestamp) {
        this.expiredTimestamp = expiredTimestamp;
    }

    public int getMemberExpiredTimestamp() {
        return memberExpiredTimestamp;
    }

    public void setMemberExpiredTimestamp(int memberExpiredTimestamp) {
        this.memberExpiredTimestamp = memberExpiredTimestamp;
    }

    public int getBonusDays() {
        return bonusDays;
    }

    public void setBonusDays(int bonusDays) {
        this.bonusDays = bonusDays;
    }

    public long getFreemiumBitmask() {
        return freemiumBitmask;
    }

    public void setFreemiumBitmask(long freemiumBitmask) {
        this.freemiumBitmask = freemiumBitmask;
    }

    public int getMemberStatus() {
        return this.memberStatus;
    }

    /**
     * The parameter name differs from the field, but the value is written to memberStatus, the
     * field isGoldPrime reads.
     */
    public void setMemberStatus(int saStatus) {
        this.memberStatus = saStatus;
    }

    public int getMemberBonusDays() {
        return memberBonusDays;
    }

    public void setMemberBonusDays(int memberBonusDays) {
        this.memberBonusDays = memberBonusDays;
    }

    public String getWechatDetail() {
        return wechatDetail;
    }

    public void setWechatDetail(String wechatDetail) {
        this.wechatDetail = wechatDetail;
    }

    public long getQualificationBitmask() {
        return qualificationBitmask;
    }

    public void setQualificationBitmask(long qualificationBitmask) {
        this.qualificationBitmask = qualificationBitmask;
    }

    public int getSilverPrimeFlag() {
        return silverPrimeFlag;
    }

    public void setSilverPrimeFlag(int silverPrimeFlag) {
        this.silverPrimeFlag = silverPrimeFlag;
    }

    public int getSubscriptionStartTimestamp() {
        return subscriptionStartTimestamp;
    }

    public void setSubscriptionStartTimestamp(int subscriptionStartTimestamp) {
        this.subscriptionStartTimestamp = subscriptionStartTimestamp;
    }

    public String getAppStoreDetail() {
        return appStoreDetail;
    }

    public void setAppStoreDetail(String appStoreDetail) {
        this.appStoreDetail = appStoreDetail;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public int getGoldPrimeFlag() {
        return goldPrimeFlag;
    }

    public void setGoldPrimeFlag(int goldPrimeFlag) {
        this.goldPrimeFlag = goldPrimeFlag;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getFlagUpdateTimestamp() {
        return flagUpdateTimestamp;
    }

    public void setFlagUpdateTimestamp(int flagUpdateTimestamp) {
        this.flagUpdateTimestamp = flagUpdateTimestamp;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getShopifyStatus() {
        return this.shopifyStatus;
    }

    public void setShopifyStatus(int shopifyStatus) {
        this.shopifyStatus = shopifyStatus;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    /**
     * Uses the get prefix for a boolean, as getFromAds does, while sandbox uses isSandbox.
     */
    public boolean getFromMissOut() {
        return this.fromMissOut;
    }

    public int getLastPurchaseTimestamp() {
        return lastPurchaseTimestamp;
    }

    public void setLastPurchaseTimestamp(int lastPurchaseTimestamp) {
        this.lastPurchaseTimestamp = lastPurchaseTimestamp;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setFromMissOut(boolean fromMissOut) {
        this.fromMissOut = fromMissOut;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getContentType() {
        return this.contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getTriggerType() {
        return this.triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    /**
     * Null-safe entry point: a null record counts as not prime, and otherwise the answer is
     * exactly isGoldPrime for that record.
     */
    public static boolean isPrime(SubscriptionStatus subscriptionStatus) {
        if (subscriptionStatus == null) {
            return false;
        }
        return subscriptionStatus.isGoldPrime();
    }

    public int getUnionStatus() {
        return unionStatus;
    }

    /**
     * Writes unionStatus, not the status field, despite the parameter name.
     */
    public void setUnionStatus(int status) {
        this.unionStatus = status;
    }

    public int getUnionAppFlag() {
        return unionAppFlag;
    }

    public void setUnionAppFlag(int unionAppFlag) {
        this.unionAppFlag = unionAppFlag;
    }

    public int getUnionTimestamp() {
        return unionTimestamp;
    }

    public void setUnionTimestamp(int unionTimestamp) {
        this.unionTimestamp = unionTimestamp;
    }

    public int getSubscriptionSource() {
        return subscriptionSource;
    }

    public void setSubscriptionSource(int subscriptionSource) {
        this.subscriptionSource = subscriptionSource;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getPrimeSavedAmount() {
        return primeSavedAmount;
    }

    public void setPrimeSavedAmount(int primeSavedAmount) {
        this.primeSavedAmount = primeSavedAmount;
    }

    @Setter("sandbox")
    public boolean isSandbox() {
        return sandbox;
    }

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    public boolean getFromAds() {
        return fromAds;
    }

    public void setFromAds(boolean fromAds) {
        this.fromAds = fromAds;
    }

    public int getGiveMemberExpireTimestamp() {
        return giveMemberExpireTimestamp;
    }

    public void setGiveMemberExpireTimestamp(int giveMemberExpireTimestamp) {
        this.giveMemberExpireTimestamp = giveMemberExpireTimestamp;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public int getAdvertisementType() {
        return advertisementType;
    }

    public void setAdvertisementType(int advertisementType) {
        this.advertisementType = advertisementType;
    }

    public String getStrategyName() {
        return this.strategyName;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    /**
     * Prints every field, including those equals ignores; String fields appear between single
     * quotes, and a null String prints as null.
     */
    @Override
    public String toString() {
        return "SubscriptionStatus{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", productId='" + productId + '\'' +
                ", transactionToken='" + transactionToken + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", wechatDetail='" + wechatDetail + '\'' +
                ", status=" + status +
                ", memberStatus=" + memberStatus +
                ", storeType=" + storeType +
                ", expiredTimestamp=" + expiredTimestamp +
                ", memberExpiredTimestamp=" + memberExpiredTimestamp +
                ", bonusDays=" + bonusDays +
                ", memberBonusDays=" + memberBonusDays +
                ", freemiumBitmask=" + freemiumBitmask +
                ", qualificationBitmask=" + qualificationBitmask +
                ", silverPrimeFlag=" + silverPrimeFlag +
                ", subscriptionStartTimestamp=" + subscriptionStartTimestamp +
                ", appStoreDetail='" + appStoreDetail + '\'' +
                ", receipt='" + receipt + '\'' +
                ", goldPrimeFlag=" + goldPrimeFlag +
                ", group=" + group +
                ", flag='" + flag + '\'' +
                ", flagUpdateTimestamp=" + flagUpdateTimestamp +
                ", source='" + source + '\'' +
                ", shopifyStatus=" + shopifyStatus +
                ", activityId=" + activityId +
                ", fromMissOut=" + fromMissOut +
                ", lastPurchaseTimestamp=" + lastPurchaseTimestamp +
                ", target=" + target +
                ", channel='" + channel + '\'' +
                ", triggerType=" + triggerType +
                ", unionStatus=" + unionStatus +
                ", unionAppFlag=" + unionAppFlag +
                ", unionTimestamp=" + unionTimestamp +
                ", giveMemberExpireTimestamp=" + giveMemberExpireTimestamp +
                ", subscriptionSource=" + subscriptionSource +
                ", period=" + period +
                ", primeSavedAmount=" + primeSavedAmount +
                ", sandbox=" + sandbox +
                ", fromAds=" + fromAds +
                ", agreementNo='" + agreementNo + '\'' +
                ", notifyId='" + notifyId + '\'' +
                ", advertisementType='" + advertisementType + '\'' +
                ", contentType='" + contentType + '\'' +
                ", strategyName='" + strategyName + '\'' +
                '}';
    }

    /**
     * True when either condition holds. Example: goldPrimeFlag 0 with memberStatus 1 gives true;
     * goldPrimeFlag 1 with memberStatus 0 gives true; goldPrimeFlag 0 with memberStatus 4 gives
     * false.
     */
    public boolean isGoldPrime() {
        return (this.goldPrimeFlag == 1)
                || (memberStatus == Status.ACTIVE.getValue());
    }

    /**
     * Delegates to Object.clone, so the copy shares the same String references and copies
     * primitives by value; because the class implements Cloneable, the declared exception is not
     * thrown for this type.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares about two-thirds of the fields. target, lastPurchaseTimestamp, channel,
     * contentType, triggerType, the union fields, giveMemberExpireTimestamp, subscriptionSource,
     * period, primeSavedAmount, fromAds, agreementNo, notifyId, advertisementType and strategyName
     * are ignored, so two records that differ only in those fields are equal. The instanceof check
     * also accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubscriptionStatus)) return false;

        SubscriptionStatus that = (SubscriptionStatus) o;

        // Primitive fields are checked first with direct comparisons, and the method returns false
        // at the first mismatch.
        if (id != that.id) return false;
        if (userId != that.userId) return false;
        if (appFlag != that.appFlag) return false;
        if (status != that.status) return false;
        if (memberStatus != that.memberStatus) return false;
        if (storeType != that.storeType) return false;
        if (expiredTimestamp != that.expiredTimestamp) return false;
        if (memberExpiredTimestamp != that.memberExpiredTimestamp) return false;
        if (bonusDays != that.bonusDays) return false;
        if (memberBonusDays != that.memberBonusDays) return false;
        if (freemiumBitmask != that.freemiumBitmask) return false;
        if (qualificationBitmask != that.qualificationBitmask) return false;
        if (silverPrimeFlag != that.silverPrimeFlag) return false;
        if (subscriptionStartTimestamp != that.subscriptionStartTimestamp) return false;
        if (goldPrimeFlag != that.goldPrimeFlag) return false;
        if (group != that.group) return false;
        if (flagUpdateTimestamp != that.flagUpdateTimestamp) return false;
        if (shopifyStatus != that.shopifyStatus) return false;
        if (activityId != that.activityId) return false;
        if (fromMissOut != that.fromMissOut) return false;
        // Null-aware String check: two nulls match, null against a non-null value fails, and
        // otherwise String.equals decides.
        if (productId != null ? !productId.equals(that.productId) : that.productId != null) return false;
        if (transactionToken != null ? !transactionToken.equals(that.transactionToken) : that.transactionToken != null)
            return false;
        if (transactionId != null ? !transactionId.equals(that.transactionId) : that.transactionId != null)
            return false;
        if (wechatDetail != null ? !wechatDetail.equals(that.wechatDetail) : that.wechatDetail != null) return false;
        if (appStoreDetail != null ? !appStoreDetail.equals(that.appStoreDetail) : that.appStoreDetail != null)
            return false;
        if (receipt != null ? !receipt.equals(that.receipt) : that.receipt != null) return false;
        if (flag != null ? !flag.equals(that.flag) : that.flag != null) return false;
        if (sandbox != that.sandbox) return false;
        // The last check is on source, and its result becomes the method's result: the negation
        // turns a match into true.
        return !(source != null ? !source.equals(that.source) : that.source != null);
    }

    /**
     * Integer codes 0 to 3 for a subscription state; ACTIVE's code 1 is also what isGoldPrime and
     * getSaMemberStatus test against.
     */
    public enum Status {
        INACTIVE(0), ACTIVE(1), EXPIRED(2), FREETRIAL(3);

        private int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * Linear scan over the constants. Any unmatched code falls back to INACTIVE, for example 7
         * gives INACTIVE; a null argument throws NullPointerException when it is unboxed for the
         * comparison.
         */
        public static Status fromValue(Integer status) {
            for (Status value : values()) {
                if (value.value == status) {
                    return value;
                }
            }
            return INACTIVE;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes run from 0 to 4. getSaMemberStatus returns these constants' names rather than their
     * codes.
     */
    public enum MemberStatus {
        Unknown(0),
        Unsubscribed(1),
        Expired(2),
        ActiveCancelled(3),
        Active(4);

        private final int value;

        MemberStatus(int value) {
            this.value = value;
        }

        /**
         * Same lookup shape as Status.fromValue: unmatched codes give Unknown, and null fails on
         * unboxing.
         */
        public static MemberStatus fromValue(Integer status) {
            for (MemberStatus value : values()) {
                if (value.value == status) {
                    return value;
                }
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Has no fromValue lookup, so turning a code back into a constant needs getValue or a scan
     * over values().
     */
    public enum ContentType {
        Course(0),
        Journal(1),
        Meditation(2),
        Assessment(3),
        Other(4);

        private final int value;

        ContentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes are not contiguous: 4 and 5 are unused, so a code can't be used as an index into
     * values().
     */
    public enum Period {
        MONTHLY(1),
        QUARTERLY(2),
        YEARLY(3),
        WEEKLY(6);

        private final int value;

        Period(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Two codes only, 0 and 1, with no reverse lookup.
     */
    public enum SubscriptionSource {
        INAPP(0),
        WEBTOAPP(1);

        private final int value;

        SubscriptionSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes start at 1, so 0 matches no constant; there is no fromValue here.
     */
    public enum UpgradeType {
        upgrade(1), downgrade(2), union(3);
        private int value;

        UpgradeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 2, with INVALID at 0, which is also the default of an unset int field.
     */
    public enum UnionStatus {
        INVALID(0),
        MASTER(1),
        ACCOMPANY(2);

        private final int value;

        UnionStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Twelve codes from 0 to 11, with CLIENT at 0.
     */
    public enum TriggerType {
        CLIENT(0),
        DIRECT_REDEEM_PRIME_MEMBER(1),
        FREE_TRIAL_UNSUBSCRIBE_RECALL(2),
        NON_RENEWAL_PLAN(3),
        POINTS_TASK(4),
        DATA_PLATFORM(5),
        REGISTER(6),
        MEMBER_ACTIVITY_ANDROID(7),
        MEMBER_ACTIVITY_APPLE(8),
        GOOGLE_BENEFIT(9),
        HARDWARE_GIFT_MEMBER(10),
        FACEYOGI_RANKING(11);

        private final int value;

        TriggerType(int value) {
            this.value = value;
        }

        /**
         * Unmatched codes fall back to CLIENT, so 0 and an unknown code such as 99 both give
         * CLIENT; a null argument throws on unboxing.
         */
        public static TriggerType fromValue(Integer triggerType) {
            for (TriggerType value : values()) {
                if (value.value == triggerType) {
                    return value;
                }
            }
            return CLIENT;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Carries no int codes, unlike most enums here, so its constants are identified only by name
     * or ordinal.
     */
    @ObjcExclude
    public enum UpdateType {
        UserOperation,
        Script
    }

    /**
     * Like UpdateType, it has no explicit codes, so reordering the constants changes their
     * ordinals.
     */
    @ObjcExclude
    public enum Flag {
        NEW_SUBSCRIPTION_FREE_TRIAL,
        NEW_SUBSCRIPTION_PAY,
        RENEWED,
        FREE_TRIAL_FIRST_PAY,
        REPURCHASE,
        REFUND,
        REVOKE
    }

    /**
     * Each constant pairs a code with a bonus-day count: codes 1, 2, 4 and 8 carry 180 days, code
     * 16 carries 90, and UNKNOWN carries 0 for both.
     */
    public enum FreemiumType {
        UNKNOWN(0, 0),
        OLD_USER_UPDATE(1, 180),
        FEMOMETER_VINCA_FIRST_BIND(2, 180),
        FEMOMETER_IVY_FIRST_BIND(4, 180),
        FEMOMETER_VINCA2_FIRST_BIND(8, 180),
        COUPON_CODE(16, 90);

        private int value;
        private int bonusDays;

        FreemiumType(int value, int bonusDays) {
            this.value = value;
            this.bonusDays = bonusDays;
        }

        /**
         * Matches the whole argument against a single code, so a combined value such as 3 (1 OR 2)
         * finds no constant and yields UNKNOWN, which has 0 bonus days; a null argument throws on
         * unboxing.
         */
        public static FreemiumType fromValue(Integer freemiumType) {
            for (FreemiumType value : values()) {
                if (value.value == freemiumType) {
                    return value;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

        public int getBonusDays() {
            return bonusDays;
        }
    }

    /**
     * Codes 0 to 2; the lookup defaults to UNSUBSCRIBED, which is also code 0.
     */
    public enum PlatformStatus {
        UNSUBSCRIBED(0), SUBSCRIBED(1), CANCELED(2);
        private int value;

        PlatformStatus(int value) {
            this.value = value;
        }

        public static PlatformStatus fromValue(Integer status) {
            for (PlatformStatus value : values()) {
                if (value.value == status) {
                    return value;
                }
            }
            return UNSUBSCRIBED;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Both arguments are compared with Status codes and the result is a MemberStatus name, not a
     * code. Examples: (1, 1) gives "Active", (1, 0) gives "ActiveCancelled", (2, any) gives
     * "Expired", and (0 or 3, any) gives "Unsubscribed".
     */
    public static String getSaMemberStatus(int status, int autoRenewStatus) {
        if (status == Status.ACTIVE.value) {
            // autoRenewStatus is only examined when status is ACTIVE; for every other status it
            // has no effect.
            if (autoRenewStatus == Status.ACTIVE.value) {
                return MemberStatus.Active.name();
            }
            return MemberStatus.ActiveCancelled.name();
        } else if (status == Status.EXPIRED.value) {
            return MemberStatus.Expired.name();
        }
        return MemberStatus.Unsubscribed.name();
    }
}
