/*
 * Property delegate that shows a small native ad in the activity's ad container when its Boolean
 * value turns from false to true.
 */
package com.miratec.achievement.main

import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.common.ad.sensor.AdSource
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class AchievementActivityAdContainerObservable(
    initial: Boolean,
    private val activity: AchievementActivity,
) : ObservableProperty<Boolean>(initial) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // This fires only on a false-to-true change while adContainer is non-null. Setting true
        // again, or switching to false, shows nothing.
        if (newValue != oldValue && newValue && activity.adContainer != null) {
            activity.fstAdManager.showNativeAd(
                activity.adContainer!!,
                NativeViewType.Small2,
                AdSource.AchievementTopNative
            )
        }
    }
}
