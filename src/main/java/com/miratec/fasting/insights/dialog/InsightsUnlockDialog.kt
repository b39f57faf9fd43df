/*
 * Dialog fragment that reads its arguments and places the content built by
 * InsightsUnlockDialogContent inside a white ConstraintLayout with 15dp rounded corners. Its width
 * is set from the screen width. Hilt injects the ad manager into the fragment, and the dialog
 * itself is handed to the content along with the callback, so the content can reach that field.
 */
package com.miratec.fasting.insights.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.miratec.base.theme.fastingColor
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.dialog.ComposeBaseDialogFragment
import com.miratec.common.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks how a locked course is opened. Arguments: "url" (course image), "title" and "content"
 * (true when a reward ad is loaded, which adds the ad option). The callback gets 1 for the
 * subscription and 2 for the reward ad; the dialog closes itself after either.
 */
@AndroidEntryPoint(ComposeBaseDialogFragment::class)
class InsightsUnlockDialog : Hilt_InsightsUnlockDialog<Int>() {

    /**
     * Provided by Hilt when the fragment attaches. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fstAdManager: IFstAdManager

    /**
     * The screen width comes from this context, while the margin uses the system density. For
     * example, 1080px at density 3 gives 1080 - 180 = 900px.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // Screen width minus 60dp of total side margin.
        params.width = ScreenUtils.getDisplayScreenWidth(context) -
                (60 * Resources.getSystem().displayMetrics.density).toInt()
    }

    @Composable
    override fun loadPageContent(argument: Bundle?, callback: (Int) -> Unit) {
        val imageUri = argument?.getString("url") ?: ""
        val title = argument?.getString("title") ?: ""
        // Without a Bundle, the image and title are empty and the ad option is not offered.
        val showAd = argument?.getBoolean("content") ?: false
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = fastingColor.white, shape = RoundedCornerShape(15.dp))
                .padding(bottom = 25.dp)
        ) {
            // The call returns a function that is invoked right away inside this ConstraintLayout
            // scope. It receives an empty lambda, the three values read above, the dialog and the
            // callback.
            InsightsUnlockDialogContent(
                this, {}, imageUri, title, showAd, this@InsightsUnlockDialog, callback
            )()
        }
    }
}
