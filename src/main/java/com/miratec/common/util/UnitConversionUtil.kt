/*
 * Converts body and water measurements between metric and imperial and formats them for display.
 * Weights are whole numbers in hundredths of a kilogram and heights in hundredths of a centimetre,
 * so 7000 is 70 kg and 17500 is 175 cm. Water values are hundredths of an ounce or whole
 * millilitres. The display helpers pick a unit from the stored "sign_in_unit_type" and
 * "water_unit" flags, and the formatting helpers round HALF_UP and return "" if formatting throws.
 */
package com.miratec.common.util

import android.content.Context
import com.miratec.common.R
import com.miratec.mmkv.DefaultMMKVManager
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.roundToInt

const val bmrCoe1 = 9.99f
const val bmrCoe2 = 6.25f
const val bmrCoe3 = 4.92f
const val bmrCoeFemale = 161
const val bmrCoeMale = 5

/**
 * The result is rounded to whole centimetres before scaling, so it is always a multiple of 100.
 */
fun inchToCm100(inch: Int): Int {
    return inchToCm(inch) * 100
}

private fun inchToCm(inch: Int): Int {
    val cm = inch * 2.54
    return cm.roundToInt()
}

/**
 * Takes cm×100. For example, 17500 gives 68.9 inches, rounded to 69, which returns (5, 9).
 */
fun cmToFtAndInch(cm: Int): Pair<Int, Int> {
    val inch = (cm / 100f * 0.3937f).roundToInt()
    val ft = inch / 12
    val inch1 = inch % 12
    return Pair(ft, inch1)
}

/**
 * The pair from lbToKg recombines to the same rounded value. For example, 15000 gives 6803.9,
 * rounded to 6804, split into (68, 4), and rebuilt as 6804.
 */
fun lbToKg100(lb: Int): Int {
    val lbToKg = lbToKg(lb)
    return lbToKg.first * 100 + lbToKg.second
}

private fun lbToKg(lb: Int): Pair<Int, Int> {
    val kg = lb * 0.4535924
    val kgEx = kg.roundToInt()
    val kg1 = kgEx / 100
    val kg2 = kgEx % 100
    return Pair(kg1, kg2)
}

/**
 * Takes kg×100 and returns whole pounds and tenths. For example, 7000 gives 15432.4, then 1543
 * after dividing by 10 and rounding, which returns (154, 3).
 */
fun kgToLb(kg: Int): Pair<Int, Int> {
    val lb = kg * 2.2046226
    val lbRound = (lb / 10).roundToInt()
    val lb1 = lbRound / 10
    val lb2 = lbRound % 10
    return Pair(lb1, lb2)
}

fun kg2Lb(kg: Int): Int {
    val kgD = kg.toDouble()
    val lb = kgD * 2.2046226
    val lb1 = lb.roundToInt()
    return lb1
}

fun lb2Kg(lb: Int): Int {
    val lbD = lb.toDouble()
    val kg = lbD * 0.453592
    val kg1 = kg.roundToInt()
    return kg1
}


/**
 * Converts height to metres by dividing by 10000 and weight to kg by dividing by 100, then
 * computes kg/m².
 */
fun calcBmi(weight: Int, height: Int): Float {
    val heightM = height / 10000f
    return weight / 100f / heightM / heightM
}

fun calcBfr(sex: Int, weight: Int, fastingHeight: Int, age: Int): Float {
    return if (sex == 0) {//0.23*年龄+1.2*BMI-5.4
        0.23f * age + 1.2f * calcBmi(weight, fastingHeight) - 5.4f
    } else {//-10.8
        0.23f * age + 1.2f * calcBmi(weight, fastingHeight) - 5.4f - 10.8f
    }
}


/**
 * For example, with weight 7000, height 17500, age 30 and a non-zero sex, the result is 69.93 +
 * 1093.75 − 147.6 + 5 = 1021.08.
 */
