/*
 * Wraps PermissionX requests for camera and gallery access and offers a bottom list for choosing
 * between taking a photo and picking from the album. Each request hands PermissionX's result
 * straight to the caller's callback.
 */
package com.miratec.common.ext

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.miratec.common.R
import com.miratec.common.ui.BottomListDialog
import com.permissionx.guolindev.PermissionX

/**
 * 申请相机权限，回调 (是否全部授予, 已授予, 被拒绝)
 */
fun FragmentActivity.requestCameraPermission(
    callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
) {
    PermissionX.init(this)
        .permissions(Manifest.permission.CAMERA)
        .request { allGranted, grantedList, deniedList -> callback(allGranted, grantedList, deniedList) }
}

/**
 * 申请相册（读写图片）权限，回调 (是否全部授予, 已授予, 被拒绝)
 */
fun FragmentActivity.requestGalleryPermission(
    callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
) {
    // Example: on API 33 or later only READ_MEDIA_IMAGES is requested. On 29 to 32 only read
    // storage is requested. Below 29, read and write storage are requested together.
    val permissions = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOf(Manifest.permission.READ_MEDIA_IMAGES)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else -> listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
    PermissionX.init(this)
        .permissions(permissions)
        .request { allGranted, grantedList, deniedList -> callback(allGranted, grantedList, deniedList) }
}

/**
 * A top-level function with the same parameters as the extension would clash on the JVM, so
 * JvmName gives Java callers a distinct name.
 */
@JvmName("requestGalleryPermissionFor")
fun requestGalleryPermission(
    activity: FragmentActivity,
    callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
) {
    activity.requestGalleryPermission(callback)
}

/**
 * 底部弹出“拍照 / 从相册选择”
 */
fun FragmentActivity.showChoosePhotoDialog(camera: () -> Unit, album: () -> Unit) {
    val dialog = BottomListDialog()
    dialog.withArgs {
        it.putStringArrayList(
            "bundle_key_data",
            arrayListOf(getString(R.string.common_take_photo), getString(R.string.common_choose_from_album))
        )
    }
    // Position 0 is the first label, taking a photo; every other position runs album.
    dialog.onItemClickListener = { position ->
        if (position == 0) camera() else album()
    }
    dialog.show(supportFragmentManager)
}
