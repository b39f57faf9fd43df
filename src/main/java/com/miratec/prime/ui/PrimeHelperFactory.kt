/*
 * Singleton function object that builds a new PrimeHelper on every call.
 */
package com.miratec.prime.ui

object PrimeHelperFactory : () -> PrimeHelper {
    override fun invoke(): PrimeHelper {
        return PrimeHelper()
    }
}
