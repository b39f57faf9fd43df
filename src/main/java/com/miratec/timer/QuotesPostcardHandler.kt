/*
 * Builds an explicit intent for the routing postcard's destination class and starts it through the
 * fragment's quotes launcher.
 */
package com.miratec.timer

import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard

class QuotesPostcardHandler(private val fragment: TimerFragment) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        fragment.quotesLauncher.launch(Intent(fragment.activity, postcard.destination))
    }
}
