/*
 * Routes a tapped notification to the right screen. On first entry it starts three SDK
 * initializers and marks the app as started. A signed-in user then goes to the main screen or to
 * the notification's link, and anyone else to the privacy-agreement start screen. The link's path
 * picks the destination, and its query parameters travel along as string arguments. A path other
 * than the main screen opens the main screen first and then that path. The activity finishes right
 * after routing.
 */
package com.miratec.common.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.startup.AppInitializer

import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.BaseApplication
import com.miratec.base.user.UserRepository
import com.miratec.common.AdjustInitializer
import com.miratec.common.BuglyInitializer
import com.miratec.common.SensorsInitializer
import com.miratec.common.databinding.ActivityNotificationHandleBinding
import com.miratec.common.ext.go
import com.miratec.common.ui.BaseActivity
import com.miratec.common.util.makeArgs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class NotificationHandleActivity : Hilt_NotificationHandleActivity<ActivityNotificationHandleBinding>() {

    companion object{
        const val NOTIFICATION_LINK = "notificationLink"
    }

    @Inject
    lateinit var userRepository: UserRepository

    override fun initArgument(intent: Intent?) {

        // Setting appStart after initSDK keeps later taps from running the initializers again
        // while the flag stays true.
        if (!BaseApplication.instance.appStart) {
            initSDK()
            BaseApplication.instance.appStart = true
        }

        // A user id above zero counts as signed in; zero or a negative id sends the user to the
        // agreement screen.
        if (userRepository.getUserId() > 0){
            val linksParams = intent?.getStringExtra(NOTIFICATION_LINK)
            if (linksParams.isNullOrEmpty()) {
                go("/app/MainActivity")
            } else {
                val uri = Uri.parse(linksParams)
                val path = uri.path
                val queryNames = uri.queryParameterNames
                // A link that parses with no path navigates nowhere, and the activity just
                // finishes.
                if (path != null) {
                    // copy every query parameter of the link into the target arguments
                    val args = Bundle().makeArgs {
                        queryNames.forEach { key ->
                            putString(key, uri.getQueryParameter(key))
                        }
                    }
                    if (path == "/app/MainActivity") {
                        ARouter.getInstance()
                            .build(path)
                            .with(args)
                            .navigation()
                    } else {
                        // For a link like "/x/Detail?id=5", MainActivity is opened with the
                        // argument id="5", then go opens "/x/Detail".
                        ARouter.getInstance()
                            .build("/app/MainActivity")
                            .with(args)
                            .navigation()
                        go(path)
                    }
                }
            }
        } else {
            go("/signin/PrivateAgreementStartActivity")
        }
        // finish runs on every branch, so the activity never stays on screen.
        finish()
    }

    /**
     * 初始化其他SDK
     */
    private fun initSDK(){
        AppInitializer.getInstance(BaseApplication.instance).initializeComponent(BuglyInitializer::class.java)
        AppInitializer.getInstance(BaseApplication.instance).initializeComponent(SensorsInitializer::class.java)
        AppInitializer.getInstance(BaseApplication.instance).initializeComponent(AdjustInitializer::class.java)
    }
}
