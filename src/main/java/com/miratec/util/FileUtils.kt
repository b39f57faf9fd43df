// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.util

import java.io.File
import java.io.FileWriter
import java.io.IOException

/**
 * Plain file helpers used by the log writer and uploader.
 */
object FileUtils {

    /**
     * Appends content to dirPath/fileName, creating the folder and the file when missing.
     * Returns false when the write failed.
     */
    @JvmStatic
    fun writeFileAppend(dirPath: String, fileName: String, content: String): Boolean {
        val dir = File(dirPath)
        // An existing folder is used as is; a folder that can't be created makes the call fail
        // before any file is opened.
        if (!dir.exists() && !dir.mkdirs()) {
            return false
        }
        return try {
            // The true flag appends instead of overwriting, and use closes the writer even when
            // write throws.
            FileWriter(File(dir, fileName), true).use { it.write(content) }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Deletes a file, or a folder with everything in it. Returns true when nothing is left.
     */
    @JvmStatic
    fun delete(file: File?): Boolean {
        // Null, or a path that doesn't exist, counts as already deleted.
        if (file == null || !file.exists()) {
            return true
        }
        if (file.isDirectory) {
            // Children are deleted first because File.delete fails on a non-empty folder. Their
            // results are ignored; the folder's own delete then reports whether everything went.
            file.listFiles()?.forEach { delete(it) }
        }
        return file.delete()
    }
}
