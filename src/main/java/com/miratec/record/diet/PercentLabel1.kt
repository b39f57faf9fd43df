/*
 * Formats an integer as a percentage label, so 25 becomes "25%".
 */
package com.miratec.record.diet

internal object PercentLabel1 : Function1<Int, String> {
    override fun invoke(p1: Int): String = "$p1%"
}
