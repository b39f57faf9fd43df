/*
 * Generic activity base that inflates its ViewBinding by reflection on the subclass's type
 * argument, serves resources through a ResourceWrapper, and reports page views to Sensors Data.
 * onCreate runs doOnContentView, then inflation, then initArgument, then the lifecycle hook; if
 * inflation fails the activity finishes and the later steps are skipped. getPageName feeds the
 * screen tracking, getScreenUrl and getTrackProperties. It prefers a label passed to
 * trackViewScreen and otherwise uses the LabelConvert result for the component.
 */
package com.miratec.common.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

import com.miratec.base.ResourceWrapper
import com.miratec.common.util.ScreenUtils
import com.miratec.common.util.ThemeManager
import com.miratec.sensor.SensorsDataManager
import com.miratec.sensor.convert.LabelConvert
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import kotlin.reflect.KClass
import kotlin.reflect.full.staticFunctions
import kotlin.reflect.full.superclasses

import org.json.JSONException
import org.json.JSONObject

open class BaseActivity<T : ViewBinding> : AppCompatActivity(), IBaseView, ScreenAutoTracker {
    /**
     * javaClass is the runtime class, so the tag names the concrete subclass.
     */
    protected val TAG: String = javaClass.simpleName
    /**
     * Null until attachBaseContext runs; getResources falls back to super until then.
     */
    private var resourceWapper: ResourceWrapper? = null

    /**
     * Assigned only in findRightActivity; reading it before bindView succeeds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        protected set

    //注册用的
    private val createLifecycle: MiratecActivityLifeCycle by lazy { MiratecActivityLifeCycle() }
    private var customActivityLabel: String? = null

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // super.getResources() is used so the wrapper wraps the base resources rather than this
        // override.
        resourceWapper = ResourceWrapper(super.getResources())
    }

    override fun getResources(): Resources {
        return resourceWapper ?: super.getResources()
    }

    /**
     * 页面加载完成
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // 页面自动埋点
        if (autoTrackScreen()) {
            // Runs after onCreate, so the content view that trackViewScreen reads is already set.
            trackViewScreen()
        }
    }

    open fun getPageName(): String? {
        return customActivityLabel ?: LabelConvert.getInstance().convert(this, this.componentName)
    }

    open fun trackViewScreen(label: String? = null) {
        // Passing null clears an earlier custom label, so getPageName falls back to LabelConvert.
        customActivityLabel = label

        SensorsDataAPI.sharedInstance().trackViewScreen(this)
        SensorsDataManager.getInstance()
            .setViewProperties(findViewById<View>(android.R.id.content) as ViewGroup, getPageName())
    }

    open fun initArgument(intent: Intent?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding is inflated.
        doOnContentView()
        // A false result means finish() was already called, so arguments and the lifecycle hook
        // are skipped.
        if (!bindView()) return
        initArgument(intent)

        createLifecycle.onCreate(this, savedInstanceState)
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ThemeManager.adaptiveDarkTheme(this)
    }

    protected fun rootViewAddPadding() {
        val rootView = binding.root
        viewAddStatusBarPadding(rootView)
    }


    /**
     * 为view添加状态栏高度
     */
    fun viewAddStatusBarPadding(view: View) {
        // Adds to the existing top padding, so repeated calls stack. For example, paddingTop 8
        // with a status bar of 24 gives 32, and a second call gives 56.
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + ScreenUtils.getStatusBarHeight(view.context),
            view.paddingRight,
            view.paddingBottom
        )
    }

    /**
     * 所有的inflate()方法都是静态方法，无法通过范型调用，
     * 因此通过反射找到 ViewBinding 的 inflate() 来创建 binding
     */
    private fun bindView(): Boolean {
        // Any reflection failure is printed, and the activity finishes instead of crashing.
        return try {
            findRightActivity(this::class)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
            false
        }
    }

    /**
     * For MainActivity : BaseActivity<ActivityMainBinding>, the first supertype carries
     * ActivityMainBinding. For Sub : MainActivity(), the first supertype has no arguments, so the
     * search moves up to MainActivity.
     */
    private fun findRightActivity(superClass: KClass<*>) {
        superClass.supertypes[0].arguments.apply {
            if (isEmpty()) {
                findRightActivity(superClass.superclasses[0])
                return
            }
            // A star projection has a null type, so the !! throws, and bindView catches it.
            val bindType = superClass.supertypes[0].arguments[0].type!!
            val cls = bindType.classifier as KClass<*>
            // Picks the static inflate(LayoutInflater) overload; first throws
            // NoSuchElementException if the class has none.
            val any = cls.staticFunctions.first { it.name == "inflate" && it.parameters.size == 1 }
            binding = any.call(layoutInflater) as T
            setContentView(binding.root)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        createLifecycle.onDestroy(this)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 7777 together with result code 8888 triggers requestNetData; every
        // other result is ignored here.
        if (requestCode == 7777) {
            if (resultCode == 8888) {
                requestNetData()
            }
        }
    }

    fun getActivity(): BaseActivity<T> {
        return this
    }

    override fun isActive(): Boolean {
        // True only while the activity is neither finishing nor destroyed.
        return !isFinishing && !isDestroyed
    }

    override fun isViewVisible(): Boolean {
        // True from STARTED onward, which covers STARTED and RESUMED.
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    override fun getScreenName(): String {
        return javaClass.name
    }

    override fun getScreenUrl(): String {
        return this.getPageName() ?: ""
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        // Both properties carry the same page name.
        properties.put("\$screen_name", getPageName())
        properties.put("\$title", getPageName())
        return properties
    }

    protected open fun autoTrackScreen(): Boolean {
        // Subclasses return false to skip the automatic tracking in onPostCreate and call
        // trackViewScreen themselves, for example with a custom label.
        return true
    }
}
