/*
 * Splits a count of seconds into zero-padded hour, minute and second strings for a countdown
 * display, using unitFormat for the padding.
 */
package com.miratec.widgets

/**
 * @describe:限制两位的小时数为99
 */
fun secToTimes(time: Long, limit99: Boolean): Array<String?> {
    var result: Array<String?>
    var hour = 0
    var minute = 0
    var second = 0
    // Zero or negative input gives 00, 00, 00.
    if (time <= 0) {
        result = arrayOfNulls(3)
        result[0] = "00"
        result[1] = "00"
        result[2] = "00"
        return result
    } else {
        minute = (time / 60).toInt()
        if (minute < 60) {
            second = (time % 60).toInt()
            result = arrayOfNulls(3)
            result[0] = "00"
            result[1] = unitFormat(minute)
            result[2] = unitFormat(second)
        } else {
            // Example: 3725 s gives minute 62, then hour 1, minute 2 and second 5, so the result
            // is 01, 02, 05.
            hour = (minute / 60).toInt()
            // Exactly 99 hours still passes through. Without limit99 the hour string can exceed
            // two digits, such as 120.
            if (hour > 99 && limit99) {
                result = arrayOfNulls(3)
                result[0] = "99"
                result[1] = "59"
                result[2] = "59"
                return result
            } else {
                minute = (minute % 60).toInt()
                second = (time - hour * 3600 - minute * 60).toInt()
                result = arrayOfNulls(3)
                result[0] = unitFormat(hour)
                result[1] = unitFormat(minute)
                result[2] = unitFormat(second)
            }
        }
    }
    return result
}

private fun unitFormat(i: Int): String? {
    var retStr: String? = null
    retStr = if (i in 0..9) "0$i" else i.toString() + ""
    return retStr
}
