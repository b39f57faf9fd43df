/*
 * Holds a snapshot of a subscription status. It is usually built by `fromSubscriptionStatus`,
 * which copies a `SubscriptionStatus` field by field. The caller then fills in `id`, `newUserId`,
 * `createTime`, `replaced` and `originalId`, which the factory never writes, so they stay at
 * Java's default of 0 until their setters run. The nested `Replaced` enum supplies the int codes
 * meant for `replaced`. Every field is plain mutable state behind a getter and setter pair, and
 * `toString` renders all of them except two as text.
 */
package cn.belvatix.be.model.subscription;

/**
 * Only the implicit no-argument constructor exists. A new instance therefore starts with every int
 * and long at 0 and every String at null, and `fromSubscriptionStatus` relies on those defaults
 * for the fields it skips.
 */
public class BackupSubscriptionStatusRecord {

    /**
     * Builds a new record by reading each getter of `subscriptionStatus` and passing the value to
     * the matching setter, 30 fields in all. A null argument throws `NullPointerException` on the
     * first getter call, so no partly filled record is ever returned.
     */
    public static BackupSubscriptionStatusRecord fromSubscriptionStatus(SubscriptionStatus subscriptionStatus) {
        // This starts from the all-default instance, so the skipped fields (`id`, `newUserId`,
        // `createTime`, `replaced`, `originalId`) come back as 0. For example, the result's
        // `getReplaced()` is 0, which equals `Replaced.NO.getValue()`.
        BackupSubscriptionStatusRecord backupSubscriptionStatusRecord = new BackupSubscriptionStatusRecord();
        // Each setter assigns only its own field, so these copies have no order dependency. A
        // field added to both classes needs one more line here, or it silently stays at its
        // default in every copy.
        backupSubscriptionStatusRecord.setUserId(subscriptionStatus.getUserId());
        backupSubscriptionStatusRecord.setAppFlag(subscriptionStatus.getAppFlag());
        backupSubscriptionStatusRecord.setProductId(subscriptionStatus.getProductId());
        // `transactionToken` is copied here, but `toString` leaves it out, so it never shows up in
        // the rendered text.
        backupSubscriptionStatusRecord.setTransactionToken(subscriptionStatus.getTransactionToken());
        backupSubscriptionStatusRecord.setTransactionId(subscriptionStatus.getTransactionId());
        backupSubscriptionStatusRecord.setWechatDetail(subscriptionStatus.getWechatDetail());
        backupSubscriptionStatusRecord.setStatus(subscriptionStatus.getStatus());
        backupSubscriptionStatusRecord.setMemberStatus(subscriptionStatus.getMemberStatus());
        backupSubscriptionStatusRecord.setStoreType(subscriptionStatus.getStoreType());
        backupSubscriptionStatusRecord.setExpiredTimestamp(subscriptionStatus.getExpiredTimestamp());
        backupSubscriptionStatusRecord.setMemberExpiredTimestamp(subscriptionStatus.getMemberExpiredTimestamp());
        backupSubscriptionStatusRecord.setBonusDays(subscriptionStatus.getBonusDays());
        backupSubscriptionStatusRecord.setMemberBonusDays(subscriptionStatus.getMemberBonusDays());
        // The two bitmask values are copied as returned, with no masking or merging. The target
        // fields are long, so up to 64 bits fit in each.
        backupSubscriptionStatusRecord.setFreemiumBitmask(subscriptionStatus.getFreemiumBitmask());
        backupSubscriptionStatusRecord.setQualificationBitmask(subscriptionStatus.getQualificationBitmask());
        backupSubscriptionStatusRecord.setSilverPrimeFlag(subscriptionStatus.getSilverPrimeFlag());
        backupSubscriptionStatusRecord.setSubscriptionStartTimestamp(subscriptionStatus.getSubscriptionStartTimestamp());
        backupSubscriptionStatusRecord.setAppStoreDetail(subscriptionStatus.getAppStoreDetail());
        // Like `transactionToken`, `receipt` is copied but is not rendered by `toString`.
        backupSubscriptionStatusRecord.setReceipt(subscriptionStatus.getReceipt());
        backupSubscriptionStatusRecord.setGoldPrimeFlag(subscriptionStatus.getGoldPrimeFlag());
        backupSubscriptionStatusRecord.setGroup(subscriptionStatus.getGroup());
        backupSubscriptionStatusRecord.setFlag(subscriptionStatus.getFlag());
        backupSubscriptionStatusRecord.setFlagUpdateTimestamp(subscriptionStatus.getFlagUpdateTimestamp());
        backupSubscriptionStatusRecord.setSource(subscriptionStatus.getSource());
        backupSubscriptionStatusRecord.setShopifyStatus(subscriptionStatus.getShopifyStatus());
        backupSubscriptionStatusRecord.setActivityId(subscriptionStatus.getActivityId());
        backupSubscriptionStatusRecord.setLastPurchaseTimestamp(subscriptionStatus.getLastPurchaseTimestamp());
        backupSubscriptionStatusRecord.setTarget(subscriptionStatus.getTarget());
        backupSubscriptionStatusRecord.setChannel(subscriptionStatus.getChannel());
        backupSubscriptionStatusRecord.setTriggerType(subscriptionStatus.getTriggerType());

        // Each call returns a new object. Later setter calls on it do not change
        // `subscriptionStatus`, and changes to `subscriptionStatus` do not reach it.
        return backupSubscriptionStatusRecord;
    }

