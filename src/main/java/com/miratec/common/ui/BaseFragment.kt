/*
 * Base class for fragments that show a ViewBinding and report screen views to Sensors Data
 * analytics. onCreateView builds the binding by reflection from the subclass's type argument.
 * onViewCreated then hands arguments to initArgument, notifies the lazily created lifecycle helper
 * and tells the tracker the view exists. The lifecycle overrides forward resume, pause, hidden and
 * visible-hint changes to FragmentTrackHelper. The ScreenAutoTracker methods all derive screen
 * name, URL and title from the runtime class name.
 */
package com.miratec.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.miratec.common.util.ScreenUtils
import com.miratec.sensor.SensorsDataManager
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KClass
import kotlin.reflect.full.staticFunctions

open class BaseFragment<T : ViewBinding> : Fragment(), IBaseView,
    ScreenAutoTracker {

    val TAG: String = javaClass.simpleName
    private val createLifecycle by lazy {
        MiratecFragmentLifecycle()
    }

    lateinit var binding: T
        protected set

    private var savedInstanceState: Bundle? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            // Inflate the binding through the static inflate(LayoutInflater) of the generic binding type
            val type = this::class.supertypes[0].arguments[0].type!!
            // Matching a single parameter selects inflate(LayoutInflater), not the three-argument
            // overload, so the root is inflated without a parent container.
            val method = (type.classifier as KClass<*>).staticFunctions.first {
                it.name == "inflate" && it.parameters.size == 1
            }
            @Suppress("UNCHECKED_CAST")
            binding = method.call(layoutInflater) as T
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.savedInstanceState = savedInstanceState
        // Runs before the lifecycle helper's callback, so subclasses have stored their argument
        // values by the time onFragmentCreated fires.
        initArgument(arguments)
        createLifecycle.onFragmentCreated(this, savedInstanceState)

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAPI.sharedInstance().trackViewScreen(this)
        // requireActivity throws if the fragment is detached; the activity's content container is
        // tagged with this fragment's screen name.
        SensorsDataManager.getInstance().setViewProperties(requireActivity().findViewById(android.R.id.content) as ViewGroup,getScreenName())
        FragmentTrackHelper.trackFragmentResume(this)
    }

    open fun initArgument(arguments: Bundle?) {}

    protected fun rootViewAddPadding() {
        viewAddStatusBarPadding(binding.root)
    }

    /**
     * Adds to the existing top padding rather than replacing it: top 8px with a 24px status bar
     * becomes 32px. A second call adds the height again.
     */
    protected fun viewAddStatusBarPadding(view: View) {
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + ScreenUtils.getStatusBarHeight(view.context),
            view.paddingRight,
            view.paddingBottom
        )
    }

    /**
     * Fully qualified runtime class name; getScreenUrl and both tracked properties reuse it.
     */
    override fun getScreenName(): String = javaClass.name

    /**
     * True in CREATED, STARTED and RESUMED; isViewVisible is true only in RESUMED.
     */
    override fun isActive() = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    override fun isViewVisible() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    override fun getScreenUrl(): String {
        return getScreenName()
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        // The escaped dollar gives the literal keys $screen_name and $title, the tracker's preset
        // property names.
        properties.put("\$screen_name", getScreenName())
        properties.put("\$title", getScreenName())
        return properties
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
