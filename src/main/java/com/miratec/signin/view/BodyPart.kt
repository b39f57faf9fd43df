/*
 * Maps stored integer codes to body parts. fromValue returns UNKNOWN for any code that is not
 * listed.
 */
package com.miratec.signin.view

enum class BodyPart(val value: Int) {
    UNKNOWN(0),
    WHOLE_BODY(1),
    ARM(2),
    SHOULDER(3),
    WAIST(4),
    THIGH(5),
    CALF(6);

    companion object {
        fun fromValue(value: Int): BodyPart {
            return values().find { it.value == value } ?: UNKNOWN
        }
    }

}
