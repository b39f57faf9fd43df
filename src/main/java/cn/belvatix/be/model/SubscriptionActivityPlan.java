/*
 * Holds the settings of one subscription activity plan as a mutable bean, and defines the int
 * codes that several of its fields carry. Each field has a plain getter and setter, and the class
 * uses the implicit no-argument constructor. The type and source fields store raw ints that
 * Type.fromValue and Source.fromValue turn back into constants. Four fields, groupId, proportion,
 * product and period, are tagged with Package, whose constants bundle those same four values under
 * one package id. Each fromValue scans its enum in declaration order and falls back to a default
 * constant instead of failing.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.aop.SetNullResponse;
import cn.belvatix.be.model.subscription.SubscriptionPlans;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Every field starts at its Java default until a setter runs: ints at 0, object references at null
 * and booleans at false. A freshly built plan therefore reports type 0, which Type.fromValue reads
 * as DISCOUNT rather than UNKNOWN. It also reports source 0, which Source.fromValue reads as
 * NORMAL.
 */
public class SubscriptionActivityPlan {

    /**
     * Twenty Source codes, taken from Source.getValue when this class loads. They run from 17 to
     * 63 with gaps: 21 and 23 are in the list, while 22 is not. The list is an ArrayList of
     * Integer, so contains(plan.getSource()) boxes the int and scans the elements one by one,
     * comparing with equals. Because the entries come from the enum, renumbering a Source constant
     * changes this list as well.
     */
    public static final List<Integer> SHOW_FREE_TRIAL_DAY_SOURCE_LIST = Lists.newArrayList(
            Source.GENERAL_SUBSCRIPTION_14_DAYS_TRIAL.getValue(),
            Source.GENERAL_SUBSCRIPTION_30_DAYS_TRIAL.getValue(),
            Source.GENERAL_SUBSCRIPTION_30_DAYS_TRIAL_YEARLY.getValue(),
            Source.REGISTER_SUBSCRIPTION_A.getValue(),
            Source.REGISTER_SUBSCRIPTION_B.getValue(),
            Source.CHINA_PRICE_A_REGISTER_SUBSCRIPTION.getValue(),
            Source.CHINA_PRICE_B_REGISTER_SUBSCRIPTION.getValue(),
            Source.CHINA_PRICE_A_GENERAL_SUBSCRIPTION.getValue(),
            Source.CHINA_PRICE_B_GENERAL_SUBSCRIPTION.getValue(),
            Source.REGISTER_A_7_DAYS_TRIAL_QUARTERLY.getValue(),
            Source.REGISTER_B_7_DAYS_TRIAL_YEARLY.getValue(),
            Source.REGISTER_SUBSCRIPTION_IOS_B.getValue(),
            Source.REGISTER_7_DAYS_TRIAL_MONTHLY.getValue(),
            Source.REGISTER.getValue(),
            Source.GENERAL.getValue(),
            Source.FEMOMETER_WEEKLY_3FT.getValue(),
            Source.FEMOMETER_WEEKLY_5FT.getValue(),
            Source.FEMOMETER_WEEKLY_6FT.getValue(),
            Source.FEMOMETER_HARDWARE_90_DAYS_TRIAL_YEARLY.getValue(),
            Source.FEMOMETER_TTC_WEEKLY_6FT.getValue()
    );

    private int id;

    private String description;

    /**
     * Both bounds are plain ints. Nothing in this class checks that startTime comes before
     * endTime.
     */
    private int startTime;

    private int endTime;

    /**
     * groupId, proportion, product and period are each tagged with Package, whose constants carry
     * a value of the same name. No code in this class compares these four values with the constant
     * that packageId names. Separate setter calls can therefore leave them disagreeing with it.
     */
    @EnumField(Package.class)
    private int groupId;

    @EnumField(Package.class)
    private int proportion;

    @SetNullResponse
    private String expression;

    private int language;

    @EnumField(Package.class)
    private int product;

    private String imgUrl;

    private String color;

    private String bannerUrl;

    private String hotUrl;

    private String clockUrl;

    private String text;

    private String pageUrl;

    /**
     * Stores the number from Type.getValue, not the constant, so setType accepts any int.
     * Type.fromValue turns numbers outside -1 to 4, for example 7, into UNKNOWN.
     */
    @EnumField(Type.class)
    private int type;

