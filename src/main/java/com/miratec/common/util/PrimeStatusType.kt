/*
 * Maps integer status codes to three prime states, and treats both SubscribePrime and TempPrime as
 * prime.
 */
package com.miratec.common.util

enum class PrimeStatusType(val value: Int) {
    SubscribePrime(0),      // OK
    TempPrime(1),          // Temp
    NonPrime(2);          // No

    fun isPrime(): Boolean {
        return this != NonPrime;
    }

    companion object {
        fun fromValue(value: Int): PrimeStatusType {
            // Unknown codes fall back to NonPrime, so fromValue(7) gives NonPrime and isPrime() is
            // false.
            return entries.firstOrNull { it.value == value } ?: NonPrime
        }
    }
}
