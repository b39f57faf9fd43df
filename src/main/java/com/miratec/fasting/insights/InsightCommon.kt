/*
 * Shared integer constants: two course list display counts and fixed indices 0 through 6 for seven
 * insight categories.
 */
package com.miratec.fasting.insights

const val COURSE_LIST_SHOW_GRID_LATS = 6
const val COURSE_LIST_SHOW_ROW_LATS = 5
const val INTERMITTENT_FASTING_101_INDEX = 0
const val FASTING_BASICS_INDEX = 1
const val EATING_AND_FASTING_INDEX = 2
const val FASTING_FOR_WOMEN_INDEX = 3
const val FASTING_HACKS_AND_TIPS_INDEX = 4
const val THE_BENEFITS_OF_FASTING_INDEX = 5
const val FASTING_PSYCHOLOGY_INDEX = 6
