/*
 * Holds one entry with a string xValue, an integer value and a timestamp.
 */
package com.miratec.fasting.trends.adapters

data class SevenLineItem(
    var xValue: String,
    var value: Int,
    var timestamp: Int
)
