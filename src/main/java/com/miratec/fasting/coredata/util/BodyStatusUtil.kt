/*
 * Extension helpers that read the JSON stored in a body-status record's detail field as water,
 * diet or activity entries. The file also has small converters for meal names, energy units and
 * activity resource keys. The diet readers differ in two ways: whether they keep only one meal
 * time type, and whether they drop photo-or-text entries. The parsers swallow parse errors and
 * return null both on failure and on an empty result, so callers never receive an empty list.
 */
package com.miratec.fasting.coredata.util

import android.content.Context

import cn.belvatix.be.model.fasting.CustomDiet
import cn.belvatix.be.model.fasting.FastingActivityInfo
import cn.belvatix.be.model.fasting.FastingWaterInfo
import cn.belvatix.be.model.fasting.NewFastingDietInfo

import com.miratec.database.model.FastingBodyStatusModel
import com.miratec.util.GsonUtil

import kotlin.math.roundToInt

/**
 * Reads detail as an array and returns its first element, ignoring any later ones. An empty array
 * or a parse error falls back to reading detail as a single object.
 */
fun FastingBodyStatusModel.toWaterInfo(): FastingWaterInfo? {
    try {
        val list = GsonUtil.fromJsonArray(detail, FastingWaterInfo::class.java)
        if (!list.isNullOrEmpty())
            return list[0]
        else
            return toWaterInfoEarly()
    } catch (e: Exception) {
        return toWaterInfoEarly()
    }

}

// 兼容 detail 为单个对象（而非数组）的水量记录
private fun FastingBodyStatusModel.toWaterInfoEarly(): FastingWaterInfo? {
    try {
        val info = GsonUtil.gson.fromJson(detail, FastingWaterInfo::class.java)
        if (info != null)
            return info
    } catch (_: Exception) {
    }
    return null
}

/**
 * Drops PHOTO_OR_TEXT entries; if every entry was one, it returns null instead of an empty list.
 */
fun FastingBodyStatusModel.toDietInfo(): List<NewFastingDietInfo>? {
    try {
        val list = GsonUtil.fromJsonArray(detail, NewFastingDietInfo::class.java)
        if (list.isNullOrEmpty()) return null

        val retList = arrayListOf<NewFastingDietInfo>()
        list.forEach {
            if (it.type != NewFastingDietInfo.Type.PHOTO_OR_TEXT.value)
                retList.add(it)
        }
        if (retList.isNotEmpty()) {
            return retList
        }
    } catch (_: Exception) {
    }

    return null
}

fun FastingBodyStatusModel.toDietInfoIncludePhoto(): List<NewFastingDietInfo>? {
    try {
        val list = GsonUtil.fromJsonArray(detail, NewFastingDietInfo::class.java)
        if (list.isNullOrEmpty()) return null
        return list
    } catch (_: Exception) {
    }

    return null
}

/**
 * This wrapper and the next seven only choose the TimeType value; the photo variants keep
 * PHOTO_OR_TEXT entries.
 */
fun FastingBodyStatusModel.toBreakfastInfo(): List<NewFastingDietInfo>? {
    return toTimeTypeInfo(NewFastingDietInfo.TimeType.BREAKFAST.value)
}

fun FastingBodyStatusModel.toBreakfastInfoIncludePhoto(): List<NewFastingDietInfo>? {
    return toTimeTypeInfoIncludePhoto(NewFastingDietInfo.TimeType.BREAKFAST.value)
}

fun FastingBodyStatusModel.toLunchInfo(): List<NewFastingDietInfo>? {
    return toTimeTypeInfo(NewFastingDietInfo.TimeType.LUNCH.value)
}

fun FastingBodyStatusModel.toLunchInfoIncludePhoto(): List<NewFastingDietInfo>? {
    return toTimeTypeInfoIncludePhoto(NewFastingDietInfo.TimeType.LUNCH.value)
}

fun FastingBodyStatusModel.toDinnerInfo(): List<NewFastingDietInfo>? {
    return toTimeTypeInfo(NewFastingDietInfo.TimeType.DINNER.value)
}

