/*
 * Shared numeric codes and lookup lists: weight unit types, nutrient ids, codes for the
 * no-internet screen, and portion fraction choices.
 */
package com.miratec.common.const_

object CommonConst {
    const val UNIT_TYPE_KG = 1
    const val UNIT_TYPE_LB = 2

    const val NUTRIENTID_CALORIE = 1008
    const val NUTRIENTID_PROTEIN = 1003
    const val NUTRIENTID_CARBS = 1005
    const val NUTRIENTID_FAT = 1004
    const val NUTRIENTID_SUGAR = 2000
    const val NUTRIENTID_SODIUM = 1093
    const val NUTRIENTID_CHOLESTEROL = 1253
    const val NO_INTERNET_REQUEST_CODE = 7777
    const val NO_INTERNET_RESULT_CODE = 8888

    val COUNTRY_CODE = "country_code"

    /**
     * Index-aligned with DIET_FRACTION_NUM_LIST: entry 5, ½, pairs with 0.500, and entry 0, "-",
     * pairs with 0.000.
     */
    val DIET_FRACTION_STRING_LIST = listOf("-", "⅛", "¼", "⅓", "⅜", "½", "⅝", "⅔", "¾", "⅞")

    val DIET_FRACTION_NUM_LIST = listOf(0.000, 0.125, 0.250, 0.333, 0.375, 0.500, 0.625, 0.667, 0.750, 0.875)
}
