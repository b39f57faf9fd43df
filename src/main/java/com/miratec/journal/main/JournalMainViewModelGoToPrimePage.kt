/*
 * Extends JournalMainViewModel with a call that opens the prime page for a source and optional
 * extras, launched in the view model's coroutine scope.
 */
package com.miratec.journal.main

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.common.util.IPrimeCenter
import kotlinx.coroutines.launch

fun JournalMainViewModel.goToPrimePage(
    source: ClientSaNames.FastingPrimeSource,
    extraParma: Bundle?
) {
    viewModelScope.launch {
        IPrimeCenter.goToPrimePage(source, extraParma)
    }
}
