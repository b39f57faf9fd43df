/*
 * Binds TimerRepository for Hilt injection across the application.
 */
package com.miratec.timer.api

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TimerModule {

    /**
     * This binding has no scope annotation, so each injection point gets a new TimerRepositoryImpl
     * with its own lazily built API.
     */
    @Provides
    fun providerTimerRepository(@ApplicationContext context: Context): TimerRepository {
        return TimerRepositoryImpl(context)
    }

}
