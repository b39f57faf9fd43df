/*
 * Lists the banner kinds, each paired with a fixed string identifier kept in type.
 */
package com.miratec.timer.adapters

enum class BannerType(val type: String) {
    BODYSTATUS("BodyStatus"),
    PLANNER("WeightPlanner"),
    TARGET("WeeklyTarget"),
    DIET_PLAN("MealPlan"),
    TRACK_WEIGHT("TrackWeight"),
    NATIVEAD("native_ad"),
    CHALLENGE("FatLossChallenge"),
}
