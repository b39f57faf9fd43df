/*
 * Enum of three meal plan sources, each carrying a string value.
 */
package com.miratec.base

/**
 * 首页banner
 * 首页card
 * me
 */
enum class MealPLanSource(val value: String) {
    HOME_PAGE_BANNER("HomePageBanner"),
    HOME_PAGE_CARD("HomePageCard"),
    ME("Me")
}
