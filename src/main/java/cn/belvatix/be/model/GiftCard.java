/*
 * Builds display names, card kinds and redemption links for gift cards and coupons, and also holds
 * one card's type, link, text and code as a mutable bean. getCardType chooses a CardType from the
 * prime flag, phone platform, target app, app version and the googlePlay flag. getRealCardUrl
 * builds the link with a parallel but separate set of branches, filling a CardType URL template
 * with a language code, the card code and, for App Store coupons, the target. Both branch on
 * isBeforeVersion(appVersion, "4.7"), so that comparison decides which Android card an older app
 * gets.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.mall.CouponInfo;
import cn.belvatix.be.model.mall.GoodsInfo;

import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.List;

public class GiftCard {

    private int type;
    private String url;
    private String text;
    private String code;

    public GiftCard() {
    }

    /**
     * For the official coupon terminal type the unit is a money amount, giving for example "20
     * DollarsDiscountCode"; otherwise intervalUnit picks the period word.
     */
    public static String getGiftCardName(int type, int unit, int intervalUnit) {
        String name;
        if (type == GoodsInfo.TerminalType.OfficialCouponCode.getValue()) {
            name = String.format("%d DollarsDiscountCode", unit);
        } else {
            // Interval codes 3 to 6 select year, month, day or week, so unit 12 with code 4 gives
            // "12 MonthPrime"; any other code returns null, which callers must handle.
            switch (intervalUnit) {
                case 3://CHECKOUT_DATE_UNIT_YEAR
                    name = String.format("%d YearPrime", unit);
                    break;
                case 4://CHECKOUT_DATE_UNIT_MONTH
                    name = String.format("%d MonthPrime", unit);
                    break;
                case 5://CHECKOUT_DATE_UNIT_DAY
                    name = String.format("%d DaysPrime", unit);
                    break;
                case 6://CHECKOUT_DATE_UNIT_WEEK
                    name = String.format("%d WeeksPrime", unit);
                    break;
                default:
                    name = null;
                    break;
            }
        }

        return name;
    }

    public enum CouponType {
        Unknown,
        AppStore,
        Official,
        Google,
        Indonesian;

        /**
         * Switching on a null CardType throws NullPointerException; UNKNOWN and IOS_EU_COUPON_CARD
         * both map to Unknown, and Indonesian is not returned here.
         */
        public static CouponType getCouponType(CardType giftCardType) {
            switch (giftCardType) {
                case IOS_COUPON_CARD:
                    return AppStore;
                case ANDROID_FEMOMETER_CARD:
                case IOS_PRIME_FEMOMETER_CARD:
                    return Official;
                case ANDROID_GOOGLE_CARD:
                    return Google;
            }
            return Unknown;
        }
    }

    public enum CardType {
        /**
         * Each constant pairs a discount-type code from CouponInfo with a String.format template
         * and a key. Templates with two %s take (language code, card code); the App Store ones
         * take (language code, target int, card code) in that order.
         */
        UNKNOWN(0, "", ""),
        ANDROID_FEMOMETER_CARD(CouponInfo.DiscountType.OFFICIAL_CODE.getValue(), "http://s.giftcard.example/miscs/femometer-app/%s/giftcard_shop.html?code=%s", "me_gift_card_code_1"),
        IOS_PRIME_FEMOMETER_CARD(CouponInfo.DiscountType.OFFICIAL_CODE.getValue(), "http://s.giftcard.example/miscs/femometer-app/%s/giftcard_shop.html?code=%s", "me_gift_card_code_1"),
        IOS_COUPON_CARD(CouponInfo.DiscountType.IOS_COUPON_CARD.getValue(), "http://s.giftcard.example/miscs/femometer-app/%s/giftcard_appstore_outer.html?target=%d&code=%s", "me_gift_card_code_1"),
        IOS_EU_COUPON_CARD(CouponInfo.DiscountType.IOS_EU_COUPON_CARD.getValue(), "http://s.giftcard.example/miscs/femometer-app/%s/giftcard_appstore_outer.html?target=%d&code=%s", "me_gift_card_code_1"),
        ANDROID_GOOGLE_CARD(CouponInfo.DiscountType.ANDROID_GOOGLE_COUPON_CARD.getValue(), "https://s.giftcard.example/miscs/femometer-app/%s/giftcard_appstore_android.html?code=%s", "me_gift_card_code_1");

        private int value;
        private String url;
        private String key;

        CardType(int value, String url, String key) {
            this.value = value;
            this.url = url;
            this.key = key;
        }

        public int getValue() {
            return value;
        }

        /**
         * Enum constants are single shared instances, so these setters change the value, URL or
         * key for every user of the constant in the running process.
         */
        public void setValue(int value) {
            this.value = value;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public static String getRealCardUrl(int target, boolean prime, int phoneType, int localCode, String code, String appVersion, boolean googlePlay) {
            // Stays empty for a phoneType that is neither Android nor iPhone.
            String url = "";

            // ver4.7.0之前走老url
            if (GiftCard.isBeforeVersion(appVersion, "4.7")) {
                // A null or empty appVersion also counts as before 4.7, so such Android requests
                // get the ANDROID_FEMOMETER_CARD template whatever prime and googlePlay are.
                if (phoneType == PlatformType.ANDROID.getValue()) {
                    // android以前的老的
                    url = String.format(CardType.ANDROID_FEMOMETER_CARD.getUrl(), Language.fromValue(localCode).getFixedCode(), code);
                }
            } else {
                // For Android this condition and the next are exact complements, so exactly one of
                // them applies; for example version 4.7.1, not prime, with googlePlay gets the
                // ANDROID_GOOGLE_CARD template.
                if ((prime || !googlePlay) && phoneType == PlatformType.ANDROID.getValue()) {
                    // android以前的老的
                    url = String.format(CardType.ANDROID_FEMOMETER_CARD.getUrl(), Language.fromValue(localCode).getFixedCode(), code);
                }
                if (!prime && googlePlay && phoneType == PlatformType.ANDROID.getValue()) {
                    url = String.format(CardType.ANDROID_GOOGLE_CARD.getUrl(), Language.fromValue(localCode).getFixedCode(), code);
                }
            }

            // Runs after the version branch and does not depend on the version; iPhone links use
            // the prime template or the coupon template with target, and the IOS_EU_COUPON_CARD
            // template is not chosen here.
            if (phoneType == PlatformType.IPHONE.getValue()) {
                if (prime) {
                    // ios prime的
                    url = String.format(CardType.IOS_PRIME_FEMOMETER_CARD.getUrl(), Language.fromValue(localCode).getFixedCode(), code);
                } else {
                    // ios coupon的
                    url = String.format(CardType.IOS_COUPON_CARD.getUrl(), Language.fromValue(localCode).getFixedCode(), target, code);
                }
            }
            return url;
        }

        /**
         * Branch order matters: a non-prime request with the EU target gets IOS_EU_COUPON_CARD
         * before phoneType is even checked, so a non-prime Android request for that target also
         * gets it.
         */
        public static CardType getCardType(boolean prime, int phoneType, int target, String appVersion, boolean googlePlay) {
            CardType cardType = UNKNOWN;
            if (!prime && (target == Target.EU_FEMOMETER_APP.getValue())) {
                cardType = IOS_EU_COUPON_CARD;
            } else if (!prime && phoneType == PlatformType.IPHONE.getValue()) {
                cardType = IOS_COUPON_CARD;
            } else if (isBeforeVersion(appVersion, "4.7")) {
                // Before 4.7 an Android request gets ANDROID_FEMOMETER_CARD whether or not it is
                // prime; other platforms stay UNKNOWN here.
                if (phoneType == PlatformType.ANDROID.getValue()) {
                    cardType = ANDROID_FEMOMETER_CARD;

                }
            } else {
                // Reaching the else-if means the request is not prime and googlePlay is true.
                if ((prime || !googlePlay) && phoneType == PlatformType.ANDROID.getValue()) {
                    cardType = ANDROID_FEMOMETER_CARD;
                } else if (!prime && phoneType == PlatformType.ANDROID.getValue()) {
                    cardType = ANDROID_GOOGLE_CARD;
                }
            }

            //iPhone prime兑换
            if (prime && phoneType == PlatformType.IPHONE.getValue()) {
                // A prime iPhone request skips both non-prime branches and leaves the version
                // block with UNKNOWN, so this override is what gives it a kind.
                cardType = IOS_PRIME_FEMOMETER_CARD;
            }

            return cardType;
        }
    }

    /**
     * 判断是否在该版本之前
     *
     * @param baseVersion      基准版本
     * @param compareToVersion 要判断是否在这个版本之前的版本
     * @return true表示是在这个版本之前, false表示正常
     */
    public static boolean isBeforeVersion(String baseVersion, String compareToVersion) {
        // Returns true when baseVersion is lower than compareToVersion, for example ("4.6.9",
        // "4.7") is true and ("4.7", "4.7") is false; a null or empty argument on either side also
        // counts as before.
        if (Strings.isNullOrEmpty(baseVersion) || Strings.isNullOrEmpty(compareToVersion)) {
            // 版本号为空时视为在该版本之前
            return true;
        }

        // Splits on a literal dot (the regex is escaped), so "4.7.1" becomes ["4", "7", "1"].
        List<String> baseSubs = Arrays.asList(baseVersion.split("\\."));
        List<String> compareToSubs = Arrays.asList(compareToVersion.split("\\."));

        int baseSubSize = baseSubs.size();
        int compareToSubSize = compareToSubs.size();

        // 先从头遍历查看两个版本号是否不等
        int selectSize = Math.min(baseSubSize, compareToSubSize);
        for (int i = 0; i < selectSize; i++) {
            try {
                // Parentheses are stripped so "(7)" parses as 7; a segment that still fails
                // Integer.parseInt, such as "7b", throws and is skipped, which makes that position
                // count as equal.
                String baseSubVersion = baseSubs.get(i).replace("(", "").replace(")", "");
                String compareToSubVersion = compareToSubs.get(i).replace("(", "").replace(")", "");
                int baseSubVersionInt = Integer.parseInt(baseSubVersion);
                int compareToSubVersionInt = Integer.parseInt(compareToSubVersion);

                // 若不等要套进去判断, 若相等则最后再看
                if (baseSubVersionInt < compareToSubVersionInt) {
                    return true;
                } else if (baseSubVersionInt > compareToSubVersionInt) {
                    return false;
                }
            } catch (Exception e) {
                // 非数字段跳过
            }
        }

        // 表示从头遍历后, 发现两个版本号是相等的, 最后判断一下剩下那个多出的版本号后面部分是全0还是有不为零的
        if (baseSubSize == compareToSubSize) {
            // Same length and no differing numeric segment means the versions are equal, and equal
            // is not before.
            return false;
        }

        selectSize = Math.min(baseSubSize, compareToSubSize);
        // The longer version's extra segments decide: any character other than '0' makes the
        // longer one greater, so ("4.7", "4.7.1") gives true and ("4.7.1", "4.7") gives false. The
        // test is per character, so a tail segment such as "b" counts as nonzero.
        List<String> lastSub = (baseSubSize > compareToSubSize) ? baseSubs : compareToSubs;
        for (int i = selectSize; i < lastSub.size(); i++) {
            String tSub = lastSub.get(i);
            for (int j = 0; j < tSub.length(); j++) {
                if (tSub.charAt(j) != '0') {
                    // 说明该段后面有不为0的了
                    return (lastSub == baseSubs) ? false : true;
                }
            }
        }

        // Every extra segment was all zeros, as in ("4.7", "4.7.0"), so the versions count as
        // equal.
        return false;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Prints the four bean fields; the static helpers and enums hold no per-instance state.
        return "GiftCard{" +
                "type=" + type +
                ", url='" + url + '\'' +
                ", text='" + text + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
