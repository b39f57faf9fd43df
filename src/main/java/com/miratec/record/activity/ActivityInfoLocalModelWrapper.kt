/*
 * Pairs an optional activity record with a row type, which the multi-type adapter reads as
 * itemType.
 */
package com.miratec.record.activity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.miratec.database.model.ActivityInfoLocalModel

class ActivityInfoLocalModelWrapper(
    private val type: Int,
    val data: ActivityInfoLocalModel?
) : MultiItemEntity {

    override val itemType: Int
        get() = type
}
