/*
 * Carries one line-chart page: its point list, value bounds and optional comparison pairs, with
 * the icon and line colour fixed after construction.
 */
package com.miratec.fasting.trends.adapters

data class LinePageItem(var items: List<SevenLineItem>,
                        val drawable: Int,  // 资源icon
                        val lineColor: Int, // 均线颜色
                        var maxValue: Int,  // 最大值
                        var minValue: Int,  // 最小值
                        var beforeValue: Pair<Int, Int>?,    // 对比前 [value, color]
                        var afterValue: Pair<Int, Int>?)     // 对比后
