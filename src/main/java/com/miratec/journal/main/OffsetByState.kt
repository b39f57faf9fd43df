/*
 * Offset provider that returns x = 0 and y from the state's value, read anew on every call;
 * density is unused.
 */
package com.miratec.journal.main

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetByState(private val offset: State<Int>) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        return IntOffset(x = 0, y = offset.value)
    }

}
