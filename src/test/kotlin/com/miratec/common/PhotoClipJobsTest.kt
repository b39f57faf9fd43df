/*
 * Runs the photo crop screen with a stored signed-in user and a web page activity as the host that
 * asks for a photo. The first test asks the camera helper for a content Uri, writes a JPEG to the
 * file it names as a camera would, opens the clip screen with a source path and a save path, and
 * presses save. The cropped file must be written, the photo must fill the width, and the upload
 * must end with the network toast and no OK result. The second test leaves out the save path, and
 * then no toast appears and no OK result is set.
 */
package com.miratec.common

import com.miratec.fasting.AppHost
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.model.User
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.common.clip.FeoClipPictureActivity
import com.miratec.common.picture.GetPhotoHelper
import com.miratec.common.webview.BaseWebViewActivity
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.GsonUtil
import com.miratec.util.ScopeStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** A photo taken with the camera is cropped on the clip screen and saved for upload. */
@RunWith(RobolectricTestRunner::class)
class PhotoClipJobsTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        AppHost.start()
        // A stored user with id 51 stands for a signed-in user.
        DefaultMMKVManager.INSTANCE.put("user_info", GsonUtil.gson.toJson(User().apply { id = 51; fastingPlan = 3 }))
    }

    /** A screen of the app that asks for a photo (Profile, Create recipe and Photo record do the same). */
    private fun someScreen(): Activity {
        // No extras are given; the page only serves as a host activity.
        ARouter.getInstance().build("/common/MiratecWebViewActivity").navigation(app)
        // The router's started intent is popped and built through create, start and resume.
        return Robolectric.buildActivity(BaseWebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun cameraPhotoIsCroppedAndSavedAndWithoutStorageSettingsTheUploadReportsTheNetworkError() {
        val screen = someScreen()
        // as on a device, the app's external files lie under the external storage (Robolectric keeps them apart)
        val filesRoot = screen.getExternalFilesDir(null)!!.path.substringBefore("/Android/data/")
        ShadowEnvironment.setExternalStorageDirectory(File(filesRoot).toPath())
        val photo = GetPhotoHelper.openCamera(screen)!!
        // The camera helper must hand out a Uri from the app's FileProvider authority.
        assertEquals("com.miratec.fasting.provider", photo.uri!!.authority)
        // the camera writes its picture to the file the Uri names
        File(photo.path!!).parentFile!!.mkdirs()
        FileOutputStream(photo.path!!).use {
            // A 400 by 300 solid red bitmap saved as a JPEG at quality 90, as the camera's
            // picture.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }

        // The clip screen writes the cropped image to this path.
        val save = ScopeStorage.getTempImagePath(screen)
        val intent = Intent(screen, FeoClipPictureActivity::class.java)
            .putExtra(FeoClipPictureActivity.PATH, photo.path)
            .putExtra(FeoClipPictureActivity.SAVE_PATH, save)
        // visible() attaches the window so views get laid out and have real widths for the check
        // below.
        val clip = Robolectric.buildActivity(FeoClipPictureActivity::class.java, intent).setup().visible().get()
        ShadowLooper.idleMainLooper()
        // Save crops, writes the file and then starts the upload; the looper pass runs what save
        // posted.
        clip.findViewById<View>(R.id.save).performClick()
        ShadowLooper.idleMainLooper()

        // The cropped image was written and is not empty.
        assertTrue(File(save).length() > 0)
        // the photo fills the area under the crop frame
        assertEquals(clip.window.decorView.width, clip.findViewById<View>(R.id.clip_img).width)
        // The upload fails with the network toast, and the screen then finishes without an OK
        // result.
        assertEquals(app.getString(R.string.remind_network_not_connected), ShadowToast.getTextOfLatestToast())
        assertTrue(clip.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(clip).resultCode)
    }

    @Test
    fun leavingTheClipScreenWithoutASavePathUploadsNothing() {
        val screen = someScreen()
        val picture = File(screen.cacheDir, "meal.jpg")
        FileOutputStream(picture).use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Only the source path is given; no SAVE_PATH extra is set.
        val intent = Intent(screen, FeoClipPictureActivity::class.java).putExtra(FeoClipPictureActivity.PATH, picture.path)
        val clip = Robolectric.buildActivity(FeoClipPictureActivity::class.java, intent).setup().visible().get()
        ShadowLooper.idleMainLooper()
        clip.findViewById<View>(R.id.save).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(clip.isFinishing)
        // No toast at all, so no upload was tried.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertNotEquals(Activity.RESULT_OK, shadowOf(clip).resultCode)
    }
}
