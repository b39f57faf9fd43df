package com.miratec.me.about

/**
 * Click handler of an about item that forwards to the given callback.
 **/
internal class AboutItemClick(private val onClick: () -> Unit) : () -> Unit {
    /**
     * Calling the object simply runs the callback given at construction.
     */
    override operator fun invoke() = onClick()
}
