/*
 * Registers a callback through addOnCreateCallback on the BaseApplication instance, and that
 * callback starts billing through PrimeModule's repository. create returns a fixed label string,
 * and no other startup initializers are declared as dependencies.
 */
package com.miratec.prime.init

import android.content.Context

import androidx.startup.Initializer

import com.miratec.base.BaseApplication
import com.miratec.base.Callback
import com.miratec.prime.repository.PrimeModule

class PrimeInitializer : Initializer<String> {
    override fun create(context: Context): String {
        BaseApplication.instance.addOnCreateCallback(object : Callback<BaseApplication> {
            override fun call(obj: BaseApplication) {
                PrimeModule.getPrimeRepository().initBilling()
            }
        })
        return "PrimeInitializer"
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
