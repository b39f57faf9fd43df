/*
 * Registers a Hilt module in the singleton component that builds one SplashRepository from the
 * application context and hands that same instance to every injection point.
 */
package com.miratec.signin.di

import android.content.Context
import com.miratec.signin.api.SplashRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SplashProvider {

    @Provides
    @Singleton
    fun provideSplashRepository(
        @ApplicationContext context:Context
    ): SplashRepository {
        return SplashRepository(context = context)
    }

}
