/*
 * Extension forms that only forward to the top-level functions of the same names, passing the
 * receiver as the first argument.
 */
package com.miratec.common.util

import cn.belvatix.be.model.fasting.FastingPlan

/**
 * 扩展函数写法，与同名的顶层函数相同（放在单独文件里，避免与其 JVM 签名冲突）
 */
fun Int.calcBmi(height: Int): Float = calcBmi(this, height)

fun Int.kgToLb(): Pair<Int, Int> = kgToLb(this)

fun Float.kg2Lb(): Float = kg2Lb(this)

/**
 * extendInfo defaults to null and is passed on unchanged.
 */
fun FastingPlan.getFastingPlanInterval(extendInfo: String? = null): Int =
    getFastingPlanInterval(this, extendInfo)
