/*
 * Formats an integer as a percentage label, so 40 becomes "40%".
 */
package com.miratec.record.diet

internal object PercentLabel3 : Function1<Int, String> {
    override fun invoke(p1: Int): String = "$p1%"
}
