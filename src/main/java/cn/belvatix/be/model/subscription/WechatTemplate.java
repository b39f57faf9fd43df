/*
 * Lists WeChat payment plan templates, each pairing a plan id with a price, and turns a stored
 * plan id back into its constant through fromValue.
 */
package cn.belvatix.be.model.subscription;

import cn.belvatix.be.ObjcExclude;

@ObjcExclude
public enum WechatTemplate {
    UNKNOWN(0, 0),
    // 几个测试用的模板
    TEST_MONTHLY(123561, 1),
    TEST_QUARTERLY(123560, 1),
    TEST_YEARLY(123559, 1),
    // 早期的几个付费模板
    MONTHLY(123895, 1500),
    QUARTERLY(123894, 3600),
    YEARLY(123893, 10800),
    MONTHLY1(125777, 900),
    QUARTERLY1(125778, 900),
    QUARTERLY2(125873, 1600),
    QUARTERLY3(125874, 1900),
    QUARTERLY4(125891, 2400),
    YEARLY1(125779, 4800),
    YEARLY2(125877, 3800),
    YEARLY3(125876, 2800),
    // 最新的几个付费模板
    MONTHLY_NEW(146739, 3800),
    QUARTERLY_NEW(146743, 7800),
    YEARLY_NEW(146741, 19800),
    YEARLY_DISCOUNT(146742, 11800);

    /**
     * Every plan id is distinct, but prices are not: MONTHLY1 and QUARTERLY1 both have 900. Only
     * the plan id identifies a template.
     */
    private int planId;
    private int price;

    WechatTemplate(int planId, int price) {
        this.planId = planId;
        this.price = price;
    }

    /**
     * Linear search by plan id. Unmatched ids, and 0 itself, return UNKNOWN, while a null argument
     * throws NullPointerException on unboxing.
     */
    public static WechatTemplate fromValue(Integer planId) {
        for (WechatTemplate type : values()) {
            if (type.planId == planId) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public int getPlanId() {
        return this.planId;
    }

    public int getPrice() {
        return this.price;
    }
}
