// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * The installed app's version as the package manager reports it.
 */
object VersionManager {

    /** versionName, e.g. "3.2.1.105"; empty when it can't be read. */
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            // versionName is null when the manifest declares none, and that case also becomes
            // empty.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /** versionCode (long form); 0 when it can't be read. */
    @JvmStatic
    fun getVersionCode(context: Context): Long {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode exists from API 28 and holds versionCodeMajor in its upper 32 bits;
            // older systems only have the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                info.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            0L
        }
    }

    /**
     * versionName without its build part: only the first three dot-separated numbers are kept and
     * anything after a '-', '_', ' ' or '(' is dropped, so "3.2.1.105" and "3.2.1-debug" both give
     * "3.2.1".
     */
    @JvmStatic
    fun getVersionNameAbandonCode(context: Context): String {
        val name = getVersionName(context)
        // split always returns at least one part, so an empty name stays empty, and a name
        // starting with '-' also gives empty.
        val plain = name.split('-', '_', ' ', '(').first()
        // Names with three or fewer parts are kept whole, so "3.2" stays "3.2".
        return plain.split('.').take(3).joinToString(".")
    }
}
