/*
 * Formats an integer as a percentage label, so 35 becomes "35%".
 */
package com.miratec.record.diet

internal object PercentLabel5 : Function1<Int, String> {
    override fun invoke(p1: Int): String = "$p1%"
}
