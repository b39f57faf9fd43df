/*
 * Adapts a callback into a () -> Unit object; each invoke calls it once.
 */
package com.miratec.fasting.insights.main

class BottomElementFaqClick(private val faqListener: () -> Unit) : () -> Unit {
    override fun invoke() {
        faqListener()
    }
}
