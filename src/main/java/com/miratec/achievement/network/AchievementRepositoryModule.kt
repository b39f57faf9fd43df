/*
 * Gives Hilt one app-wide AchievementRepository, built with the application context so the
 * repository never holds an Activity.
 */
package com.miratec.achievement.network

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
class AchievementRepositoryModule {

    @Provides
    @Singleton
    fun provideMeRepository(
        @ApplicationContext context: Context,
        userRepository: UserRepository,
    ): AchievementRepository {
        return AchievementRepository(context, userRepository)
    }
}
