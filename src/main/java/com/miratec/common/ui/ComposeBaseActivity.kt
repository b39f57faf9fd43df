/*
 * Hosts a Compose page in an edge-to-edge layout and reports screen views to Sensors Analytics.
 * onCreate sets content once: FastingTheme wraps ImmersePage, which stacks a background slot, a
 * column (status-bar spacer, fixed title bar, weighted page content, navigation-bar spacer) and a
 * foreground slot. Subclasses fill these slots by overriding the open composable getters, and read
 * the launching intent through initArgument. After creation, onPostCreate tracks the screen unless
 * autoTrackScreen returns false. The tracked page name is either a label passed to trackViewScreen
 * or one converted from the component name.
 */
package com.miratec.common.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import com.miratec.base.ResourceWrapper
import com.miratec.base.theme.FastingTheme
import com.miratec.base.theme.fastingColor
import com.miratec.common.util.ThemeManager
import com.miratec.sensor.SensorsDataManager
import com.miratec.sensor.convert.LabelConvert
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.miratec.common.R

open class ComposeBaseActivity : AppCompatActivity(), IBaseView, ScreenAutoTracker {

    protected val TAG = javaClass.simpleName

    /**
     * Stays null until attachBaseContext runs; until then getResources falls back to the platform
     * resources.
     */
    private var resourceWapper: ResourceWrapper? = null
    /**
     * Lazy, so one instance is created on first use in onCreate and the same instance receives
     * onDestroy.
     */
    private val createLifecycle: MiratecActivityLifeCycle by lazy { MiratecActivityLifeCycle() }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Wraps super.getResources() so the wrapper holds the platform resources rather than going
        // through this class's override.
        resourceWapper = ResourceWrapper(super.getResources())
    }

    override fun getResources(): Resources {
        return resourceWapper ?: super.getResources()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has set content, so trackViewScreen can find the content view.
        if (autoTrackScreen()) {
            trackViewScreen()
        }
    }

    protected open fun autoTrackScreen(): Boolean {
        return true
    }

    /**
     * Written only by trackViewScreen; while null, getPageName falls back to LabelConvert.
     */
    private var customActivityLabel: String? = null

    open fun getPageName(): String? {
        return customActivityLabel ?: LabelConvert.getInstance()
            .convert(this, componentName)
    }

    open fun trackViewScreen(label: String? = null) {
        // Assigned before tracking, so getPageName (read by getScreenUrl, getTrackProperties and
        // setViewProperties) sees the new label. Calling with no argument resets it to null and
        // restores the converted name.
        customActivityLabel = label
        SensorsDataAPI.sharedInstance().trackViewScreen(this)
        SensorsDataManager.getInstance().setViewProperties(
            findViewById<ViewGroup>(android.R.id.content),
            getPageName()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent is called.
        doOnContentView()
        setContent {
            FastingTheme {
                ImmersePage(
                    getStatusBarColor(),
                    getNavigationBarColor(),
                    backgroundContent = { getBackground() },
                    foregroundContent = { getForeground() },
                    fixTitleBar = {
                        getFixTitleBar()
                    },
                    content = {
                        loadPageContent()
                    })
            }
        }
        // initArgument runs after setContent has been called, with the launching intent.
        initArgument(intent)
        createLifecycle.onCreate(this, savedInstanceState)
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ThemeManager.adaptiveDarkTheme(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        createLifecycle.onDestroy(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the pair 7777 request and 8888 result triggers requestNetData; any other result
        // passes through super only.
        if (requestCode == 7777 && resultCode == 8888) {
            requestNetData()
        }
    }

    @Composable
    open fun getForeground() {

    }

    @Composable
    open fun getBackground() {

    }

    @Composable
    open fun getStatusBarColor(): Color {
        // Transparent by default, so background content can show under the status bar.
        return Color.Transparent
    }

    @Composable
    open fun getNavigationBarColor(): Color {
        // The navigation bar takes the theme's normal background color unless a subclass overrides
        // it.
        return fastingColor.normalBackgroundColor
    }

    @Composable
    open fun getFixTitleBar() {
        // Default title bar: the back icon finishes the activity and the title slot is left empty.
        TitleBar(backPress = { finish() }) {}
    }

    @Composable
    open fun loadPageContent() {

    }

    override fun isActive(): Boolean {
        // False once the activity is finishing or destroyed.
        return !this.isFinishing && !this.isDestroyed
    }

    override fun isViewVisible(): Boolean {
        // True from STARTED through RESUMED; false again after onStop.
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    open fun initArgument(intent: Intent?) {}

    override fun getScreenName(): String {
        // Uses the full class name, unlike getScreenUrl, which uses the page name.
        return javaClass.name
    }

    override fun getScreenUrl(): String {
        // Falls back to an empty string when no page name is available.
        return getPageName() ?: ""
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        // Both keys use the same page name. If it is null, JSONObject.put removes the key, so the
        // returned object can be empty.
        properties.put("\$screen_name", getPageName())
        properties.put("\$title", getPageName())
        return properties
    }

}

@Composable
fun ImmersePage(
    statusBarColor: Color = Color.Transparent,
    navigationBarColor: Color = Color.Transparent,
    backgroundContent: @Composable (() -> Unit)? = null,
    foregroundContent: @Composable (() -> Unit)? = null,
    fixTitleBar: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Dark icons are requested only when the system is not in dark theme, keeping icons readable
    // on light bars.
    rememberSystemUiController().let {
        it.setStatusBarColor(statusBarColor, !isSystemInDarkTheme())
        it.setNavigationBarColor(navigationBarColor, !isSystemInDarkTheme())
    }
    // Box draws its children in order: the background first, the page column over it, and the
    // foreground on top.
    Box(contentAlignment = Alignment.TopStart) {
        backgroundContent?.invoke()
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 留出状态栏高度
            Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            // 固定标题栏
            fixTitleBar?.invoke()
            // weight(1f) gives content the height left between the title bar and the
            // navigation-bar spacer.
            Column(
                Modifier.weight(1f)
            ) {
                content.invoke()
            }
            // 留出底部navigationBar高度
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
        foregroundContent?.invoke()
    }
}

@Composable
fun TitleBar(
    color: Color = Color.Transparent,
    backIcon: @Composable () -> Painter = { painterResource(R.drawable.ic_nav_icon_back_default) },
    backPress: (() -> Unit)? = null,
    titleContent: @Composable (() -> Unit)? = null,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(color)
            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {
        // The title box spans the whole bar between both parent edges. This centers the title on
        // the full width, independent of the back icon's size.
        val (backRef, titleRef) = createRefs()
        Icon(
            painter = backIcon.invoke(),
            contentDescription = "back",
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { backPress?.invoke() }
                )
                .padding(6.dp)
                .constrainAs(backRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            tint = if (isSystemInDarkTheme()) Color.White else Color.Black
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            contentAlignment = Alignment.Center
        ) {
            titleContent?.invoke()
        }
    }

}
