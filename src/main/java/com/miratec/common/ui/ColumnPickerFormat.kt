package com.miratec.common.ui

/**
 * Renders any value with string interpolation, so null becomes "null".
 */
private val ColumnPickerFormat: (Any?) -> String = { "$it" }
