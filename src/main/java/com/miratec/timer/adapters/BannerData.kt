/*
 * Open base for banner list items, holding the banner kind so subclasses can add their own fields.
 */
package com.miratec.timer.adapters

open class BannerData(val type: BannerType)