    /**
     * The only Package-related field without the tag. Package.fromValue takes this id and returns
     * the first constant with a matching packageId, or PACKAGE_DEFAULT when none matches.
     */
    private int packageId;

    @EnumField(Package.class)
    private int period;

    /**
     * Holds a raw Source code that can be checked against SHOW_FREE_TRIAL_DAY_SOURCE_LIST. For
     * example, a plan with source 38 (REGISTER) is in the list, and a plan with source 22 is not.
     */
    @EnumField(Source.class)
    private int source;

    private int timeInterval;

    private int appFlag;

    private String dynamicText1;

    private String dynamicText2;

    private String newBannerUrl;

    private boolean showEndTimestamp;

    private int bannerUrlType;

    private int pageUrlType;

    @SetNullResponse
    private String adImageUrl;

    @SetNullResponse
    private String adIosUrl;

    @SetNullResponse
    private String adAndroidUrl;

    @SetNullResponse
    private int saAbGroup;

    @SetNullResponse
    private int saAbProportion;

    @SetNullResponse
    private int saAbProduct;

    @SetNullResponse
    private int saAbPeriod;

    private Ad ad;

    private String defaultSelectedProductId;

    private int scene;

    private int usedMultiBgImgUrl;

    private String bgImgUrl;

    private boolean closeFlag;

    private boolean missOutCloseFlag;

    private boolean missOutFlag;

    public int getId() {
        return id;
    }

    /**
     * Setters store their argument as given. No range, null or enum-membership checks happen
     * anywhere in this class, so a code that matches no constant can be stored. Such a code only
     * shows up later, when a fromValue call returns its default.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getProduct() {
        return product;
    }

    public void setProduct(int product) {
        this.product = product;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getHotUrl() {
        return hotUrl;
    }

    public void setHotUrl(String hotUrl) {
        this.hotUrl = hotUrl;
    }

    public String getClockUrl() {
        return clockUrl;
    }

    public void setClockUrl(String clockUrl) {
        this.clockUrl = clockUrl;
    }

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getDynamicText1() {
        return dynamicText1;
    }

    public void setDynamicText1(String dynamicText1) {
        this.dynamicText1 = dynamicText1;
    }

    public String getDynamicText2() {
        return dynamicText2;
    }

    public void setDynamicText2(String dynamicText2) {
        this.dynamicText2 = dynamicText2;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getNewBannerUrl() {
        return newBannerUrl;
    }

    public void setNewBannerUrl(String newBannerUrl) {
        this.newBannerUrl = newBannerUrl;
    }

    /**
     * Boolean accessors here use the get prefix rather than is. Bean-style serializers such as
     * Jackson still accept getX for a boolean, so the property is still named showEndTimestamp.
     */
    public boolean getShowEndTimestamp() {
        return showEndTimestamp;
    }

    public void setShowEndTimestamp(boolean showEndTimestamp) {
        this.showEndTimestamp = showEndTimestamp;
    }

    public int getBannerUrlType() {
        return bannerUrlType;
    }

    public void setBannerUrlType(int bannerUrlType) {
        this.bannerUrlType = bannerUrlType;
    }

    public int getPageUrlType() {
        return pageUrlType;
    }

    public void setPageUrlType(int pageUrlType) {
        this.pageUrlType = pageUrlType;
    }

    public String getAdImageUrl() {
        return adImageUrl;
    }

    public void setAdImageUrl(String adImageUrl) {
        this.adImageUrl = adImageUrl;
    }

    public String getAdIosUrl() {
        return adIosUrl;
    }

    public void setAdIosUrl(String adIosUrl) {
        this.adIosUrl = adIosUrl;
    }

    public String getAdAndroidUrl() {
        return adAndroidUrl;
    }

    public void setAdAndroidUrl(String adAndroidUrl) {
        this.adAndroidUrl = adAndroidUrl;
    }

    public Ad getAd() {
        return ad;
    }

    public void setAd(Ad ad) {
        this.ad = ad;
    }

    public int getSaAbGroup() {
        return saAbGroup;
    }

    public void setSaAbGroup(int saAbGroup) {
        this.saAbGroup = saAbGroup;
    }

    public int getSaAbProportion() {
        return saAbProportion;
    }

    public void setSaAbProportion(int saAbProportion) {
        this.saAbProportion = saAbProportion;
    }

    public int getSaAbProduct() {
        return saAbProduct;
    }

    public void setSaAbProduct(int saAbProduct) {
        this.saAbProduct = saAbProduct;
    }

