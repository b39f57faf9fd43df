/*
 * Holds a banner's step number and a mutable flag marking the current step.
 */
package com.miratec.timer.adapters

data class BodyStatusBannerModel(
    val step: Int,
    var current: Boolean = false,
)
