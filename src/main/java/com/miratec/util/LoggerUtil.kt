/*
 * Builds a multi-line log text from the receiver's runtime simple class name, a code and a
 * message; the Int overload turns the code into text and delegates.
 */
package com.miratec.util

private const val LOGGER_TEMPLATE = "\n    ***record in class:%s***\n    ***code = %s***\n    ***msg = %s****\n    \n"

fun Any.spellLoggerString(code: String = "-1", msg: String? = "null"): String {
    val className = this::class.java.simpleName
    return String.format(LOGGER_TEMPLATE, className, code, msg)
}
fun Any.spellLoggerString(code: Int = -1, msg: String? = "null"): String {
    return spellLoggerString(code.toString(), msg)
}
