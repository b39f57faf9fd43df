package com.miratec.recipes.create

/**
 * Forwards changed step text to [stepListener], cut to at most 200 characters.
 */
class StepLengthLimiter(private val step: String, private val stepListener: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // Text equal to the current step is dropped, so the listener fires only on a real change.
        if (it == step) {
            return
        }
        // Longer input is cut to its first 200 characters, never rejected.
        if (it.length > 200) {
            stepListener(it.substring(0, 200))
        } else {
            stepListener(it)
        }
    }

}
