/*
 * When run, scrolls the fragment's banner to the page index given at construction.
 */
package com.miratec.timer

class NativeAdPageRunnable(private val fragment: TimerFragment, private val adPo: Int): Runnable {
    override fun run() {
        fragment.binding.banner.currentItem = adPo
    }
}
