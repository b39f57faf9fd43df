package com.miratec.record.fasting

import com.miratec.database.model.FastingModel
import com.miratec.database.model.MoodModel

/**
 * monthEnd marks a month's first row and carries its title; monthStart marks that month's last
 * row.
 */
data class FastingHistoryModel(
    val data: FastingModel, var monthEnd: Boolean, var monthStart: Boolean, var title: String?, var moodModel: MoodModel?,
) {
    /**
     * Identity of the row in the list: the local record id.
     */
    val uid: Long get() = data.id.toLong()
}
