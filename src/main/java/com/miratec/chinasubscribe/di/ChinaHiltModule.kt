/*
 * Hilt bindings for the app-wide singleton graph: IBilling is served by one shared AliBillingImpl
 * built from the application context and the user repository.
 */
package com.miratec.chinasubscribe.di

import android.content.Context
import com.miratec.base.platform.IPlatformRepository
import com.miratec.base.user.UserRepository
import com.miratec.chinasubscribe.AliBillingImpl
import com.miratec.primebase.inter.IBilling
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ChinaHiltModule {
    @Provides
    @Singleton
    fun provideAliBilling(
        @ApplicationContext context: Context,
        userRepository: UserRepository
    ): IBilling {
        return AliBillingImpl(context, userRepository)
    }

    /**
     * Unscoped and always returns null, so every injection site of IPlatformRepository must handle
     * its absence.
     */
    @Provides
    fun provideChinaServer(
    ): IPlatformRepository? {
        return null
    }
}
