/*
 * Does the same truncating halving as halfOfInt, so 5 gives 2.
 */
package com.miratec.journal.main

internal fun (Int).halfOfIntSecond() = this / 2
