/*
 * Groups three enums of bare constant names with no values, so each constant is known only by its
 * name and ordinal.
 */
package cn.belvatix.be.model;

public class SaABName {
    public enum SaAdABName {
        AD_GROUP_MONTH,
        AD_GROUP_QUARTER,
        AD_GROUP_YEAR
    }

    public enum SaActivityABName {
        ACTIVITY_GROUP_MONTH,
        ACTIVITY_GROUP_QUARTER,
        ACTIVITY_GROUP_YEAR
    }

    public enum SaRegister {
        REGISTER_PRIME,
    }
}
