/*
 * On each check change, appends the tag id or removes its first match from the shared list, then
 * passes that same list to the callback.
 */
package com.miratec.timer.pages

internal class FastingFeelTagToggle2(private val tags: MutableList<Int>, private val tagsCallback: (List<Int>) -> Unit) :
    Function2<Int, Boolean, Unit> {
  override fun invoke(tagId: Int, isChecked: Boolean) {
    if (isChecked) tags.add(tagId) else tags.remove(tagId)
    tagsCallback(tags)
  }
}
