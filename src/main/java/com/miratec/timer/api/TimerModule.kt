package com.miratec.timer.api

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Hilt module; each injection builds a new TimerRepositoryImpl because the provider has no scope.
 */
@Module
class TimerModule {

    @Provides
    fun providerTimerRepository(@ApplicationContext context: Context): TimerRepository {
        return TimerRepositoryImpl(context)
    }

}
