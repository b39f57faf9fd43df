/*
 * Stores a new tag selection. An empty list only nulls the model's tags; otherwise the Ref gets a
 * fresh state list and the model gets the tags, sorted, as JSON.
 */
package com.miratec.timer.pages

import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.miratec.util.GsonUtil
import kotlin.jvm.internal.Ref

internal class FastingFeelViewTagsChanged(
    private val activity: FastingCompleteActivity,
    private val tags: Ref.ObjectRef<SnapshotStateList<Int>>,
) : Function1<List<Int>, Unit> {
  override fun invoke(it: List<Int>) {
    // 检查List是否为空
    if (it.isEmpty()) activity.viewModel.moodModel.moodTags = null
    else {
      // 更新标签，并对副本进行排序
      tags.element = it.toMutableStateList()
      // Sorting a copy keeps the on-screen order unchanged; for example [5, 2, 9] is saved as
      // "[2,5,9]".
      val tmpList = it.toMutableList()
      tmpList.sort()

      // 将排序后的List转换为Gson字符串
      activity.viewModel.moodModel.moodTags = GsonUtil.gson.toJson(tmpList)
    }
  }
}
