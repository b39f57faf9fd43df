/*
 * Adapts the feedback callback into a () -> Unit object that forwards each invoke to it.
 */
package com.miratec.fasting.insights.main

class BottomElementFeedbackClick(private val feedbackListener: () -> Unit) : () -> Unit {
    override fun invoke() {
        feedbackListener()
    }
}
