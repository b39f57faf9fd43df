/*
 * Click callback with no arguments that passes the stored diet entry's timestamp and key to the
 * delete listener.
 */
package com.miratec.record.diet

import cn.belvatix.be.model.fasting.NewFastingDietInfo

class DietPlateItemClickAction(private val deleteListener: (Int, String) -> Unit, private val data: NewFastingDietInfo):() -> Unit {

    override fun invoke() {
        deleteListener(data.timestamp, data.key);
    }
}
