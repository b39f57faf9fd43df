/*
 * Default formatter that turns any value into its string form; null becomes "null".
 */
package com.miratec.common.ui

internal val ColumnPickerFormat: (Any?) -> String = { "$it" }
