/*
 * Gathers the app's shared compile-time string constants in one object. Their names group them
 * into KEY_ entries, EXTRA_ and BUNDLE_KEY_ names, CHANNEL_EVENT_ names, ad and A/B flags, and
 * journal and meal plan keys. Each one is a const val, so Kotlin inlines its value into every
 * caller at compile time. Callers therefore match on the string itself, and changing a value
 * changes what every caller reads, writes or compares.
 */
package com.miratec.base

/**
 * 常量池
 */
@Suppress("MemberVisibilityCanBePrivate")
public object Constant {
    /**
     * A plain literal, so it does not follow any change to the package name made elsewhere.
     */
    public const val APPLICATION_ID: String = "com.miratec.fasting"
    /**
     * The five tab event values share the tab_ prefix and are lowercase; receivers must match
     * these exact strings.
     */
    public const val CHANNEL_EVENT_MAIN_TAB_JOURNAL: String = "tab_journal"
    public const val CHANNEL_EVENT_MAIN_TAB_TIMER: String = "tab_timer"
    public const val CHANNEL_EVENT_MAIN_TAB_TRENDS: String = "tab_trends"
    public const val CHANNEL_EVENT_MAIN_TAB_INSIGHTS: String = "tab_insights"
    public const val CHANNEL_EVENT_MAIN_TAB_ME: String = "tab_me"
    public const val KEY_USER: String = "user_info"
    public const val KEY_USER_LOGOUT_RECORD: String = "user_logout_record"
    public const val KEY_USER_APP_INFO: String = "user_app_info"
    public const val KEY_DEVICE_ID = "deviceid"

    public const val KEY_HOST: String = "host"
    public const val KEY_DEBUG: String = "debug"

    /**
     * debug模式使用，关闭广告
     */
    public const val KEY_DEBUG_CLOSE_AD: String = "debug_close_ad"

    public const val EXTRA_URL: String = "url"

    public const val EXTRA_TITLE: String = "title"

    /**
     * 微信AppID
     */
    public const val CONSTANTS_WX: String = "<wechat-app-id>"


    /**
     * 广告上次显示时间
     */
    public const val AD_SHOW_LAST_TIME: String = "adShowLastTime"

    /**
     * 广告显示次数
     */
    public const val AD_SHOW_TIMES: String = "adShowTimes_"

    public const val INSIGHTS_LANGUAGE_TIPS = "insights_language_tips"

    public const val SERVER_NEW_VERSION = "server_new_version"

    /**
     * The value is camelCase timeInMills, while EXTRA_LIMIT_TIMEINMILLS uses limit_timeInMills;
     * readers must use the same constant the writer used.
     */
    public const val EXTRA_TIMEINMILLS: String = "timeInMills"

    public const val EXTRA_LIMIT_TIMEINMILLS: String = "limit_timeInMills"
    public const val AD_PLATFORM_AB: String = "ad_platform_ab"

    /**
     * These two names are generic, and a bundle holds one value per key, so each bundle can carry
     * only one boolean and one data entry this way.
     */
    public const val BUNDLE_KEY_BOOLEAN: String = "bundle_key_boolean"

    public const val BUNDLE_KEY_DATA: String = "bundle_key_data"

    public const val ACHIEVEMENT_LIST = "achievement_list"

    public const val NEW_FOOD_AB = "new_food_ab"

    // 正式充值的时候来源来自广告
    public const val BUNDLE_KEY_PRIME_FROM_AD = "bundle_key_prime_from_ad"

    //prime显示广告的标志
    public const val BUNDLE_KEY_PRIME_SHOW_AD_ENTRANCE = "bundle_key_prime_show_ad_entrance"

    public const val SIGN_IN_CHINA_AGREE_PRIVACY = "sign_in_china_agree_privacy"

    public const val SIGN_IN_UNIT_TYPE = "sign_in_unit_type"

    //登录进行标识
    public const val SIGN_IN_PROGRESS = "sign_in_progress"

    public const val NEED_FREE_PRIME_DIALOG = "need_free_prime_dialog"
    public const val TAKE_A_REST = "take_a_rest"
    public const val UPDATE_VERSION_CODE = "update_version_code"
    public const val HAS_SHOW_TRENDS_GUIDE_ANIM = "has_show_trends_guide_anim"
    public const val HAS_SHOW_TIMER_GUIDE = "has_show_timer_guide"
    public const val HAS_BROWSED_QUOTES = "has_browsed_quotes"
    public const val HAS_SHOW_FREE_PRIME_EXPIRED_DIALOG = "has_show_free_prime_expired_dialog"

