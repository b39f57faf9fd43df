/*
 * Halves an Int by integer division, so 7 gives 3 and -7 gives -3.
 */
package com.miratec.journal.main

internal fun (Int).halfOfInt() = this / 2
