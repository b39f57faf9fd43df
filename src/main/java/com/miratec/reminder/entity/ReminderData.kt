/*
 * Holds one reminder's fields as mutable properties, with state and type kept as plain integers.
 */
package com.miratec.reminder.entity

data class ReminderData(
    var id: Int,
    var active: Int,
    var reminderContent: String,
    var note: String,
    var interval: Int,
    var customized: String,
    var type: Int,
    var showTime: Long,
)
