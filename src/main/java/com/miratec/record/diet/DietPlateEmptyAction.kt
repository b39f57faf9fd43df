/*
 * A no-op callback: invoking it has no effect.
 */
package com.miratec.record.diet

class DietPlateEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