    public int getSaAbPeriod() {
        return saAbPeriod;
    }

    public void setSaAbPeriod(int saAbPeriod) {
        this.saAbPeriod = saAbPeriod;
    }

    public String getDefaultSelectedProductId() {
        return defaultSelectedProductId;
    }

    public void setDefaultSelectedProductId(String defaultSelectedProductId) {
        this.defaultSelectedProductId = defaultSelectedProductId;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getUsedMultiBgImgUrl() {
        return usedMultiBgImgUrl;
    }

    public void setUsedMultiBgImgUrl(int usedMultiBgImgUrl) {
        this.usedMultiBgImgUrl = usedMultiBgImgUrl;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public boolean getCloseFlag() {
        return closeFlag;
    }

    public void setCloseFlag(boolean closeFlag) {
        this.closeFlag = closeFlag;
    }

    public boolean getMissOutCloseFlag() {
        return missOutCloseFlag;
    }

    public void setMissOutCloseFlag(boolean missOutCloseFlag) {
        this.missOutCloseFlag = missOutCloseFlag;
    }

    public boolean getMissOutFlag() {
        return missOutFlag;
    }

    public void setMissOutFlag(boolean missOutFlag) {
        this.missOutFlag = missOutFlag;
    }

    /**
     * Builds the text by string concatenation, which writes a null String field as the word null.
     * A plan with no description therefore shows description='null', the same text a literal
     * "null" value would produce. Int codes print raw, so a new plan shows type=0, not DISCOUNT.
     * Every field is printed, but in a different order from the declarations: the four saAb
     * values, defaultSelectedProductId and scene come before the three ad URL strings.
     */
    @Override
    public String toString() {
        return "SubscriptionActivityPlan{" +
                "id=" + id +
                ", description='" + description + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", groupId=" + groupId +
                ", proportion=" + proportion +
                ", expression='" + expression + '\'' +
                ", language=" + language +
                ", product=" + product +
                ", imgUrl='" + imgUrl + '\'' +
                ", color='" + color + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", hotUrl='" + hotUrl + '\'' +
                ", clockUrl='" + clockUrl + '\'' +
                ", text='" + text + '\'' +
                ", pageUrl='" + pageUrl + '\'' +
                ", type=" + type +
                ", packageId=" + packageId +
                ", period=" + period +
                ", source=" + source +
                ", timeInterval=" + timeInterval +
                ", appFlag=" + appFlag +
                ", dynamicText1='" + dynamicText1 + '\'' +
                ", dynamicText2='" + dynamicText2 + '\'' +
                ", newBannerUrl='" + newBannerUrl + '\'' +
                ", showEndTimestamp=" + showEndTimestamp +
                ", bannerUrlType=" + bannerUrlType +
                ", pageUrlType=" + pageUrlType +
                ", saAbGroup=" + saAbGroup +
                ", saAbProportion=" + saAbProportion +
                ", saAbProduct=" + saAbProduct +
                ", saAbPeriod=" + saAbPeriod +
                ", defaultSelectedProductId='" + defaultSelectedProductId + '\'' +
                ", scene=" + scene +
                ", adImageUrl='" + adImageUrl + '\'' +
                ", adIosUrl='" + adIosUrl + '\'' +
                ", adAndroidUrl='" + adAndroidUrl + '\'' +
                ", ad=" + ad +
                ", usedMultiBgImgUrl=" + usedMultiBgImgUrl +
                ", bgImgUrl='" + bgImgUrl + '\'' +
                ", closeFlag=" + closeFlag +
                ", missOutCloseFlag=" + missOutCloseFlag +
                ", missOutFlag=" + missOutFlag +
                '}';
    }

    /**
     * Maps each source code to a named constant. Values run from 0 to 65 with no gaps or repeats,
     * so each value happens to equal the constant's ordinal. Lookups still match on value rather
     * than ordinal, so reordering constants does not change what fromValue returns. A new constant
     * needs an unused value, because fromValue stops at the first match.
     */
    public enum Source {
        NORMAL(0),
        AFTER_THREE_DAYS(1),
        AFTER_CREATE(2),
        AFTER_ONE_DAY(3),
        FREE_TRIAL_EXPIRED(4),
        TRIGGER_RECORD(5),
        TRIGGER_CLICK(6),
        SUBSCRIBED_CANCEL(7),
        FACEYOGA_SPECIAL_OFFER1(8),
        FACEYOGA_SPECIAL_OFFER2(9),
        BIRTHDAY(10),
        AB_ACTIVITY(11),
        FASTING_FINISH_FASTING(12),
        FASTING_LOSE_WEIGHT(13),
        FASTING_LOGIN_7_DAYS(14),
        FREE_TRIAL_EXPIRED_NEW(15),
        COMPLETE_ALL_WELCOME_BONUS_TASK(16),
        GENERAL_SUBSCRIPTION_14_DAYS_TRIAL(17),
        GENERAL_SUBSCRIPTION_30_DAYS_TRIAL(18),
        GENERAL_SUBSCRIPTION_30_DAYS_TRIAL_YEARLY(19),
        REGISTER_SUBSCRIPTION_A(20),
        REGISTER_SUBSCRIPTION_B(21),
        REGISTER_CANCEL_APPSTORE_PAY(22),
        CHINA_PRICE_A_REGISTER_SUBSCRIPTION(23),
        CHINA_PRICE_B_REGISTER_SUBSCRIPTION(24),
        CHINA_PRICE_A_GENERAL_SUBSCRIPTION(25),
        CHINA_PRICE_B_GENERAL_SUBSCRIPTION(26),
        FACEYOGA_SPECIAL_ACTIVITY(27),
        RENEW_REMINDER(28),
        REGISTER_A_7_DAYS_TRIAL_QUARTERLY(29),
        REGISTER_B_7_DAYS_TRIAL_YEARLY(30),
        FIRST_START_APP(31),
        SECOND_START_APP(32),
        ANALYSIS_FREE_UNLOCK(33),
        UNSUBSCRIBE_PROMOTION(34),
        REGISTER_SUBSCRIPTION_IOS_B(35),
        REGISTER_7_DAYS_TRIAL_MONTHLY(36),
        UNION_SUBSCRIPTION(37),
        REGISTER(38),
        GENERAL(39),
        AB_FT(40),
        AB_NO_FT(41),
        FACEYOGA_ANDROID_AD(42),
        REGISTER_SUBSCRIPTION_CBT(43),
        REGISTER_SUBSCRIPTION_CBT_DEFAULT(44),
        FEMOMETER_QUARTERLY_UNION_PRIME1(45),
        FEMOMETER_QUARTERLY_UNION_PRIME2(46),
        FEMOMETER_PRIME11(47),
        FEMOMETER_HARDWARE(48),
        FEMOMETER_BONUS_REDEEM(49),
        FEMOMETER_GENERAL2(50),
        FEMOMETER_UNLOCK_ANALYSIS1(51),
        FEMOMETER_UNLOCK_ANALYSIS2(52),
        FEMOMETER_UNLOCK_ANALYSIS3(53),
        FEMOMETER_UNLOCK_ANALYSIS4(54),
        FEMOMETER_UNLOCK_ANALYSIS5(55),
        FEMOMETER_SUBSCRIPTION_GIFT1(56),
        CBT_REGISTER_ACTIVITY(57),
        FEMOMETER_WEEKLY_3FT(58),
        FEMOMETER_WEEKLY_5FT(59),
        FEMOMETER_WEEKLY_6FT(60),
        CBT_INNER_ACTIVITY(61),
        FEMOMETER_HARDWARE_90_DAYS_TRIAL_YEARLY(62),
        FEMOMETER_TTC_WEEKLY_6FT(63),
        FEMOMETER_IOS_TTC_REGISTER(64),
        FACEYOGI_PROMOTIONAL_OFFER(65);

        /**
         * Assigned only by the constructor. It is not final, but nothing in the enum reassigns it.
         */
        private int value;

        Source(int value) {
            this.value = value;
        }

        /**
         * SHOW_FREE_TRIAL_DAY_SOURCE_LIST is built from these numbers, so editing a constant's
         * value also edits that list.
         */
        public int getValue() {
            return value;
        }

        /**
         * Walks values(), which returns a new copy of the constant array on each call, and
         * compares the argument with each value in turn. At most 66 comparisons are made. For
         * example, fromValue(38) returns REGISTER on the thirty-ninth comparison.
         */
        public static Source fromValue(int value) {
            for (Source e : Source.values()) {
                if (value == e.getValue()) {
                    return e;
                }
            }
            // Any code with no constant, such as -1 or 66, returns NORMAL. The result alone
            // therefore cannot tell an unknown code from a genuine 0.
            return NORMAL; //default value
        }
    }

    /**
     * Static nested holder of twelve color strings and one animation URL; it can be created
     * without any SubscriptionActivityPlan instance. Its fields have package access, so classes in
     * the same package can read and write them directly without the setters. No field of the outer
     * class has this type, and nothing checks the format of the strings.
     */
    public static class DisplayColor {

        String priceColor;
        String minPriceBorderColor;
        String maxPriceBorderColor;
        String minButtonColor;
        String maxButtonColor;
        String dynamicText1Color;
        String textColor;
        String proportionColor;
        String selectedPricePackageColor;
        String unselectedPricePackageColor;
        String proportionBgColor;
        String buttonTextColor;
        String buttonAnimationUrl;

        public String getPriceColor() {
            return priceColor;
        }

        public void setPriceColor(String priceColor) {
            this.priceColor = priceColor;
        }

        public String getMinPriceBorderColor() {
            return minPriceBorderColor;
        }

        public void setMinPriceBorderColor(String minPriceBorderColor) {
            this.minPriceBorderColor = minPriceBorderColor;
        }

        public String getMaxPriceBorderColor() {
            return maxPriceBorderColor;
        }

        public void setMaxPriceBorderColor(String maxPriceBorderColor) {
            this.maxPriceBorderColor = maxPriceBorderColor;
        }

        public String getMinButtonColor() {
            return minButtonColor;
        }

        public void setMinButtonColor(String minButtonColor) {
            this.minButtonColor = minButtonColor;
        }

        public String getMaxButtonColor() {
            return maxButtonColor;
        }

        public void setMaxButtonColor(String maxButtonColor) {
            this.maxButtonColor = maxButtonColor;
        }

        public String getDynamicText1Color() {
            return dynamicText1Color;
        }

        public void setDynamicText1Color(String dynamicText1Color) {
            this.dynamicText1Color = dynamicText1Color;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getProportionColor() {
            return proportionColor;
        }

        public void setProportionColor(String proportionColor) {
            this.proportionColor = proportionColor;
        }

        public String getSelectedPricePackageColor() {
            return selectedPricePackageColor;
        }

        public void setSelectedPricePackageColor(String selectedPricePackageColor) {
            this.selectedPricePackageColor = selectedPricePackageColor;
        }

        public String getUnselectedPricePackageColor() {
            return unselectedPricePackageColor;
        }

        public void setUnselectedPricePackageColor(String unselectedPricePackageColor) {
            this.unselectedPricePackageColor = unselectedPricePackageColor;
        }

        public String getProportionBgColor() {
            return proportionBgColor;
        }

        public void setProportionBgColor(String proportionBgColor) {
            this.proportionBgColor = proportionBgColor;
        }

        public String getButtonTextColor() {
            return buttonTextColor;
        }

        public void setButtonTextColor(String buttonTextColor) {
            this.buttonTextColor = buttonTextColor;
        }

        public String getButtonAnimationUrl() {
            return buttonAnimationUrl;
        }

        public void setButtonAnimationUrl(String buttonAnimationUrl) {
            this.buttonAnimationUrl = buttonAnimationUrl;
        }

        /**
         * Uses the same quoting as the outer toString, so unset fields appear as 'null'. All
         * thirteen fields print in declaration order.
         */
        @Override
        public String toString() {
            return "DisplayColor{" +
                    "priceColor='" + priceColor + '\'' +
                    ", minPriceBorderColor='" + minPriceBorderColor + '\'' +
                    ", maxPriceBorderColor='" + maxPriceBorderColor + '\'' +
                    ", minButtonColor='" + minButtonColor + '\'' +
                    ", maxButtonColor='" + maxButtonColor + '\'' +
                    ", dynamicText1Color='" + dynamicText1Color + '\'' +
                    ", textColor='" + textColor + '\'' +
                    ", proportionColor='" + proportionColor + '\'' +
                    ", selectedPricePackageColor='" + selectedPricePackageColor + '\'' +
                    ", unselectedPricePackageColor='" + unselectedPricePackageColor + '\'' +
                    ", proportionBgColor='" + proportionBgColor + '\'' +
                    ", buttonTextColor='" + buttonTextColor + '\'' +
                    ", buttonAnimationUrl='" + buttonAnimationUrl + '\'' +
                    '}';
        }
    }

    /**
     * Plan type codes. Unlike Source, the values start at -1 and the fallback is UNKNOWN, so
     * fromValue never returns null.
     */
    public enum Type {
        UNKNOWN(-1), DISCOUNT(0), GIFT(1), SPECIAL_FOR_FIRST_MONTH(2), TRIAL_EXTENSION(3),SA_AB_TESTING(4);

        private int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Example: fromValue(3) checks UNKNOWN, DISCOUNT, GIFT and SPECIAL_FOR_FIRST_MONTH, then
         * returns TRIAL_EXTENSION on the fifth comparison. fromValue(5) matches nothing and
         * returns UNKNOWN, the same result as fromValue(-1).
         */
        public static Type fromValue(int value) {
            for (Type e : Type.values()) {
                if (value == e.getValue()) {
                    return e;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Each constant bundles a package id with its groupId, proportion, product and period, in that
     * constructor order. Period is copied from a SubscriptionPlans.Period constant when this enum
     * initializes. Inside this file the simple name Package means this nested enum and shadows
     * java.lang.Package, so Package.class in the annotations above names this enum.
     */
    public enum Package {
        /**
         * The fallback of fromValue. It must stay the first constant with package id 0, because
         * three later constants also use 0 and the scan returns the first match.
         */
        PACKAGE_DEFAULT(0, 2, 0, 0,0),
        PACKAGE_DISCOUNT_ACTIVITY(1, 10, 40, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FEMOMETER_ZH(2, 3, 0, 200000, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FEMOMETER_EN(3, 3, 0, 200001, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FEMOMETER_DE(4, 3, 0, 200002, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_SPECIAL_FOR_FIRST_MONTH(5, 4, 0, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_TRIAL_EXTENSION(6, 6, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_OVULATION_EN(7, 3, 0, 300000, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_OVULATION_DE(8, 3, 0, 300001, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAG_DISCOUNT_AND_AMAZON_DISCOUNT(9, 10, 40, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_DISCOUNT_AND_AMAZON_COUPON(10, 10, 40, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_DISCOUNT_ACTIVITY_2(11, 15, 50, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FASTING_299_YEARLY(12, 12, 0, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FACEYOGA_POPULAR_YEARLY(13, 3, 0, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FACEYOGA_POPULAR_MONTHLY(14, 2, 0, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FACEYOGA_SPECIAL_OFFER1_499(15, 4, 85, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FACEYOGA_SPECIAL_OFFER1_699(16, 5, 85, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FACEYOGA_SPECIAL_OFFER2(17, 6, 0, 0, SubscriptionPlans.Period.WEEKLY.getValue()),
        PACKAGE_FEMOMETER_AB_MONTH_01(18, 20, 40, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FEMOMETER_AB_MONTH_02(19, 21, 0, 4000000, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FEMOMETER_AB_QUARTERAD_01(20, 22, 40, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FEMOMETER_AB_QUARTERAD_02(21, 23, 0, 4000001, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FEMOMETER_AB_YEARAD_01(22, 24, 40, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FEMOMETER_AB_YEARAD_02(23, 25, 0, 4000002, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FEMOMETER_AB_YEARAD_03(24, 26, 0, 4000003, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FEMOMETER_AB_A_YEAR(25, 27, 46, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FEMOMETER_AB_B_YEAR(26, 28, 52, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FEMOMETER_AB_C_YEAR(27, 29, 58, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FACEYOGA_DEFAULT_NOT_CN(28, 7, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FASTING_42_ACTIVITY(29, 1, 40, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FACEYOGA_CN(30, 8, 0, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FACEYOGA_SPECIAL_OFFER1A(31, 9, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FREE_TRIAL_EXPIRED_NEW_ACTIVITY(32, 30, 40, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        /**
         * Shares package id 0 with PACKAGE_DEFAULT, which is declared earlier. fromValue(0)
         * therefore never reaches this constant or the next one; they can only be reached by name
         * or through values().
         */
        PACKAGE_FREE_TRIAL_IOS_POINT_EXPIRED_NEW_ACTIVITY(0, 31, 40, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FREE_TRIAL_IOS_HARDWARE_EXPIRED_NEW_ACTIVITY(0, 32, 40, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FACEYOGA_NOT_CN_EXPERIMENT(33, 33, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FACEYOGA_CN_EXPERIMENT(34, 34, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_COMPLETE_ALL_WELCOME_BONUS_TASK_EXPERIMENT(35, 35, 40, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        /**
         * Also package id 0, with its period taken from Period.UNKNOWN. Like the two constants
         * above, PACKAGE_DEFAULT hides it from fromValue.
         */
        PACKAGE_DEFAULT_NO_FREE_TRIAL(0, 36, 0, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        /**
         * From here to PACKAGE_REGISTER_CANCEL_APPSTORE_PAY, each package id is one less than its
         * groupId, for example 36 with 37. After that, id 42 is skipped, so fromValue(42) yields
         * PACKAGE_DEFAULT. From 43 on, most ids equal their groupIds.
         */
        PACKAGE_GENERAL_SUBSCRIPTION_14_DAYS_TRIAL(36, 37, 0, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_GENERAL_SUBSCRIPTION_30_DAYS_TRIAL(37, 38, 0, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_GENERAL_SUBSCRIPTION_30_DAYS_TRIAL_YEARLY(38, 39, 0, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_REGISTER_SUBSCRIPTION_A(39, 40, 0, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_REGISTER_SUBSCRIPTION_B(40, 41, 0, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_REGISTER_CANCEL_APPSTORE_PAY(41, 42, 10, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_FACEYOGA12_CN_EXPRIMENT1(43, 43, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FACEYOGA12_CN_EXPERIMENT2(44, 44, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FACEYOGA12_OTHER_EXPERIMENT1(45, 45, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FACEYOGA12_OTHER_EXPERIMENT2(46, 46, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FACEYOGA12_IN_EXPERIMENT(47, 47, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FACEYOGA12_CN_EXPERIMENT3(48, 48, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_CHINA_PRICE_A_REGISTER_SUBSCRIPTION(49, 49, 0, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_CHINA_PRICE_B_REGISTER_SUBSCRIPTION(50, 50, 0, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_CHINA_PRICE_A_GENERAL_SUBSCRIPTION(51, 51, 0, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_CHINA_PRICE_B_GENERAL_SUBSCRIPTION(52, 52, 0, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_FACEYOGA_CHRISTMAS_ACTIVITY(53, 53, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_RENEW_REMINDER(54, 54, 40, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_REGISTER_A_7_DAYS_TRIAL_QUARTERLY(55, 55, 0, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_REGISTER_B_7_DAYS_TRIAL_YEARLY(56, 56, 0, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_FACEYOGA_BR_EXPERIMENT(57, 57, 0, 0, SubscriptionPlans.Period.WEEKLY.getValue()),
        PACKAGE_FACEYOGA_IT_AND_MX_EXPERIMENT1(58, 58, 0, 0, SubscriptionPlans.Period.WEEKLY.getValue()),
        PACKAGE_FACEYOGA_IT_AND_MX_EXPERIMENT2(59, 59, 0, 0, SubscriptionPlans.Period.WEEKLY.getValue()),
        PACKAGE_REGISTER_SUBSCRIPTION_IOS_B(60, 60, 0, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_REGISTER_7_DAYS_TRIAL_MONTHLY(61, 61, 0, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FACEYOGA_UNION(62, 62, 0, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_REGISTER(63,63,0,0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        /**
         * Package id 64, but groupId 2, which two other constants also use, PACKAGE_DEFAULT among
         * them. A groupId alone therefore does not identify one package.
         */
        PACKAGE_GENERAL(64,2,0,0,SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_AB_FT(65,65,0,0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_AB_NO_FT(66,66,0,0, SubscriptionPlans.Period.YEARLY.getValue()),
        FACEYOGA_ANDROID_AD(67, 67, 0, 0, SubscriptionPlans.Period.UNKNOWN.getValue()),
        PACKAGE_REGISTER_CBT(68, 68, 0, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_REGISTER_CBT_DEFAULT(69, 69, 0, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_REGISTER_CBT_GLOBAL_DEFAULT(70, 70, 0, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FEMOMETER_QUARTERLY_UNION_PRIME1(71, 71, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FEMOMETER_QUARTERLY_UNION_PRIME2(72, 72, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FEMOMETER_PRIME11(73, 73, 0, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FEMOMETER_HARDWARE(74, 74, 0, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FEMOMETER_BONUS_REDEEM(75, 75, 0, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FEMOMETER_GENERAL2(76, 76, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FEMOMETER_UNLOCK_ANALYSIS1(77, 77, 0, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FEMOMETER_UNLOCK_ANALYSIS2(78, 78, 0, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FEMOMETER_UNLOCK_ANALYSIS3(79, 79, 0, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FEMOMETER_UNLOCK_ANALYSIS4(80, 80, 0, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FEMOMETER_UNLOCK_ANALYSIS5(81, 81, 0, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FEMOMETER_SUBSCRIPTION_GIFT1(82, 82, 0, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_REGISTER_SUBSCRIPTION_CBT_EXPERIMENT2(83, 83, 0, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FEMOMETER_WEEKLY_3FT(84, 84, 0, 0, SubscriptionPlans.Period.WEEKLY.getValue()),
        PACKAGE_FEMOMETER_WEEKLY_5FT(85, 85, 0, 0, SubscriptionPlans.Period.WEEKLY.getValue()),
        PACKAGE_FEMOMETER_WEEKLY_6FT(86, 86, 0, 0, SubscriptionPlans.Period.WEEKLY.getValue()),
        PACKAGE_FEMOMETER_YEARLY_FIFTY_PERCENT_OFF(87, 87, 50, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FACEJOY_CHRISTMAS_ACTIVITY_CHINESE_IOS(88, 88, 0, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FACEJOY_CHRISTMAS_ACTIVITY_NOT_CHINESE_IOS(89, 89, 0, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FACEJOY_CHRISTMAS_ACTIVITY_CHINESE_ANDROID(90, 90, 0, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FACEJOY_CHRISTMAS_ACTIVITY_NOT_CHINESE_ANDROID(91, 91, 0, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_REGISTER_ADHD_DEFAULT(92, 92, 0, 0, SubscriptionPlans.Period.MONTHLY.getValue()),
        PACKAGE_FEMOMETER_HARDWARE_90_DAYS_TRIAL_YEARLY(93, 93, 0, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FACEJOY_WOMEN_ACTIVITY_CHINESE_IOS(94, 94, 0, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        PACKAGE_FACEJOY_WOMEN_ACTIVITY_NOT_CHINESE_IOS(95, 95, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FACEJOY_WOMEN_ACTIVITY_NOT_CHINESE_ANDROID(96, 96, 0, 0, SubscriptionPlans.Period.QUARTERLY.getValue()),
        PACKAGE_FEMOMETER_TTC_WEEKLY_6FT(97, 97, 0, 0, SubscriptionPlans.Period.WEEKLY.getValue()),
        PACKAGE_FEMOMETER_IOS_TTC_REGISTER(98, 98, 0, 0, SubscriptionPlans.Period.YEARLY.getValue()),
        /**
         * The highest id is 102, after a jump from 98, so 99 to 101 fall back to PACKAGE_DEFAULT.
         * The comma before the semicolon is a legal trailing separator, so a new constant can be
         * added right after it without editing this line.
         */
        FACEYOGI_PROMOTIONAL_OFFER(102,102,0,0,SubscriptionPlans.Period.YEARLY.getValue()),;


        /**
         * All five fields are final and set once in the constructor, so each constant's values
         * stay fixed.
         */
        private final int packageId;
        private final int groupId;
        private final int proportion;
        private final int product;
        private final int period;

        /**
         * The arguments are all ints, so swapping two of them still compiles. Check the order
         * packageId, groupId, proportion, product, period when adding a constant.
         */
        Package(int packageId, int groupId, int proportion, int product, int period) {
            this.packageId = packageId;
            this.groupId = groupId;
            this.proportion = proportion;
            this.product = product;
            this.period = period;
        }

        public int getPackageId() {
            return packageId;
        }

        public int getGroupId() {
            return groupId;
        }

        public int getProportion() {
            return proportion;
        }

        public int getProduct() {
            return product;
        }

        public int getPeriod() {
            return period;
        }

        /**
         * Returns the same field as getPackageId, giving this enum the getValue name that Source
         * and Type also use.
         */
        public int getValue() {
            return packageId;
        }

        /**
         * Takes a boxed Integer. A null argument throws NullPointerException when it is unboxed in
         * the first comparison. An int argument is boxed on the way in and unboxed again for each
         * comparison.
         */
        public static Package fromValue(Integer value) {
            for (Package e : Package.values()) {
                // Comparing an int with an Integer through == unboxes the Integer, so this
                // compares numbers, not object identity.
                if (e.getPackageId() == value) {
                    return e;
                }
            }
            // Reached when no package id matches, for example 42 or 99. The result is the same as
            // for a real 0, so callers cannot tell the two cases apart.
            return PACKAGE_DEFAULT;
        }
    }
}
