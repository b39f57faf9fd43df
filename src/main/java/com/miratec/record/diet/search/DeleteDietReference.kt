/*
 * Adapts the screen's deleteDiet into an (index, diet) callback that passes both arguments through
 * unchanged.
 */
package com.miratec.record.diet.search

internal class DeleteDietReference(
    private val activity: SearchDietActivity
) : Function2<Int, String, Unit> {

    // 删除指定的饮食记录
    override fun invoke(index: Int, diet: String) {
        activity.deleteDiet(index, diet)
    }
}
