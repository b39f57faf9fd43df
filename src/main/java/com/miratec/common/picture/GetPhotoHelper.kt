/*
 * Prepares a target for a camera photo by reserving a timestamped JPEG path in the app's external
 * Pictures directory and wrapping it in a FileProvider content Uri, both returned in a Photo. No
 * file is written and no camera is started here; openCamera only hands that target to its caller.
 */
package com.miratec.common.picture

import android.app.Activity
import android.content.Context
import android.os.Environment

import androidx.core.content.FileProvider

import java.io.File

/**
 * 获取相机、相册图像辅助类。
 */

object GetPhotoHelper {
    /**
     * 相机拍照。
     */
    const val TYPE_TAKE_PHOTO = 2


    /**
     * 在应用外部存储的Pictures目录下创建IMG_<时间戳>.jpg，并通过FileProvider生成其Uri。
     * 目录不可用或无法创建时返回null。
     */
    private fun getMediaFileUri(context: Context): Photo? {
        val mediaStorageDir: File =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            return null
        }
        // The name uses the current time in milliseconds, so two calls within the same millisecond
        // get the same path.
        val mediaFile =
            File(mediaStorageDir.path + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg")
        val photo = Photo()
        photo.path = mediaFile.path
        // The authority is the package name plus ".provider", so it must match a declared
        // FileProvider, or getUriForFile throws IllegalArgumentException.
        photo.uri =
            FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                mediaFile
            )
        return photo
    }

    /**
     * 照相获取图片。
     */
    fun openCamera(activity: Activity): Photo? {
        return getMediaFileUri(activity)
    }
}
