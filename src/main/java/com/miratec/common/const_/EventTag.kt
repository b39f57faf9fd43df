/*
 * String keys that name app-wide events, such as plan, goal and unit changes, record updates, data
 * sync, unread messages and purchase results. A sender and its listeners match only when both use
 * the same constant, so values must stay unique and unchanged.
 */
package com.miratec.common.const_

object EventTag {
    const val CLOSE_FASTING_START_REMINDER = "close_fasting_start_reminder"
    const val CLOSE_FASTING_END_REMINDER = "close_fasting_end_reminder"
    const val FASTING_PLAN_CHANGE = "fasting_plan_change"
    const val FASTING_PLAN_RECOMMEND = "fasting_plan_recommend"
    const val FASTING_GOAL_CHANGED = "fasting_goal_changed"
    const val UNIT_TYPE_CHANGED = "unit_type_changed"
    const val FASTING_COMPLETED = "fasting_completed"
    const val OPEN_DEFAULT_FASTING_REMINDER = "open_default_fasting_reminder"
    const val EDIT_FASTING = "edit_fasting"
    const val UPDATE_USER_BASE_INFO = "update_user_base_info"
    const val FASTING_ACHIEVEMENT = "fasting_achievement"
    const val UPDATE_ACTIVITY = "update_activity"
    const val JOURNAL_LIFE_OPEN = "journal_life_open"
    /**
     * The value starts with a capital S, unlike the other snake_case keys, so compare it only
     * through this constant.
     */
    const val STATUS_ADD_NEW_RECORD = "Status_add_new_record"
    const val JOURNAL_CHANGE_TO_TODAY = "journal_change_to_today"
    const val SYNC_USER_DATA_COMPLETE = "sync_user_data_complete"
    const val JOURNAL_DELETE_GUIDE_HIDE = "journal_delete_guide_hide"
    const val UPDATE_CLICK_WEEKLY_REPORT = "update_click_weekly_report"
    /**
     * A few keys, such as updateUnreadMessage, goToHomeTab, primeSuccess and updateJGToken, are
     * camelCase, and their values equal their names.
     */
    const val updateUnreadMessage = "updateUnreadMessage"
    const val MEAL_PLAN_AD_UNLOCK = "meal_plan_ad_unlock"
    const val ME_UPDATE_VERSION = "me_update_version"
    const val MEAL_PLAN_LIST_REFRESH = "meal_plan_list_refresh"
    const val UPDATE_CUSTOM_FOOD = "update_custom_food"
    const val UPDATE_DIET = "update_diet"
    const val UPDATE_FASTING = "update_fasting"
    const val UPDATE_REMINDER = "update_reminder"
    const val UPDATE_WATER = "update_water"
    /**
     * Same word as the query parameter in the journal deep link built by DeepLinkConstant.
     */
    const val goToHomeTab = "goToHomeTab"
    const val CLOSE_CHINA_NATIVE_AD = "close_china_native_ad"
    const val primeSuccess = "primeSuccess"
    const val updateJGToken = "updateJGToken"
    const val ALIPAY_CALLED = "alipay_called"
    const val UPDATE_WEIGHT = "update_weight"
    const val UPDATE_WATER_UNIT = "update_water_unit"
    const val UPDATE_PRIME = "update_prime"
    const val UPDATE_ENERGY_KCAL_VALUE = "update_energy_kcal_value"
    const val UPDATE_DAILY_NUTRITION_VALUE = "update_daily_nutrition_value"
}