    public const val HAS_CLICKED_FIRST_BANNER = "has_clicked_first_banner"

    public const val BEGINNER_FROM_REGISTER = "beginner_from_register"

    public const val JSON_SALT = "<json-salt>"

    // 极光推送 key
    public const val JG_PUSH_TOKEN = "jg_push_token"

    // ----------------各处日志记录 key--------------------
    // 发送app start log
    public const val LAST_REPORT_APP_START = "last_report_app_start"

    /**
     * Breakfast uses the journal_life_ prefix, while lunch, dinner, snack and activity use
     * journal_tab_. Code that builds these keys from one shared prefix would not match all five.
     */
    public const val JOURNAL_LIFE_BREAKFAST = "journal_life_breakfast"
    public const val JOURNAL_LIFE_LUNCH = "journal_tab_lunch"
    public const val JOURNAL_LIFE_DINNER = "journal_tab_dinner"
    public const val JOURNAL_LIFE_SNACK = "journal_tab_snack"
    public const val JOURNAL_LIFE_ACTIVITY = "journal_tab_activity"

    /**
     * Unlike the other values, this starts with a slash and is shaped like a path segment rather
     * than a key.
     */
    public const val PROVIDER_ROOT_PATH_NAME = "/opensdk_root"
    public const val NOTIFICATION_TOGGLE_SHOW_TIME = "notification_toggle_show_time"
    public const val REMINDER_TOGGLE_SHOW_TIME = "reminder_toggle_show_time"
    public const val WEEKLY_TARGET_RESULT = "weekly_target_result"
    public const val TARGET_WEEK = "target_week"
    public const val WATER_UNIT = "water_unit"
    /**
     * Both values carry a key_ prefix that the constant names lack.
     */
    public const val AD_TIME_CACHE = "key_ad_time_cache"
    public const val AD_CONTENT_CACHE = "key_ad_content_cache"
    /**
     * The value is camelCase updatePlayTime, unlike the tab_ channel event values above.
     */
    public const val CHANNEL_EVENT_UPDATE_PLAY_TIME = "updatePlayTime"

    public const val EXTRA_SOURCE = "source"

    public const val OPEN_DEFAULT_REMINDER = "open_default_reminder"
    public const val WEEKLY_REPORT_LAST_WEEK_DOT = "weekly_report_last_week_dot"
    public const val WEEKLY_REPORT_CLICK_TIME = "weekly_report_click_time"
    public const val JOURNAL_DELETE_GUIDE = "journal_delete_guide"
    /**
     * The value ends with an underscore, so appending a suffix gives a separate key per suffix;
     * for example, appending 3 gives click_timer_card_3.
     */
    public const val CLICK_TIMER_CARD = "click_timer_card_"
    public const val SHOW_SO_TIME = "show_so_time"
    public const val FREE_TRIAL_CHANCE_USED = "free_trial_chance_used"
    public const val CREATE_MEAL_PLAN_ADD_FOOD = "create_meal_plan_add_food"
    /**
     * All EXTRA_ values here are distinct (extra_id, content, list, type, source, url, title), so
     * they can share one intent without overwriting each other.
     */
    public const val EXTRA_ID: String = "extra_id"
    public const val EXTRA_CONTENT: String = "content"
    public const val EXTRA_LIST = "list"
    public const val EXTRA_TYPE = "type"
    public const val DIET_SEARCH_HISTORY_KEY = "diet_search_history_key"
    // 春季挑战活动
    public const val SPRING_CHALLENGE = "spring_challenge"
    public const val REMINDER_WEIGHT_OPEN = "reminder_weight_open"
    public const val ALREADY_MEAL_TEST_KEY = "already_meal_test_key"
    public const val FASTING_PLAN = "fasting_plan"
    public const val AB_TEST_SYSTEM_MEAL_PLAN_RESULT = "ab_test_system_meal_plan_result"
    public const val MEAL_PLAN_AD_TIME = "meal_plan_ad_time"
    public const val MEAL_PLAN_AGE_KEY = "meal_plan_age_key"
    public const val PERSON_BMR_KEY = "person_bmr_key"
    /**
     * The value is person_energy_kcal_key, without the word value that appears in the constant
     * name.
     */
    public const val PERSON_ENERGY_KCAL_VALUE_KEY = "person_energy_kcal_key"
    public const val SPORTS_COE_KEY = "sports_coe_key"
    public const val FIRST_ACHIEVEMENT_PRAISE = "first_achievement_praise"

    public const val ME_ABOUT_UPDATE = "me_about_update"
    public const val ACHIEVEMENT_REPLENISH = "achievement_replenish"
}