fun FastingBodyStatusModel.toDinnerInfoIncludePhoto(): List<NewFastingDietInfo>? {
    return toTimeTypeInfoIncludePhoto(NewFastingDietInfo.TimeType.DINNER.value)
}

fun FastingBodyStatusModel.toSnackInfo(): List<NewFastingDietInfo>? {
    return toTimeTypeInfo(NewFastingDietInfo.TimeType.SNACK.value)
}

fun FastingBodyStatusModel.toSnackInfoIncludePhoto(): List<NewFastingDietInfo>? {
    return toTimeTypeInfoIncludePhoto(NewFastingDietInfo.TimeType.SNACK.value)
}

fun FastingBodyStatusModel.toTimeTypeInfo(timeType: Int): List<NewFastingDietInfo>? {
    try {
        val list = GsonUtil.fromJsonArray(detail, NewFastingDietInfo::class.java)
        if (list.isNullOrEmpty()) return null

        val retList = arrayListOf<NewFastingDietInfo>()
        list.forEach {
            // An entry survives only when both tests pass. For example, a lunch entry is dropped
            // when breakfast is asked for, and so is a breakfast photo entry.
            if (it.timeType == timeType && it.type != NewFastingDietInfo.Type.PHOTO_OR_TEXT.value)
                retList.add(it)
        }
        if (retList.isNotEmpty())
            return retList

    } catch (_: Exception) {
    }

    return null
}

fun FastingBodyStatusModel.toTimeTypeInfoIncludePhoto(timeType: Int): List<NewFastingDietInfo>? {
    try {
        val list = GsonUtil.fromJsonArray(detail, NewFastingDietInfo::class.java)
        if (list.isNullOrEmpty()) return null

        val retList = arrayListOf<NewFastingDietInfo>()
        list.forEach {
            if (it.timeType == timeType)
                retList.add(it)
        }
        if (retList.isNotEmpty())
            return retList

    } catch (_: Exception) {
    }

    return null
}

fun FastingBodyStatusModel.toActivityInfo(): List<FastingActivityInfo>? {
    try {
        val list = GsonUtil.fromJsonArray(detail, FastingActivityInfo::class.java)
        if (list.isNullOrEmpty()) return null
        return list
    } catch (_: Exception) {
    }
    return null
}

/**
 * Any value other than breakfast, lunch or dinner, including unknown values, maps to "Snack".
 */
fun Int.getTimeTypeNameForSensors(): String {
    return if (this == NewFastingDietInfo.TimeType.BREAKFAST.value) "Breakfast"
    else if (this == NewFastingDietInfo.TimeType.LUNCH.value) "Lunch"
    else if (this == NewFastingDietInfo.TimeType.DINNER.value) "Dinner"
    else "Snack"
}

fun CustomDiet.getKcal(): Int {
    // Kilojoules convert at 0.2389 kcal each and round to the nearest whole number: 1000 kJ gives
    // 238.9, so 239. Any other unit passes heatValue through unchanged.
    return if (heatValueUnit == CustomDiet.HeatValue.KJ.value) (heatValue * 0.2389).roundToInt() else heatValue
}

fun FastingActivityInfo.getLanguageName(context: Context): String {
    // Looks up a string resource named by resKey at run time, so a resource with that exact name
    // must exist in the app package.
    val stringResId = context.resources.getIdentifier(resKey, "string", context.packageName)
    val string = context.getString(stringResId)
    return string
}

/**
 * Strips the first 13 characters of key, which is the length of the "Code.Activity" prefix written
 * by saveResKey; for example, key "Code.ActivityRun" becomes "activityRun". A key shorter than 13
 * characters throws here.
 */
val FastingActivityInfo.resKey: String
    get() = "activity${key.substring(13, key.length)}"

// res的key以"Code."开头
fun FastingActivityInfo.saveResKey(res: String?) {
    if (res.isNullOrEmpty()) return
    try {
        // Drops the first 8 characters of res and prefixes "Code.Activity": res "activityRun"
        // gives "Code.ActivityRun", so this reverses resKey. A res shorter than 8 characters
        // throws, is caught, and leaves key unchanged.
        key = "Code.Activity${res.substring(8, res.length)}"
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
