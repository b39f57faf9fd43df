/*
 * Keeps the timer fragment's banner list in step with a Boolean property. When the value turns
 * true, a native-ad banner is inserted, the adapter is notified, and a page runnable is posted if
 * the ad landed at the front.
 */
package com.miratec.timer

import com.miratec.timer.adapters.BannerData
import com.miratec.timer.adapters.BannerType
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BannerVisibilityObserver(
    initialValue: Boolean,
    private val fragment: TimerFragment
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Assigning the same value does nothing, and switching to false leaves the list untouched.
        if (newValue != oldValue) {
            // A native ad became available: insert it after the challenge banner, if any
            if (newValue) {
                // Example: for [CHALLENGE, X], insert becomes 1. An empty list, or one led by
                // another type, keeps insert at 0.
                var insert = 0
                if (fragment.bannerList.getOrNull(insert)?.type == BannerType.CHALLENGE) {
                    insert = 1
                }
                fragment.bannerList.add(
                    insert,
                    BannerData(
                        type = BannerType.NATIVEAD,
                    )
                )
                // The adapter may not have been created yet
                val adapter = try {
                    fragment.mBannerAdapter
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                adapter?.notifyItemInserted(insert)
                if (insert == 0) {
                    // Posting defers the runnable to the view's message queue, so it runs after
                    // the insert notification.
                    fragment.binding.banner.post(NativeAdPageRunnable(fragment, insert))
                }
            }
        }

    }
}
