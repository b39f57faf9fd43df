/*
 * Names the folders files go into: three names chosen here and two standard Environment
 * directories.
 */
package com.miratec.util

import android.os.Environment

enum class DIRECTORY(var type: String = Environment.DIRECTORY_DOCUMENTS) {
    FASTING("fasting"),
    IMAGE("image"),
    AUDIO("audio"),
    DOCUMENTS(Environment.DIRECTORY_DOCUMENTS),
    PICTURES(Environment.DIRECTORY_PICTURES);
}
