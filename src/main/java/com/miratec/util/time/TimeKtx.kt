/*
 * Converts between millisecond and second epoch timestamps and turns seconds into whole hours.
 */
package com.miratec.util.time

fun Long.toIntTimestamp() = (this/1000).toInt()
fun Int.toHour() = this / 60 / 60
fun Int.toLongTimestamp() = this * 1000L
