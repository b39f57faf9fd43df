package com.miratec.database

import com.miratec.util.time.TimeUtil
import java.util.TimeZone

/**
 * Shifts a timestamp from the device's current zone into the given zone, so stored values line up
 * with the zone the record was registered in.
 */
fun calibrateToRegister(timestamp: Int, timezone: String): Int {
    val localTimeZone = TimeZone.getDefault().id
    return TimeUtil.getTimeByTimeZone(localTimeZone, timezone, timestamp)
}

/**
 * Inverse of calibrateToRegister: maps a timestamp from the given zone back to the device zone
 * before it is shown.
 */
fun calibrateToLocal(timestamp: Int,  timezone: String): Int {
    val localTimeZone = TimeZone.getDefault().id
    return TimeUtil.getTimeByTimeZone(timezone, localTimeZone,  timestamp)
}
