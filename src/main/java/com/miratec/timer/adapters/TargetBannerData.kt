/*
 * Banner data that adds a mutable description text to the banner type.
 */
package com.miratec.timer.adapters

class TargetBannerData(var desc: String, type: BannerType) : BannerData(type)
