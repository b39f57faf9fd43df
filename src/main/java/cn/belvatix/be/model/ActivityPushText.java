/*
 * Enumerates kinds of push notification, each bundling four string keys for title, content, image
 * and link that are fixed when the constant is built and read back through getters. Several
 * constants share keys. ONEDAY_PUSH, ACTIVITY_TRIGGER_CLICK and ACTIVITY_TRIGGER_RECORD all use
 * promotion_title1, and both FREE_TRIAL_EXPIRED_PUSH constants use autopush_3_4_content, so these
 * kinds can be told apart only by their other keys. The promotion-style constants also share
 * push_image_1.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.ObjcExclude;

/**
 * 活动通知文字
 */
@ObjcExclude
public enum ActivityPushText {
    /**
     * Amazon活动订阅促销通知机器人
     */
    AMAZON_DISCOUNT_SUBSCRIBE_PUSH(
            "activity_1_push_2_title_b",
            "activity_1_push_2_summary_b",
            "activity_1_push_2_image_b",
            "activity_1_push_2_link_b"),
    /**
     * Amazon活动订阅促销通知机器人
     */
    AMAZON_COUPON_SUBSCRIBE_PUSH(
            "activity_1_push_2_title_a",
            "activity_1_push_2_summary_a",
            "activity_1_push_2_image_a",
            "activity_1_push_2_link_a"),
    /**
     * 免费试用活动订阅促销通知机器人，适用于谷歌、苹果
     */
    FREE_TRIAL_SUBSCRIBE_PUSH(
            "activity_2_push_1_title",
            "activity_2_push_1_summary",
            "activity_2_push_1_image",
            "activity_2_push_1_link"),
    /**
     * 免费试用活动中首次付费订阅促销通知机器人，适用于谷歌、苹果
     */
    FREE_TRIAL_FIRST_PAY_SUBSCRIBE_PUSH(
            "activity_2_push_2_title",
            "activity_2_push_2_summary",
            "activity_2_push_2_image",
            "activity_2_push_2_link"),
    /**
     * 促销活动开始自动触发发送通知
     */
    START_AUTO_PUSH(
            "promotion_title2",
            "promotion_content2",
            "push_image_1",
            ""),
    /**
     * 促销活动结束自动触发发送通知
     */
    END_AUTO_PUSH(
            "promotion_title3",
            "promotion_content3",
            "push_image_1",
            ""),
    /**
     * 系统每天发送促销文本推送机器人
     */
    ONEDAY_PUSH(
            "promotion_title1",
            "promotion_content1",
            "push_image_1",
            ""),
    /**
     * 创建活动推送通知
     */
    CREATE_PUSH(
            "autopush_1_title",
            "autopush_1_content",
            "push_image_1",
            ""),
    /**
     * 订阅，第一次付款成功
     */
    SUBSCRIPTION_PUSH_1(
            "title_1",
            "content_1",
            "image_1",
            "link_1"),
    /**
     * 订阅第二次以上自动续费成功
     */
    SUBSCRIPTION_PUSH_2(
            "title_2",
            "content_2",
            "image_2",
            "link_2"),
    /**
     * 订阅,手动取消
     */
    SUBSCRIPTION_PUSH_3(
            "title_3",
            "content_3",
            "image_3",
            "link_3"),
    /**
     * 订阅,系统取消
     */
    SUBSCRIPTION_PUSH_4(
            "title_4",
            "content_4",
            "",
            "link_4"),
    /**
     * 订阅，自动续费失败
     */
    SUBSCRIPTION_PUSH_5(
            "title_5",
            "content_5",
            "image_5",
            "link_5"),
    /**
     * 免费试用过期通知1
     */
    FREE_TRIAL_EXPIRED_PUSH_1(
            "autopush_3_title",
            "autopush_3_4_content",
            "",
            ""),
    /**
     * 免费试用过期通知2
     */
    FREE_TRIAL_EXPIRED_PUSH_2(
            "autopush_4_title",
            "autopush_3_4_content",
            "",
            ""),
    /**
     * 点击触发
     */
    ACTIVITY_TRIGGER_CLICK(
            "promotion_title1",
            "promotion_content5",
            "push_image_1",
            ""),
    /**
     * 触发录入
     */
    ACTIVITY_TRIGGER_RECORD(
            "promotion_title1",
            "promotion_content4",
            "push_image_1",
            ""),
    /**
     * 礼品活动推送
     */
    GIFT_ACTIVITY(
            "promo_notifications_title",
            "promo_notifications_text1",
            "",
            ""),
    /**
     * Ends the constant list. Every constructor call above passes four string literals, so no
     * getter ever returns null, although some image and link keys are empty strings.
     */
    ;

    /**
     * These fields are private and assigned only in the constructor, with no setters, so each
     * constant's keys stay fixed for the life of the JVM.
     */
    private String titleKey;
    private String contentKey;
    private String imgUrlKey;
    private String linkKey;

    /**
     * The argument order is title, content, image, link. All four are Strings, so swapping two
     * literals in a constant still compiles without any warning.
     */
    ActivityPushText(String titleKey, String contentKey, String imgUrlKey, String linkKey) {
        this.titleKey = titleKey;
        this.contentKey = contentKey;
        this.imgUrlKey = imgUrlKey;
        this.linkKey = linkKey;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public String getContentKey() {
        return contentKey;
    }

    /**
     * Returns an empty string rather than null for SUBSCRIPTION_PUSH_4, both
     * FREE_TRIAL_EXPIRED_PUSH constants and GIFT_ACTIVITY.
     */
    public String getImgUrlKey() {
        return imgUrlKey;
    }

    /**
     * Returns an empty string for START_AUTO_PUSH, END_AUTO_PUSH, ONEDAY_PUSH, CREATE_PUSH, both
     * free-trial-expired constants, both ACTIVITY_TRIGGER constants and GIFT_ACTIVITY. The
     * remaining nine constants each carry a link key.
     */
    public String getLinkKey() {
        return linkKey;
    }
}
