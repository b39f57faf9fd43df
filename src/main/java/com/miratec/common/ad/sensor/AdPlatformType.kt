/*
 * Enumerates the three ad networks an ad may come from.
 */
package com.miratec.common.ad.sensor

enum class AdPlatformType {
    AdMob, TopOn, Tradplus
}