fun calcBmr(sex: Int, weight: Int, fastingHeight: Int, age: Int): Float {
    return if (sex == 0) {//BMR = 9.99W + 6.25H - 4.92A - 161，否则 + 5
        weight * bmrCoe1 / 100f + fastingHeight * bmrCoe2 / 100f - age * bmrCoe3 - 161
    } else {
        weight * bmrCoe1 / 100f + fastingHeight * bmrCoe2 / 100f - age * bmrCoe3 + 5
    }
}


/**
 * Returns the weights at BMI 18.5 and 24 in kg×100. For example, 17500 gives (5666, 7350).
 */
fun recommendWeight(height: Int): Pair<Int, Int> {
    val heightM = height / 10000f
    val leastWeight = (18.5 * heightM.toDouble() * heightM.toDouble() * 100).roundToInt()
    val moreWeight = (24.0 * heightM.toDouble() * heightM.toDouble() * 100).roundToInt()
    return Pair(leastWeight, moreWeight)
}


/**
 * Compares both weights after rounding to one decimal place in the chosen unit. With kg, 7004 and
 * 6996 both round to 700, so they count as equal.
 */
fun weightEqual(big: Int, small: Int): Boolean {
    val isLbUnit =
        DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")
    return if (isLbUnit) {
        (kg2Lb(big) / 10.0).roundToInt() == (kg2Lb(small) / 10.0).roundToInt()
    } else {
        (big / 10.0).roundToInt() == (small / 10.0).roundToInt()
    }
}

fun weightChangeContent(context: Context,big: Int, small: Int):String{
    val isLbUnit =
        DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")
    return if (isLbUnit) {
        // Each weight is rounded to tenths before subtracting, so the difference matches the
        // rounded values shown on screen.
        roundDoubleDotOneBit((((kg2Lb(big) / 10.0).roundToInt() - (kg2Lb(small) / 10.0).roundToInt()) / 10.0))+context.getString(R.string.weight_lb)
    } else {
        roundDoubleDotOneBit(((big / 10.0).roundToInt() - (small / 10.0).roundToInt()) / 10.0)+context.getString(R.string.weight_kg)
    }
}


fun roundDouble(number: Double): String {
    val doubleStr = try {
        // DecimalFormat uses the default locale's symbols, so the decimal separator can be a
        // comma.
        val df = DecimalFormat("0.00")
        df.roundingMode = RoundingMode.HALF_UP
        df.format(number)
    } catch (e: Exception) {
        ""
    }
    return doubleStr

}

fun roundDoubleNoDot(number: Double): String {
    val doubleStr = try {
        val df = DecimalFormat("0")
        df.roundingMode = RoundingMode.HALF_UP
        df.format(number)
    } catch (e: Exception) {
        ""
    }
    return doubleStr

}

fun roundDoubleDotOneBit(number: Double): String {
    val doubleStr = try {
        val df = DecimalFormat("0.0")
        df.roundingMode = RoundingMode.HALF_UP
        df.format(number)
    } catch (e: Exception) {
        ""
    }
    return doubleStr

}


fun roundDoubleDotMoreOneBit(number: Double): String {
    // The value of (number*100)%100 is the fractional part in hundredths. For example, 6.01 gives
    // 1 and shows "6", 6.99 gives 99 and shows "7", and 6.5 gives 50 and shows "6.5".
    val doubleStr = if (((number * 100) % 100) < 5 || ((number * 100) % 100) >= 95) { //6.01或者6.99四舍五入展示
        roundDoubleNoDot(number)
    } else {
        roundDoubleDotOneBit(number)
    }
    return doubleStr

}

fun Int.toWeightWithUnit(context:Context):String{
    return if (DefaultMMKVManager.INSTANCE.getBoolean(
            "sign_in_unit_type"
        )
    ) {
        // The result of kg2Lb is hundredths of a pound here. For example, 7000 becomes 15432,
        // which shows "154.3".
        val clb = kg2Lb(this)
        "${if (clb % 100 == 0)
            clb / 100
        else roundDoubleDotOneBit(clb / 100.0)}${context.getString(R.string.weight_lb)}"
    } else {
        "${if (this % 100 == 0)
            this / 100
        else roundDoubleDotOneBit((this / 100.0))}${context.getString(R.string.weight_kg)}"

    }
}

