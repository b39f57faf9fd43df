/*
 * Helpers for character sequences: a fallback supplier used when a value is null or empty, and
 * conversion of two-letter region codes into regional-indicator flag emoji.
 */
package com.miratec.util.view

inline fun<T:CharSequence> T?.ifNullOrEmpty(block:()->T):T = if(this.isNullOrEmpty()){
    block()
}else{
    this
}

fun String.toCountryFlagEmoji(): String {
    if (length != 2)
        return this

    if (!this[0].isLetter() || !this[1].isLetter())
        return this

    val flagOffset = 0x1F1E6
    val asciiOffset = 0x41

    val uppsercase = this.uppercase()

    // Maps A to Z onto the regional indicator symbols. For "us", U is 0x55, and 0x55 - 0x41 +
    // 0x1F1E6 gives 0x1F1FA.
    val firstChar = Character.codePointAt(uppsercase, 0) - asciiOffset + flagOffset
    val secondChar = Character.codePointAt(uppsercase, 1) - asciiOffset + flagOffset

    return (String(Character.toChars(firstChar)) + String(Character.toChars(secondChar)))
}
