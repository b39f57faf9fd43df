package com.miratec.journal.main

/**
 * Forwards an activity item index unchanged to the fragment's moreActivityItem handler.
 */
class MoreActivityItemCallback(private val fragment: JournalNewFragment) : Function1<Int, Unit> {
    public override fun invoke(index: Int) {
        fragment.moreActivityItem(index)
    }
}
