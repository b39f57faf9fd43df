/*
 * Enum mapping two challenge sources to their string values.
 */
package com.miratec.base

enum class ChallengeSource(val value: String) {
    Timer("Timer"),
    ME_ACTIVITY_LIST("MeActivityList")
}
