/*
 * Fetches the user repositories by asking Hilt for UserEntryPoint on the application context of
 * BaseApplication.instance. Each call repeats that lookup, but the results are the
 * singleton-scoped instances that UserRepositoryModule provides, so repeated calls return the same
 * objects.
 */
package com.miratec.user.di

import android.content.Context
import com.miratec.base.BaseApplication
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import dagger.hilt.android.EntryPointAccessors

object UserProviderHelper {
    fun getUserRepo(): UserRepository {
        val appContext: Context = BaseApplication.instance.applicationContext
        val entryPoint: UserEntryPoint =
            EntryPointAccessors.fromApplication(appContext, UserEntryPoint::class.java)
        return entryPoint.getRepo()
    }

    fun userBinding(): UserBindingRepository {
        val appContext: Context = BaseApplication.instance.applicationContext
        val entryPoint: UserEntryPoint =
            EntryPointAccessors.fromApplication(appContext, UserEntryPoint::class.java)
        return entryPoint.getUserBinding()
    }
}
