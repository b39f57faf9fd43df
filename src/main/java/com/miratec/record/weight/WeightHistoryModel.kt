package com.miratec.record.weight

import com.miratec.database.model.WeightModel

/**
 * monthEnd marks a month's newest entry, monthStart its oldest.
 */
data class WeightHistoryModel(
    val data: WeightModel,
    var diff: Int,
    var monthEnd: Boolean,
    var monthStart: Boolean,
    var title: String?
) {
    /**
     * Whether the row is picked for deletion in delete mode.
     */
    var select: Boolean = false
}