    /**
     * Int codes for the `replaced` field: `NO` is 0 and `YES` is 1, read through `getValue`.
     * Storing one takes `setReplaced(Replaced.YES.getValue())`. There is no reverse lookup, so
     * reading a stored int back means comparing it against `getValue()` of each constant.
     */
    public enum Replaced {
        NO(0),
        YES(1);

        private int value;

        Replaced(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * This record's own identifier, kept separate from `originalId`. The factory leaves it at 0,
     * so it must be set explicitly if a nonzero id is needed.
     */
    private int id;
    private int userId;
    private int appFlag;
    private String productId;
    private String transactionToken;
    private String transactionId;
    private String wechatDetail;
    private int status;
    private int memberStatus;
    private int storeType;
    /**
     * The timestamp fields in this class are int, so none can hold a value above 2147483647.
     * Setters store whatever is given, without range checks.
     */
    private int expiredTimestamp;
    private int memberExpiredTimestamp;
    private int bonusDays;
    private int memberBonusDays;
    /**
     * Both bitmasks are long, so 64 bits fit in each. No method in this class reads or combines
     * individual bits.
     */
    private long freemiumBitmask;
    private long qualificationBitmask;
    private int silverPrimeFlag;
    private int subscriptionStartTimestamp;
    private String appStoreDetail;
    private String receipt;
    private int goldPrimeFlag;
    private int group;
    private String flag;
    private int flagUpdateTimestamp;
    private String source;
    private int shopifyStatus;
    private int activityId;
    private int lastPurchaseTimestamp;
    private int target;
    private String channel;
    /**
     * `newUserId`, `createTime`, `replaced` and `originalId` exist only on this class. Nothing in
     * `fromSubscriptionStatus` writes them, so each reads 0 until its setter is called.
     */
    private int newUserId;
    private int createTime;
    /**
     * Intended to hold a `Replaced` code: 0 for `NO`, 1 for `YES`. Being a plain int, it also
     * accepts any other value, and `getReplaced` returns it unchanged.
     */
    private int replaced;
    private int originalId;
    private int triggerType;

    /**
     * The accessors from here on do no validation, conversion or copying. Each one reads or writes
     * exactly one field, so a setter's value is what the next getter returns.
     */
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

    public String getWechatDetail() {
        return wechatDetail;
    }

    public void setWechatDetail(String wechatDetail) {
        this.wechatDetail = wechatDetail;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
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

    public int getMemberBonusDays() {
        return memberBonusDays;
    }

    public void setMemberBonusDays(int memberBonusDays) {
        this.memberBonusDays = memberBonusDays;
    }

    public long getFreemiumBitmask() {
        return freemiumBitmask;
    }

    public void setFreemiumBitmask(long freemiumBitmask) {
        this.freemiumBitmask = freemiumBitmask;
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
        return shopifyStatus;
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

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getNewUserId() {
        return newUserId;
    }

    public void setNewUserId(int newUserId) {
        this.newUserId = newUserId;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the raw int. Compare it with `Replaced.NO.getValue()` or `Replaced.YES.getValue()`
     * to interpret it, since no conversion to the enum happens here.
     */
    public int getReplaced() {
        return replaced;
    }

    public void setReplaced(int replaced) {
        this.replaced = replaced;
    }

    public int getOriginalId() {
        return originalId;
    }

    public void setOriginalId(int originalId) {
        this.originalId = originalId;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    @Override
    public String toString() {
        // Concatenates fields in declaration order and wraps the String fields in single quotes,
        // so a null `productId` prints as `productId='null'`. `transactionToken` and `receipt` are
        // the only fields left out, so a field added to the class appears here only if a line is
        // added.
        return "BackupSubscriptionStatusRecord{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", productId='" + productId + '\'' +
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
                ", goldPrimeFlag=" + goldPrimeFlag +
                ", group=" + group +
                ", flag='" + flag + '\'' +
                ", flagUpdateTimestamp=" + flagUpdateTimestamp +
                ", source='" + source + '\'' +
                ", shopifyStatus=" + shopifyStatus +
                ", activityId=" + activityId +
                ", lastPurchaseTimestamp=" + lastPurchaseTimestamp +
                ", target=" + target +
                ", channel='" + channel + '\'' +
                ", newUserId=" + newUserId +
                ", createTime=" + createTime +
                ", replaced=" + replaced +
                ", originalId=" + originalId +
                ", triggerType=" + triggerType +
                '}';
    }
}
