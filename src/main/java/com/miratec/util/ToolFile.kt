/*
 * Copies a video file into the shared MediaStore video collection. videoSaveToNotify builds the
 * row's metadata, deletes any row with the same display name, and inserts a new one. It then
 * streams the file's bytes into the returned URI. On API 29 and above it finally updates that row
 * with IS_PENDING set to 0.
 */
package com.miratec.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

object ToolFile {
    private val MOVIE_DIR = Environment.DIRECTORY_MOVIES
    /**
     * Returns without copying if the target directory cannot be created or the insert yields no
     * URI; copy errors are printed, not thrown.
     */
    fun videoSaveToNotify(context: Context, destFile: File) {
        val values = ContentValues()
        values.put(MediaStore.Video.Media.TITLE, destFile.name)
        values.put(MediaStore.Video.Media.DISPLAY_NAME, destFile.name);  //设置视频名字
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");     //设置视频格式
        values.put(
            MediaStore.Video.Media.DATE_ADDED,
            System.currentTimeMillis() / 1000
        );  //设置视频被添加时间
        // Stores the absolute path of the source file itself, not of the new row.
        values.put(MediaStore.Video.Media.DATA, destFile.absolutePath); //设置视频路径

        val item: Uri?

        if (Build.VERSION.SDK_INT >= 29) {
            // Relative to the external storage root, for example "Movies/Folder".
            val relativePath = MOVIE_DIR + "/Folder"

            // This File is resolved against the external storage root.
            val dir = File(Environment.getExternalStorageDirectory(), relativePath)
            if (!dir.exists()) {
                // Returning here leaves the MediaStore untouched, since no delete or insert has
                // run yet.
                if (!dir.mkdirs()) {
                    return
                }
            }
            values.put(
                MediaStore.Video.Media.RELATIVE_PATH,
                relativePath
            );  //设置视频相对路径

            // API 29 and above address the volume named "external_primary"; lower levels use
            // EXTERNAL_CONTENT_URI.
            val external: Uri = MediaStore.Video.Media.getContentUri("external_primary")

            // 清理相同文件，防止重复添加
            context.contentResolver.delete(
                external,
                MediaStore.Video.Media.DISPLAY_NAME + "=?", arrayOf(destFile.name)
            );
            item = context.contentResolver.insert(external, values)
        } else {
            // 清理相同文件，防止重复添加
            context.contentResolver.delete(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media.DISPLAY_NAME + "=?", arrayOf(destFile.name)
            );
            item = context.contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                values
            );
        }

        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Video.Media.IS_PENDING, 1);
        }

        // Without a row URI there is nowhere to write the bytes.
        if (item == null) return
        //写入视频数据
        try {
            val pfd: ParcelFileDescriptor? =
                context.contentResolver.openFileDescriptor(item, "w")

            val out = FileOutputStream(pfd?.fileDescriptor)
            val `in`: InputStream = FileInputStream(destFile)
            // Copies in 10240-byte chunks; read returns -1 at end of file, which ends the loop.
            val buf = ByteArray(10240)
            var len: Int? = 0
            while (`in`.read(buf).also { len = it } > 0) {
                out.write(buf, 0, len!!)
            }
            out.close()
            `in`.close()
            pfd?.close()
        } catch (e: Exception) {
            // Failures are only logged, and the method still goes on to the IS_PENDING update.
            e.printStackTrace()
        }

        if (Build.VERSION.SDK_INT >= 29) {
            // Clearing first means the update changes only IS_PENDING and leaves the other
            // inserted columns alone.
            values.clear()
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
            if (item != null) {
                context.contentResolver.update(item, values, null, null)
            }
        }
    }
}
