/*
 * Keeps the extra keys in one place, so the sending and receiving pages read the same string.
 */
package com.miratec.challenge

/** Names of the extras that the challenge pages hand on to each other. */
object ActivityContrast {
    enum class Param(val string: String) {
        // The id of the challenge that the opened spring challenge page joins.
        PARAM_SPRING_CHALLENGE("spring_challenge_id")
    }
}
