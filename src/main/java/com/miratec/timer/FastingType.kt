/*
 * Lists fasting timer states, each carrying a fixed text label in sensorStr.
 */
package com.miratec.timer

enum class FastingType(
    val sensorStr: String,
) {
    Unknown("unknown"),
    StartFirst("Start your first Fasting"),
    FastingFor("Fasting For"),
    TimeSince("Time since last fast"),
    NextFastingAfter("Next Fasting after"),
    NextFastingTimeout("Next Fasting timeout"),
}
