/*
 * Models an experience code issued for a gift: the gift id, platform, terminal, status, code text
 * and a validity window stored as int times. Status and TerminalType hold the int codes for those
 * fields. Each terminal type also carries a format-string template.
 * getTerminalTypeByPlatformTypeAndTarget picks a terminal type from PlatformType and Target codes.
 */
package cn.belvatix.be.model.gift;

import cn.belvatix.be.model.PlatformType;
import cn.belvatix.be.model.Target;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * 体验码
 */
@Getter
@Setter
public class GiftExperienceCode {
    /** 体验码id */
    private int id;

    /** 该体验码所属的礼物 */
    private int giftGoodsId;

    /** 该体验码所属的平台 */
    private int platformType;

    /** 该体验码的终端 **/
    private int terminalType;

    /** 礼物体验码的状态。
     * 0：未知，1：有用，2：无用 **/
    private int status;

    /** 体验码 */
    private String experienceCode;

    /** 体验码有效期 开始时间 */
    private int startTime;

    /** 体验码有效期 结束时间 */
    private int endTime;

    /** 创建时间 */
    private int createTime;

    @Override
    public String toString() {
        return "GiftExperienceCode{id=" + id + ", giftGoodsId=" + giftGoodsId + ", platformType=" + platformType
                + ", terminalType=" + terminalType + ", status=" + status + ", experienceCode='" + experienceCode
                + "', startTime=" + startTime + ", endTime=" + endTime + ", createTime=" + createTime + "}";
    }

    @Getter
    @AllArgsConstructor
    public enum Status {
        UNKNOWN(0),
        VALID(1),
        INVALID(2);

        private int value;
    }

    @Getter
    @AllArgsConstructor
    public enum TerminalType {
        Unknown(0, ""),
        AppStoreCouponCode(7, "http://static.example/miscs/app/%s/giftcard_appstore_outer.html?target=%d&code=%s"),
        AppStoreEuCouponCode(8, "http://static.example/miscs/app/%s/giftcard_appstore_outer.html?target=%d&code=%s"),
        /**
         * The two App Store templates take three format arguments (string, int, string), while
         * this one takes two strings, so arguments must match the chosen constant.
         */
        GoogleCouponCode(10, "https://static.example/miscs/app/%s/giftcard_appstore_android.html?code=%s");

        private int value;
        private String url;

        /**
         * Returns Unknown for codes other than 0, 7, 8 and 10; value must be non-null because
         * intValue is called on it.
         */
        public static TerminalType fromValue(Integer value) {
            for (TerminalType e : values()) {
                if (e.value == value.intValue()) {
                    return e;
                }
            }
            return Unknown;
        }
    }

    /**
     * Android always gets GoogleCouponCode whatever the target. Any other platform gets
     * AppStoreEuCouponCode for the EU app target and AppStoreCouponCode otherwise, so Unknown is
     * never returned.
     */
    public static TerminalType getTerminalTypeByPlatformTypeAndTarget(int platformType, int target) {
        TerminalType terminalType;

        if (platformType == PlatformType.ANDROID.getValue()) {
            terminalType = TerminalType.GoogleCouponCode;
        } else {
            if (target == Target.EU_FEMOMETER_APP.getValue()) {
                terminalType = TerminalType.AppStoreEuCouponCode;
            } else {
                terminalType = TerminalType.AppStoreCouponCode;
            }
        }
        return terminalType;
    }
}
