/*
 * Holds one mutable record of a string x label, an integer value and an integer timestamp.
 */
package com.miratec.fasting.trends.widgets

data class SevenLineItem(var xValue: String, var value: Int, var timestamp: Int)
