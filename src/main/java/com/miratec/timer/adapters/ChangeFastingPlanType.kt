/*
 * Plan tiers that choose a card background, plus NATIVE_AD, which marks an ad row.
 */
package com.miratec.timer.adapters

enum class ChangeFastingPlanType {
    BEGINNERS, FASTERS, PROFASTERS, NATIVE_AD
}
