/*
 * Integer codes for where a praise dialog was opened; fromValue maps unknown codes to UnKnow.
 */
package com.miratec.base.const_

enum class PraiseDialogSource(val value: Int) {
    UnKnow(0), Journal(1), Achievement(2), Me(3), About(4);

    companion object{
        fun fromValue(value: Int) = values().find { it.value == value } ?: UnKnow
    }
}