fun Int.toHeightWithUnit(context:Context):String{
    return if (DefaultMMKVManager.INSTANCE.getBoolean(
            "sign_in_unit_type"
        )
    ) {
        val pair = cmToFtAndInch(this)
        "${pair.first}${context.getString(R.string.height_ft)}${pair.second}${context.getString(R.string.common_height2)}"
    } else {
        "${if (this % 100 == 0)
            this / 100
        else roundDoubleDotOneBit((this / 100.0))}${context.getString(R.string.height_cm)}"
    }
}

fun Int.ozToML(newRatio: Boolean = true): Int {
    return if (newRatio){
        (this * 29.57f /100).roundToInt()
    }else{
        // Integer division drops the fractional ounces, and the next step rounds up to a multiple
        // of 50. For example, 850 gives 240, which becomes 250.
        var new = (this / 100) * 30
        if (new % 50 != 0) {
            new = new - new % 50 + 50
        }
        new
    }
}

fun Int.mlTo100Oz(newRatio: Boolean = true): Int {
    return if (newRatio){
        (this / 29.57f *100).roundToInt()
    }else{
        (this / 30) * 100
    }
}
/**
 * With ounces selected, the stored oz×100 value is rounded to whole ounces. Otherwise it is
 * converted to millilitres.
 */
fun Int.toWater(newRatio: Boolean = true): Int {
    return if (DefaultMMKVManager.INSTANCE.getBoolean("water_unit")
        ) {
        (this / 100f).roundToInt()
    } else {
        ozToML(newRatio)
    }
}

/**
 * Reads the input as whole ounces or as millilitres, depending on the flag, and always returns
 * oz×100.
 */
fun Int.toOz(): Int {
    return if (DefaultMMKVManager.INSTANCE.getBoolean("water_unit")
    ) {
        this * 100
    } else {
        mlTo100Oz()
    }
}

fun Int.toWaterWithUnit(context:Context,newRatio: Boolean = true): String{
    return toWater(newRatio).plusWaterUnit(context)
}

fun Int.plusWaterUnit(context:Context): String {
    return "$this${getWaterUnit(context)}"
}

fun getWaterUnit(context: Context): String = if (DefaultMMKVManager.INSTANCE.getBoolean("water_unit")) {
    context.getString(R.string.general_oz)
} else {
    context.getString(R.string.general_ml)
}

fun Int.toHourAndMinute(context: Context):String{
    // Takes seconds and drops leftover seconds. For example, 5400 gives "1 h 30 min", using the
    // resource unit strings.
    val allMinute = this / 60
    val hour = allMinute / 60
    val minute = allMinute % 60
    return "$hour ${context.getString(R.string.common_unit_hour)} $minute ${context.getString(
        R.string.common_unit_minute
    )}"
}

fun String.toFastingDietUnitCheckDigit():String{
    // An empty string has no first character, so it is returned unchanged.
    return if(this.getOrNull(0)?.isDigit() == true){
        "* $this"
    }else{
        this
    }
}

fun kg2Lb(kg: Float): Float {
    return (kg * 2.2046226).toFloat()
}

fun lb2Kg(lb: Float): Float {
    return (lb * 0.453592).toFloat()
}

/**
 * The JVM name keeps this top-level function from clashing with the Int.ozToML extension, which
 * compiles to the same static signature.
 */
@JvmName("ozToMLOf")
fun ozToML(oz: Int, newRatio: Boolean = true): Int {
    return oz.ozToML(newRatio)
}

/**
 * ml 转为整数 oz
 */
fun mlToOz(ml: Int): Int {
    // For example, 500 ml gives 16.9, which rounds to 17.
    return (ml / 29.57f).roundToInt()
}
