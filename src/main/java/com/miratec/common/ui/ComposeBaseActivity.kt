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

open class ComposeBaseActivity : AppCompatActivity(), IBaseView, ScreenAutoTracker {

    protected val TAG = javaClass.simpleName

    private var resourceWapper: ResourceWrapper? = null
    private val createLifecycle: MiratecActivityLifeCycle by lazy { MiratecActivityLifeCycle() }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // The wrapper needs the base context's resources, so it can't be built before
        // super.attachBaseContext. Any getResources call earlier than this falls back to the
        // unwrapped resources.
        resourceWapper = ResourceWrapper(super.getResources())
    }

    override fun getResources(): Resources {
        return resourceWapper ?: super.getResources()
    }

    /**
     * Screen tracking waits for onPostCreate so that onCreate has finished building the content.
     * Subclasses opt out by overriding autoTrackScreen.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (autoTrackScreen()) {
            trackViewScreen()
        }
    }

    protected open fun autoTrackScreen(): Boolean {
        return true
    }

    private var customActivityLabel: String? = null

    open fun getPageName(): String? {
        return customActivityLabel ?: LabelConvert.getInstance()
            .convert(this, componentName)
    }

    open fun trackViewScreen(label: String? = null) {
        // Passing no label clears an earlier custom label, so getPageName goes back to the label
        // derived from the component name.
        customActivityLabel = label
        // Runs from onPostCreate, after setContent in onCreate, so android.R.id.content already
        // holds the composed view when properties are attached below.
        SensorsDataAPI.sharedInstance().trackViewScreen(this)
        SensorsDataManager.getInstance().setViewProperties(
            findViewById<ViewGroup>(android.R.id.content),
            getPageName()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doOnContentView()
        setContent {
            FastingTheme {
                ImmersePage(
                    getStatusBarColor(),
                    getNavigationBarColor(),
                    background = { getBackground() },
                    foreground = { getForeground() },
                    fixTitleBar = {
                        getFixTitleBar()
                    },
                    scrollContent = {
                        loadPageContent()
                    })
            }
        }
        // setContent only composes on a later frame, so initArgument still runs before any get* or
        // loadPageContent override is first called.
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
        // Only this exact request code and result code pair triggers a reload; any other result is
        // left to the superclass.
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
        return Color.Transparent
    }

    @Composable
    open fun getNavigationBarColor(): Color {
        return fastingColor.normalBackgroundColor
    }

    @Composable
    open fun getFixTitleBar() {
        TitleBar(onBack = { finish() }) {}
    }

    @Composable
    open fun loadPageContent() {

    }

    override fun isActive(): Boolean {
        // A finishing activity counts as inactive even before onDestroy.
        return !this.isFinishing && !this.isDestroyed
    }

    override fun isViewVisible(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    open fun initArgument(intent: Intent?) {}

    override fun getScreenName(): String {
        return javaClass.name
    }

    override fun getScreenUrl(): String {
        // The tracker's screen URL must be non-null, so a missing page name becomes an empty
        // string.
        return getPageName() ?: ""
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        // Both properties take the same page name. A null name makes put remove the key, so
        // neither key is sent.
        properties.put("\$screen_name", getPageName())
        properties.put("\$title", getPageName())
        return properties
    }

}
