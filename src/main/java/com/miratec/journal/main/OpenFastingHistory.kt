/*
 * Passes the fasting history route path to the fragment's go extension.
 */
package com.miratec.journal.main

import com.miratec.common.ext.go

internal fun JournalNewFragment.openFastingHistory() =  this.go("/record/FastingHistory")
