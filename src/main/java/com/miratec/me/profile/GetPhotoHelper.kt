/*
 * Starts the system camera with a prepared output target. getMediaFileUri builds a timestamped
 * JPEG path in the app's external pictures folder and wraps it in a FileProvider URI. openCamera
 * hands that URI to the capture intent and returns the Photo, so the caller can find the saved
 * image later.
 */
package com.miratec.me.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

object GetPhotoHelper {
    /**
     * Request code for startActivityForResult; match it in onActivityResult before reading the
     * returned Photo's path.
     */
    const val TYPE_TAKE_PHOTO = 2
    private fun getMediaFileUri(context: Context): Photo? {
        val mediaDir: File =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        if (!mediaDir.exists()) {
            if (!mediaDir.mkdirs()) {
                return null
            }
        }
        val mediaFile =
            File(mediaDir.path + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg")
        return Photo().also {
            it.path = mediaFile.path
            it.uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider", mediaFile
            )
        }
    }

    fun openCamera(activity: Activity): Photo? {
        val uri = getMediaFileUri(activity) ?: return null
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Returns null above when no file could be prepared.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri.uri)
        activity.startActivityForResult(intent, TYPE_TAKE_PHOTO)
        return uri
    }
}
