/*
 * Shows the meal plan only when the user's country exactly matches an entry in a comma-separated
 * country list from the app config. A missing setting or any exception yields false.
 */
package com.miratec.common

import cn.belvatix.be.model.ConfigurationSetting
import com.miratec.base.user.UserRepository

object MealPlanSwitchConfig {


    fun isShowMealPlan(userRepository: UserRepository): Boolean {
        try {
            AppConfigManager.getSetting(ConfigurationSetting.KeyType.FASTING_DIET_PLAN_COUNTRY.name)?.split(",")?.let {
                val country = userRepository.getCountry()
                return it.any { s -> country == s }
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }
}
