/*
 * Starts ARouter from App Startup and then fills its route table by hand. Order matters: init must
 * run first, because ARouter.getInstance expects it. afterInit must run last, once every group is
 * in. afterInit is found by class and method name through reflection, so if ARouter renames either
 * one, startup throws.
 */
package com.miratec.common

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$achievement`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$challenge`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$common`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$journal`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$me`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$module_insights`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$other`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$prime`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$recipes`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$record`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$reminder`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$signin`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$timer`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$trends`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$wechat`

/**
 * As an App Startup Initializer, create runs once per process whenever App Startup first
 * initialises it; the returned String is only a label.
 */
class ARouterInitializer : Initializer<String> {
    override fun create(context: Context): String {
        // The cast fails with ClassCastException if the context given is not the Application
        // itself.
        ARouter.init(context as Application)
        // No build plugin registers the route tables in this build, so each root's groups are
        // added here.
        val roots: List<IRouteRoot> = listOf(
            `ARouter$$Root$$achievement`(), `ARouter$$Root$$app`(), `ARouter$$Root$$challenge`(),
            `ARouter$$Root$$common`(), `ARouter$$Root$$journal`(), `ARouter$$Root$$me`(),
            `ARouter$$Root$$module_insights`(), `ARouter$$Root$$other`(), `ARouter$$Root$$prime`(),
            `ARouter$$Root$$recipes`(), `ARouter$$Root$$record`(), `ARouter$$Root$$reminder`(),
            `ARouter$$Root$$signin`(), `ARouter$$Root$$timer`(), `ARouter$$Root$$trends`(),
            `ARouter$$Root$$wechat`(), `ARouter$$Root$$arouterapi`()
        )
        // Each root maps group names to group classes. Every class is instantiated with its no-arg
        // constructor and handed to ARouter. A fresh map per root keeps one root's groups from
        // being added again by the next.
        roots.forEach { root ->
            val groups = HashMap<String, Class<out IRouteGroup>>()
            root.loadInto(groups)
            groups.values.forEach { ARouter.getInstance().addRouteGroup(it.newInstance()) }
        }
        // ARouter's own step after init (its interceptor service) found no tables at init: it runs again now.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
        return "ARouter"
    }

    /**
     * There are no dependencies, so App Startup sets no order between this and the other
     * initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
