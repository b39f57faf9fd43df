/*
 * Asks tagSelect to flip a tag: for example, select true sends false.
 */
package com.miratec.timer.pages

internal class FastingFeelTagAction(
    private val tagSelect: (Int, Boolean) -> Unit,
    private val tag: Int,
    private val select: Boolean
) :
    () -> Unit{
    override fun invoke() {
        tagSelect(tag, !select)
    }
}
