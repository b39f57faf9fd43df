/*
 * Resolves paths in app-specific storage, split into external roots and internal roots. External
 * roots come from Context.getExternalFilesDir and fall back to filesDir when that returns null.
 * Internal roots are subfolders of cacheDir named after the DIRECTORY type. All path builders go
 * through getPath, which creates the directories and returns their path with the file name
 * appended. Because folders are created on every call, each call touches the disk.
 */
package com.miratec.util

import android.content.Context
import java.io.File

/**
 * 作用域存储文件操作工具类，IO操作请在子线程中运行
 */
internal object ScopeStorage {

    //********************************************外部操作*****************************************************/

    /**
     *  用于私有的已经存在的文件。
     *  @param context App上下文。
     *  @return  Documents等目录路径
     */
    fun getExternalPath(context: Context, directory: DIRECTORY, name: String): String {
        // Passes an empty relative path, so the name is placed under the directory root that
        // getPath resolves.
        return getExternalPath(context, directory, "", name)
    }

    /**
     *  用于私有的已经存在的文件。
     *  @param context App上下文。
     *  @param relativePath 子目录路径。
     *  @return  Documents等目录路径
     */
    fun getExternalPath(context: Context, directory: DIRECTORY, relativePath: String, name: String): String {
        return getPath(context, directory, relativePath, name, true)
    }

    /**
     * The default name is the current time in milliseconds, so two calls within the same
     * millisecond return the same path.
     */
    fun getExternalTempImagePath(context: Context) =
        getExternalTempImagePath(context, System.currentTimeMillis().toString())

    /**
     * Unlike getTempImagePath, this places the image under the external PICTURES root rather than
     * under cacheDir.
     */
    fun getExternalTempImagePath(context: Context, name: String) =
        File(
            getExternalPath(
                context,
                DIRECTORY.PICTURES,
                "$name.jpg"
            )
        ).absolutePath
    /**
     * 返回私有的可读的已经存在的外部存储。
     *
     * @param context 活动
     *
     * @return  外部存储的路径。
     */
    fun getExternalFilesDir(context: Context, directory: DIRECTORY): File =
        context.getExternalFilesDir(directory.type) ?: context.filesDir

    /**
     * 返回私有的可读的已经存在的外部存储缓存目录。
     *
     * @param context 活动
     *
     * @return 缓存文件的路径。
     */
    fun getExternalCacheDir(context: Context): File = context.externalCacheDir ?: context.filesDir

    //********************************************内部操作*****************************************************/
    fun getInternalPath(context: Context, directory: DIRECTORY, name: String): String {
        return getInternalPath(context, directory, "", name)
    }

    fun getInternalPath(context: Context, directory: DIRECTORY, relativePath: String, name: String): String {
        return getPath(context, directory, relativePath, name, false)
    }

    fun getPicturesDir(context: Context) = getInternalFilesDir(context, DIRECTORY.PICTURES)

    fun getDocumentsDir(context: Context) = getInternalFilesDir(context, DIRECTORY.DOCUMENTS)

    fun getImageDir(context: Context) = getInternalFilesDir(context, DIRECTORY.IMAGE)

    fun getAudioDir(context: Context) = getInternalFilesDir(context, DIRECTORY.AUDIO)

    fun getLogDir(context: Context) = getInternalFilesDir(context, DIRECTORY.FASTING)

    /**
     * Each call creates the folder if it is missing, and the File is returned whether or not
     * mkdirs succeeds.
     */
    private fun getInternalFilesDir(context: Context, directory: DIRECTORY): File {
        val appDir = File(context.cacheDir, directory.type)
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        return appDir
    }

    fun getTempImagePath(context: Context) = getTempImagePath(context, System.currentTimeMillis().toString())

    /**
     * The folder comes from getImageDir, which creates it under cacheDir; the .jpg file itself is
     * not created.
     */
    fun getTempImagePath(context: Context, name: String) = File(getImageDir(context), "$name.jpg").absolutePath

    //********************************************返回创建*****************************************************/
    private fun getPath(
        context: Context,
        directory: DIRECTORY,
        relativePath: String,
        name: String,
        isExternal: Boolean
    ): String {
        // Only one slash is stripped from each end, e.g. "/a/b/" becomes "a/b" while "//a/"
        // becomes "/a".
        var relPath = relativePath
        if (relPath.startsWith("/")) {
            relPath = relativePath.substring(1)
        }
        if (relPath.endsWith("/")) {
            relPath = relPath.dropLast(1)
        }
        // isExternal picks the root: getExternalFilesDir (with its filesDir fallback) or the
        // cacheDir subfolder.
        val parentDir = if (isExternal) getExternalFilesDir(context, directory) else getInternalFilesDir(context, directory)
        val file = File(parentDir, relPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        // Only the directories are created here; creating the named file is left to the caller.
        return file.toString() + File.separator + name
    }
}
