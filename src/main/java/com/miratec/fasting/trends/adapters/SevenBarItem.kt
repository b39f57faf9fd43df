/*
 * One bar: a value with the bounds that scale its height, a colour resource, and extraValue for
 * click listeners, which defaults to 0.
 */
package com.miratec.fasting.trends.adapters

data class SevenBarItem(var xValue: String,
                        var value: Int,
                        var maxValue: Int,
                        var minValue: Int,
                        var color: Int,
                        var timestamp: Int,
                        var count: Int,
                        var extraValue: Int = 0)
