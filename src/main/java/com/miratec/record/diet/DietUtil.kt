/*
 * Turns food records into diet entries and derives display text and macronutrient grams from those
 * entries. Every reader returns an empty string or 0.0 for a null item. The unit and nutrient
 * readers branch on the entry's type value. USDA entries use stored amounts, custom entries scale
 * per-portion values by quantity, and normal or meal-plan entries convert percentages of kcal into
 * grams.
 */
package com.miratec.record.diet

import android.content.Context

import cn.belvatix.be.model.fasting.NewFastingDietInfo
import cn.belvatix.be.model.fasting.NewFastingDietInfo.TimeType
import cn.belvatix.be.model.fasting.NewFastingDietInfo.Type
import cn.belvatix.be.model.fasting.diet.FastingFood

import com.miratec.common.const_.CommonConst
import com.miratec.record.R
import com.miratec.util.LanguageManager
import com.tencent.bugly.crashreport.CrashReport

import kotlin.math.roundToInt

/**
 * Only name, unit, quantity, fraction and kcal are copied, and quantity is rounded, so 1.5 becomes
 * 2. Marking the entry as custom sends it through the custom branch of the readers below.
 */
fun FastingFood.toNewFastingDietInfo(): NewFastingDietInfo =
    NewFastingDietInfo().also {
        it.name = foodName
        it.customFoodUnit = unit
        it.quantity = quantity.roundToInt()
        it.fraction = fraction
        it.kcal = kcal
        it.type = Type.CUSTOM_DIET.value
    }

/**
 * Any time type other than breakfast, lunch or dinner, including unknown values, is reported as
 * "Snack".
 */
fun getTypeNameForSensors(timeType: Int): String =
    when (timeType) {
        TimeType.BREAKFAST.value -> "Breakfast"
        TimeType.LUNCH.value -> "Lunch"
        TimeType.DINNER.value -> "Dinner"
        else -> "Snack"
    }

/**
 * The fraction value indexes the label list directly, so it must lie within the list's range. For
 * example, qty 2 with fraction 1 gives "2 " followed by label 1, and qty 0 yields only the
 * fraction label, even when the fraction is 0.
 */
fun getQuantityByNewFastingDietInfo(item: NewFastingDietInfo?): String {
    item ?: return ""
    val qty = item.quantity
    val fraction = item.fraction
    return when {
        qty != 0 && fraction != 0 -> {
            "$qty ${CommonConst.DIET_FRACTION_STRING_LIST[fraction]}"
        }
        qty != 0 -> {
            "$qty"
        }
        else -> {
            CommonConst.DIET_FRACTION_STRING_LIST[fraction]
        }
    }
}

/**
 * Legacy entries pick between two fixed labels, USDA and custom entries use their free-text unit,
 * normal and meal-plan entries resolve a numbered resource, and any other type gets an empty
 * string.
 */
fun getUnitByNewFastingDietInfo(context: Context, item: NewFastingDietInfo?): String {
    item ?: return ""
    when (item.type) {
        Type.UNKNOWN.value -> {// legacy records without a specific type
            return if (item.unit == NewFastingDietInfo.Unit.EAT.value) {
                context.getString(R.string.food_unit2)
            } else {
                context.getString(R.string.food_unit1)
            }
        }
        Type.USDA_DIET.value, Type.CUSTOM_DIET.value -> return item.customFoodUnit ?: ""
        Type.NORMAL_DIET.value, Type.MEAL_PLAN_DIET.value -> {
            return getUnitString(context, item.unit)
        }
        else -> return ""
    }
}

fun getUnitString(context: Context, unit: Int?): String {
    unit ?: return ""
    return try {
        // Unit 3 looks up "foodunit_3". A missing resource makes getString throw, which is
        // reported together with the current language, and the caller then gets an empty string.
        context.getString(context.resources.getIdentifier("foodunit_$unit", "string", context.packageName))
    } catch (ex: Exception) {
        CrashReport.postCatchedException(Throwable("getUnitString fail: $unit, language:${LanguageManager.getLanguage(context)}"))
        ""
    }
}

/**
 * For a custom entry, a calculated amount wins, a negative value gives 0, and a default quantity
 * of 0 returns the raw value. Otherwise carbs 30 at quantity 150 over default 100 gives 45.0. For
 * a normal entry, carbs 50 with kcal 400 gives 50.0 g.
 */
fun getCarbsByNewFastingDietInfo(item: NewFastingDietInfo?): Double {
    item ?: return 0.0
    return when (item.type) {
        Type.USDA_DIET.value -> return item.carbsAmount
        Type.CUSTOM_DIET.value -> {
            if (item.isCalculated) return item.carbsAmount
            if (item.carbs < 0) return 0.0
            if (item.defaultQuantity == 0) return item.carbs.toDouble()
            // scale by the recorded quantity relative to the default quantity
            return item.carbs * item.quantity * 1.0 / item.defaultQuantity
        }
        Type.NORMAL_DIET.value, Type.MEAL_PLAN_DIET.value -> {
            if (item.isCalculated) return item.carbsAmount
            // carbs is a percentage of kcal, 4 kcal per gram
            return (item.carbs * item.kcal) / 400.0
        }
        else -> return 0.0
    }
}

/**
 * Follows the same branch rules as the carbs reader. For a normal entry, protein 20 with kcal 500
 * gives 25.0 g.
 */
fun getProteinByNewFastingDietInfo(item: NewFastingDietInfo?): Double {
    item ?: return 0.0
    return when (item.type) {
        Type.USDA_DIET.value -> return item.proteinAmount
        Type.CUSTOM_DIET.value -> {
            if (item.isCalculated) return item.proteinAmount
            if (item.protein < 0) return 0.0
            if (item.defaultQuantity == 0) return item.protein.toDouble()
            return item.protein * item.quantity * 1.0 / item.defaultQuantity
        }
        Type.NORMAL_DIET.value, Type.MEAL_PLAN_DIET.value -> {
            if (item.isCalculated) return item.proteinAmount
            // protein is a percentage of kcal, 4 kcal per gram
            return (item.protein * item.kcal) / 400.0
        }
        else -> return 0.0
    }
}

/**
 * Follows the same branch rules as the carbs reader, but with 9 kcal per gram. Fat 30 with kcal
 * 600 gives 20.0 g.
 */
fun getFatByNewFastingDietInfo(item: NewFastingDietInfo?): Double {
    item ?: return 0.0
    return when (item.type) {
        Type.USDA_DIET.value -> return item.fatAmount
        Type.CUSTOM_DIET.value -> {
            if (item.isCalculated) return item.fatAmount
            if (item.fat < 0) return 0.0
            if (item.defaultQuantity == 0) return item.fat.toDouble()
            return item.fat * item.quantity * 1.0 / item.defaultQuantity
        }
        Type.NORMAL_DIET.value, Type.MEAL_PLAN_DIET.value -> {
            if (item.isCalculated) return item.fatAmount
            // fat is a percentage of kcal, 9 kcal per gram
            return (item.fat * item.kcal) / 900.0
        }
        else -> return 0.0
    }
}
