/*
 * Forwards an activity item index unchanged to the fragment's deleteActivityItem handler.
 */
package com.miratec.journal.main

class DeleteActivityItemCallback(private val fragment: JournalNewFragment) : Function1<Int, Unit> {
    public override fun invoke(index: Int) {
        fragment.deleteActivityItem(index)
    }
}
