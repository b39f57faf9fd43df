/*
 * Hilt module that supplies a single InsightsRepository for the whole app. It is built with the
 * application context, so this long-lived instance holds no activity-bound context.
 */
package com.miratec.fasting.insights.network

import android.content.Context
import com.miratec.base.user.UserRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class InsightsRepositoryModule {

    @Provides
    @Singleton
    fun provideInsightsRepository(
        @ApplicationContext context: Context,
        userRepository: UserRepository

    ): InsightsRepository {
        return InsightsRepository(context, userRepository)
    }
}
