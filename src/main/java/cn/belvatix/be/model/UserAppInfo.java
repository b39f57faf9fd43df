/*
 * Models one user's per-app record as a mutable bean: identifiers, device and app details, push
 * registration ids, points, counters and int or long flag fields, with nested enums that give
 * meaning to several of the int codes. fromUser seeds a record from a User by copying the user id,
 * three social ids and four device fields and taking appFlag from its argument. The nested
 * AppChannel, FamilyRole, Att and FieldType enums each offer a fromValue that scans constants in
 * order and falls back to a default when nothing matches. Each Flag constant other than Unset
 * holds one distinct bit, so several can be combined in one int. equals and hashCode cover only a
 * leading subset of the fields.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.Getter;
import cn.belvatix.be.Setter;
import cn.belvatix.be.aop.SetNullResponse;

import java.util.Objects;

public class UserAppInfo {
    @SetNullResponse
    private int id;

    /**
     * Filled from User.getId() by fromUser; it is a separate value from id.
     */
    private int userId;

    /**
     * fromUser takes this from its argument, not from the User.
     */
    private int appFlag;
    private String phoneId;

    // 微信ID
    private String weixinId;
    // 微博id
    private String weiboId;
    private String qqId;

    // Apple ID
    private String appleId;

    private String appVersion;
    @SetNullResponse
    private String phoneType;
    @SetNullResponse
    private String phoneOSVersion;
    @SetNullResponse
    private String carrier;
    /**
     * 策卫图标id
     */
    @SetNullResponse

    @Deprecated
    private int userBannerId;
    /**
     * 与孕妇的关系见FamilyRole
     */
    private int familyRole;

    /**
     * Stored as text, while the nested AppChannel enum maps int codes; nothing here converts
     * between the two.
     */
    private String appChannel;
    /**
     * 最近一次登录时间
     */
    private int lastLoginTimestamp;
    /**
     * 最近一次登出时间
     */
    @SetNullResponse
    private int lastLogoutTimestamp;
    /**
     * 用户设置状态的位运算集合
     */
    private int flag;

    /**
     * app渠道号,通过用户扫描AppQrCode时分配的id
     */
    private int appChannelId;
    /**
     * 用户ab_test
     */
    private long abTestBitmask;

    private int themeType;

    /**
     * 小米推送regId
     */
    @SetNullResponse
    private String xiaomiRegId;
    /**
     * google推送regId(fcm)
     */
    @SetNullResponse
    private String fcmRegId;

    private int language;

    private String advertisementId;

    /**
     * Last field that equals compares; every field declared below it is left out of both equals
     * and hashCode.
     */
    private String appsflyerId;

    private String appsflyerSevenId;

    private int buildNo;

    private String utmInfo;

    /**
     * Holds an Att code from 0 to 3; Att.fromValue reads any other code as NOT_DETERMINED.
     */
    private int appsflyerAtt; // 取值见Att

    // 用户扩展信息
    private String extendInfo;

    // 极光推送regId
    private String jiguangRegId;

    private String googleId;
    /**
     * 可用积分
     */
    private int availablePoints;
    /**
     * 总积分（累积积分）
     */
    private int totalPoints;

    /**
     * 是否打开心率、体温同步开关
     */
    @Getter("bluetoothSwitch")
    @Setter("bluetoothSwitch")
    private boolean bluetoothSwitch;

    /**
     * 排行榜名次
     */
    private int ranking;

    /**
     * AdjustId 区分广告
     */
    private String adjustId;

    // new flag
    private long newFlag;
    /**
     * 可办理激励广告解锁的剩余次数
     */
    private int motivationAdUnlockNum;
    /**
     * 最近一次睡眠数据同步时间
     */
    private int lastSyncTime;
    /**
     * 留存字段
     */
    private String retainTag;
    /**
     * 戒指最近一次睡眠数据同步时间
     */
    private int ringLastSyncTime;

    /**
     * Copies the user id, the weibo, weixin and qq ids, appVersion, phoneType, phoneOSVersion and
     * carrier from user and sets appFlag from the argument; every other field keeps its Java
     * default (0, false or null), for example id, appleId and both point totals. A null user
     * throws NullPointerException at the first getId call.
     */
    public static UserAppInfo fromUser(User user, int appFlag) {
        UserAppInfo appInfo = new UserAppInfo();
        appInfo.setUserId(user.getId());
        appInfo.setAppFlag(appFlag);
        appInfo.setWeiboId(user.getWeiboId());
        appInfo.setWeixinId(user.getWeixinId());
        appInfo.setQqId(user.getQqId());

        appInfo.setAppVersion(user.getAppVersion());
        appInfo.setPhoneType(user.getPhoneType());
        appInfo.setPhoneOSVersion(user.getPhoneOSVersion());
        appInfo.setCarrier(user.getCarrier());

        return appInfo;
    }

    public int getId() {
        return id;
    }

    /**
     * id is separate from userId: fromUser sets userId and leaves id at 0.
     */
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

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getWeixinId() {
        return weixinId;
    }

    public void setWeixinId(String weixinId) {
        this.weixinId = weixinId;
    }

    public String getWeiboId() {
        return weiboId;
    }

    public void setWeiboId(String weiboId) {
        this.weiboId = weiboId;
    }

    public String getQqId() {
        return qqId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }


    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneOSVersion() {
        return phoneOSVersion;
    }

    public void setPhoneOSVersion(String phoneOSVersion) {
        this.phoneOSVersion = phoneOSVersion;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public int getUserBannerId() {
        return userBannerId;
    }

    public void setUserBannerId(int userBannerId) {
        this.userBannerId = userBannerId;
    }

    public int getFamilyRole() {
        return familyRole;
    }

    /**
     * Accepts any int; FamilyRole.fromValue turns codes outside 0 to 4 into Unknown.
     */
    public void setFamilyRole(int familyRole) {
        this.familyRole = familyRole;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public int getLastLoginTimestamp() {
        return lastLoginTimestamp;
    }

    public void setLastLoginTimestamp(int lastLoginTimestamp) {
        this.lastLoginTimestamp = lastLoginTimestamp;
    }

    public int getLastLogoutTimestamp() {
        return lastLogoutTimestamp;
    }

    public void setLastLogoutTimestamp(int lastLogoutTimestamp) {
        this.lastLogoutTimestamp = lastLogoutTimestamp;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Replaces every bit at once: with flag at 0x01 (GDPR_Accepted), setFlag(0x10) leaves 0x10 and
     * clears the GDPR bit, so adding one Flag means ORing its value into getFlag() first.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getAppChannelId() {
        return appChannelId;
    }

    public void setAppChannelId(int appChannelId) {
        this.appChannelId = appChannelId;
    }

    public long getAbTestBitmask() {
        return abTestBitmask;
    }

    public void setAbTestBitmask(long abTestBitmask) {
        this.abTestBitmask = abTestBitmask;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public String getXiaomiRegId() {
        return xiaomiRegId;
    }

    public void setXiaomiRegId(String xiaomiRegId) {
        this.xiaomiRegId = xiaomiRegId;
    }

    public String getFcmRegId() {
        return fcmRegId;
    }

    public void setFcmRegId(String fcmRegId) {
        this.fcmRegId = fcmRegId;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getAdvertisementId() {
        return advertisementId;
    }

    public void setAdvertisementId(String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public String getAppsflyerId() {
        return appsflyerId;
    }

    public void setAppsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
    }

    public String getAppleId() {
        return appleId;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public int getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(int buildNo) {
        this.buildNo = buildNo;
    }

    public String getUtmInfo() {
        return utmInfo;
    }

    public void setUtmInfo(String utmInfo) {
        this.utmInfo = utmInfo;
    }

    public int getAppsflyerAtt() {
        return appsflyerAtt;
    }

    public String getJiguangRegId() {
        return jiguangRegId;
    }

    public void setJiguangRegId(String jiguangRegId) {
        this.jiguangRegId = jiguangRegId;
    }

    /**
     * Stores the code unchecked; 7 is kept as it is, although Att.fromValue(7) reads it back as
     * NOT_DETERMINED.
     */
    public void setAppsflyerAtt(int appsflyerAtt) {
        this.appsflyerAtt = appsflyerAtt;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public int getAvailablePoints() {
        return availablePoints;
    }

    /**
     * Plain setter; no relation to totalPoints is enforced here.
     */
    public void setAvailablePoints(int availablePoints) {
        this.availablePoints = availablePoints;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    @Getter("bluetoothSwitch")
    public boolean isBluetoothSwitch() {
        return bluetoothSwitch;
    }

    @Setter("bluetoothSwitch")
    public void setBluetoothSwitch(boolean bluetoothSwitch) {
        this.bluetoothSwitch = bluetoothSwitch;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getAppsflyerSevenId() {
        return appsflyerSevenId;
    }

    public void setAppsflyerSevenId(String appsflyerSevenId) {
        this.appsflyerSevenId = appsflyerSevenId;
    }

    public String getAdjustId() {
        return adjustId;
    }

    public void setAdjustId(String adjustId) {
        this.adjustId = adjustId;
    }

    public int getMotivationAdUnlockNum() {
        return motivationAdUnlockNum;
    }

    /**
     * Stores the count as given, negative values included; no decrement logic lives in this class.
     */
    public void setMotivationAdUnlockNum(int motivationAdUnlockNum) {
        this.motivationAdUnlockNum = motivationAdUnlockNum;
    }

    public long getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(long newFlag) {
        this.newFlag = newFlag;
    }

    public int getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(int lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public String getRetainTag() {
        return retainTag;
    }

    public void setRetainTag(String retainTag) {
        this.retainTag = retainTag;
    }

    public int getRingLastSyncTime() {
        return ringLastSyncTime;
    }

    public void setRingLastSyncTime(int ringLastSyncTime) {
        this.ringLastSyncTime = ringLastSyncTime;
    }

    @Override
    public String toString() {
        // Lists every declared field; String values are wrapped in single quotes, so a null String
        // prints as 'null'.
        return "UserAppInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", phoneId='" + phoneId + '\'' +
                ", weixinId='" + weixinId + '\'' +
                ", weiboId='" + weiboId + '\'' +
                ", qqId='" + qqId + '\'' +
                ", appleId='" + appleId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", phoneType='" + phoneType + '\'' +
                ", phoneOSVersion='" + phoneOSVersion + '\'' +
                ", carrier='" + carrier + '\'' +
                ", userBannerId=" + userBannerId +
                ", familyRole=" + familyRole +
                ", appChannel='" + appChannel + '\'' +
                ", lastLoginTimestamp=" + lastLoginTimestamp +
                ", lastLogoutTimestamp=" + lastLogoutTimestamp +
                ", flag=" + flag +
                ", appChannelId=" + appChannelId +
                ", abTestBitmask=" + abTestBitmask +
                ", themeType=" + themeType +
                ", xiaomiRegId='" + xiaomiRegId + '\'' +
                ", fcmRegId='" + fcmRegId + '\'' +
                ", language=" + language +
                ", advertisementId='" + advertisementId + '\'' +
                ", appsflyerId='" + appsflyerId + '\'' +
                ", appsflyerSevenId='" + appsflyerSevenId + '\'' +
                ", buildNo=" + buildNo +
                ", utmInfo='" + utmInfo + '\'' +
                ", appsflyerAtt=" + appsflyerAtt +
                ", extendInfo='" + extendInfo + '\'' +
                ", jiguangRegId='" + jiguangRegId + '\'' +
                ", googleId='" + googleId + '\'' +
                ", availablePoints=" + availablePoints +
                ", totalPoints=" + totalPoints +
                ", ranking=" + ranking +
                ", adjustId='" + adjustId + '\'' +
                ", newFlag=" + newFlag +
                ", bluetoothSwitch=" + bluetoothSwitch +
                ", motivationAdUnlockNum=" + motivationAdUnlockNum +
                ", lastSyncTime=" + lastSyncTime +
                ", retainTag='" + retainTag + '\'' +
                ", ringLastSyncTime=" + ringLastSyncTime +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // UserAppInfo and the relation stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        UserAppInfo that = (UserAppInfo) o;
        // Compares the 26 fields from id through appsflyerId: 12 primitives with == and 14 Strings
        // with Objects.equals, which treats two nulls as equal. Fields declared later, such as
        // googleId, the points, bluetoothSwitch and newFlag, are ignored, so records that differ
        // only there compare equal.
        return id == that.id &&
                userId == that.userId &&
                appFlag == that.appFlag &&
                userBannerId == that.userBannerId &&
                familyRole == that.familyRole &&
                lastLoginTimestamp == that.lastLoginTimestamp &&
                lastLogoutTimestamp == that.lastLogoutTimestamp &&
                flag == that.flag &&
                appChannelId == that.appChannelId &&
                abTestBitmask == that.abTestBitmask &&
                themeType == that.themeType &&
                language == that.language &&
                Objects.equals(phoneId, that.phoneId) &&
                Objects.equals(weixinId, that.weixinId) &&
                Objects.equals(weiboId, that.weiboId) &&
                Objects.equals(qqId, that.qqId) &&
                Objects.equals(appleId, that.appleId) &&
                Objects.equals(appVersion, that.appVersion) &&
                Objects.equals(phoneType, that.phoneType) &&
                Objects.equals(phoneOSVersion, that.phoneOSVersion) &&
                Objects.equals(carrier, that.carrier) &&
                Objects.equals(appChannel, that.appChannel) &&
                Objects.equals(xiaomiRegId, that.xiaomiRegId) &&
                Objects.equals(fcmRegId, that.fcmRegId) &&
                Objects.equals(advertisementId, that.advertisementId) &&
                Objects.equals(appsflyerId, that.appsflyerId);
    }

    @Override
    public int hashCode() {
        // Hashes 25 of the 26 fields that equals compares, leaving out appleId; each hashed field
        // is also compared, so equal objects still get equal hashes. Changing any hashed field
        // while the object is a key in a hash-based collection changes its hash.
        return Objects.hash(id, userId, appFlag, phoneId, weixinId, weiboId, qqId, appVersion, phoneType, phoneOSVersion, carrier, userBannerId, familyRole, appChannel, lastLoginTimestamp, lastLogoutTimestamp, flag, appChannelId, abTestBitmask, themeType, xiaomiRegId, fcmRegId, language, advertisementId, appsflyerId);
    }

    /**
     * Codes run 0 to 14 in declaration order; _360 has a leading underscore because a Java
     * identifier cannot start with a digit.
     */
    public enum AppChannel {
        AppStore(0),        // 苹果商店
        Official(1),        // 官方
        Pgyer(2),           // 蒲公英
        GooglePlay(3),
        Amazon(4),
        _360(5),
        YingYongBao(6),
        WanDouJia(7),
        HuaWei(8),
        MeiZu(9),
        Smartisan(10),
        Vivo(11),
        Oppo(12),
        XiaoMi(13),
        BaiDu(14);

        private int value;

        AppChannel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns AppStore (code 0) for any code outside 0 to 14, so fromValue(99) and
         * fromValue(0) both give AppStore; a null value throws NullPointerException on unboxing.
         */
        public static AppChannel fromValue(Integer value) {
            for (AppChannel t : AppChannel.values()) {
                if (value == t.getValue()) {
                    return t;
                }
            }
            return AppStore;
        }
    }

    public enum FamilyRole {
        Unknown(0),
        Mother(1),
        Father(2),
        FamilyMember(3),
        Other(4);

        private int value;

        FamilyRole(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Unmatched codes such as 7 map to Unknown; a null value throws NullPointerException on
         * unboxing.
         */
        public static FamilyRole fromValue(Integer value) {
            for (FamilyRole fm : FamilyRole.values()) {
                if (value == fm.getValue()) {
                    return fm;
                }
            }
            return Unknown;
        }
    }

    /**
     * Each constant other than Unset is one distinct power of two, so constants combine by bitwise
     * OR: GDPR_Accepted with IDFA_Accepted gives 0x11, which is 17. There is no fromValue; one
     * flag is present when (flag & X.getValue()) != 0. Some literals are written in decimal, so
     * 8192 is 0x2000 and 131072 is 0x20000.
     */
    public enum Flag {
        /**
         * Zero sets no bit, so ANDing with it always yields 0 and it cannot be tested for.
         */
        Unset(0x00),
        GDPR_Accepted(0x01),
        Curve_Library_Accepted(0x02),
        Co_Diagnosis_Accepted(0x04),
        Care_Navigation_Accepted(0x08),
        IDFA_Accepted(0x010),
        IDFA_Not_Accepted(0x020),
        /**
         * 其他类型设备的Prime Push
         */
        Other_Device_Prime_Push(0x040),
        /**
         * 是否需要拿掉 AnalysisTab右上角 “我的”展示数据红点 (No是需要展示，Yes是不需要展示)
         */
        Analysis_Red_Dot_Reminder_Yes(0x080),
        /**
         * The Yes and No constants use separate bits (0x80 and 0x100), so both, either or neither
         * may be set at the same time.
         */
        Analysis_Red_Dot_Reminder_No(0x0100),

        Tribe_Self_Opt(0x0200),
        Tribe_Other_Result(0x0400),
        /**
         * 0x01000 is 4096; the bit 0x0800 (2048) between this and Tribe_Other_Result is not
         * assigned.
         */
        Tribe_HOT_POST(0x01000),

        // 首次打开APP
        First_Start_App(8192),
        Second_Start_App(16384),

        Tribe_Follow_New_POST(32768),
        Tribe_Has_New_Follow(65536),
        // 物流通知
        Logistics_Notice(131072),
        // 优惠通知
        Promotion_Notice(0x040000),
        /**
         * 524288 is 0x80000, the bit just above Promotion_Notice's 0x40000.
         */
        Used_Free_Trial(524288),
        Turkish_Free_Gold_Prime(0x100000),
        // 商城优惠券红点
        Point_Product_Mall_Coupon_Red_Dot(0x200000),

        NOT_INTERESTING_PAGE_RECOMMENDED(0x400000),
        HANDLED_USER_HISTORY_MOOD_DATA(0x800000),
        NOT_INTERESTING_GELLERY(0x1000000),
        STAR_STORY_TAG(0x2000000),
        /**
         * 商城已同意退款
         */
        AGREE_REFUNDING_POLICY(0x4000000),
        /**
         * 体温预测功能
         */
        WRIST_TEMPERATURE_PREDICTION(0x08000000);


        /**
         * The highest constant uses 0x08000000, which is bit 27, so bits 28 to 31 of the int are
         * unassigned.
         */
        private int value;

        Flag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Att {
        NOT_DETERMINED(0), // 未决定
        RESTRICTED(1),     // 禁止
        DENIED(2),         // 用户拒绝
        AUTHORIZE(3);      // 用户允许

        private int value;

        Att(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Any code outside 0 to 3 yields NOT_DETERMINED, the same result as 0; a null value throws
         * NullPointerException on unboxing.
         */
        public static Att fromValue(Integer value) {
            for (Att att : Att.values()) {
                if (value == att.getValue()) {
                    return att;
                }
            }

            return NOT_DETERMINED;
        }
    }

    public enum FieldType {
        UNKNOWN(0),
        /**
         * 可办理激励广告解锁的剩余次数
         */
        MOTIVATION_AD_UNLOCK_NUM(1);

        private final int value;

        FieldType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Unmatched codes map to UNKNOWN (0); a null value throws NullPointerException on
         * unboxing.
         */
        public static FieldType fromValue(Integer value) {
            for (FieldType type : FieldType.values()) {
                if (value == type.getValue()) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Unlike the other nested enums, its values are long, and it has no fromValue to map a stored
     * number back to a constant.
     */
    public enum NewFlag {
        UNKNOWN(0),
        /** Apple Health Kit **/
        APPLE_HEALTHKIT(1),
        SLEEP_INTERPRETATION_TOAST(2);

        private long value;

        NewFlag(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }
    }
}
