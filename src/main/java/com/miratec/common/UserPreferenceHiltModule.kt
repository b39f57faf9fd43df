/*
 * Hilt module that binds UserPreferenceManager to one app-wide UserPreferenceManagerImpl, built
 * from the user repository and the user preference DAO, so every injection site shares that
 * instance.
 */
package com.miratec.common

import com.miratec.base.user.UserRepository
import com.miratec.database.dao.UserPreferenceDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserPreferenceHiltModule {

    @Provides
    @Singleton
    fun provideUserPreferenceManager(
        userRepository: UserRepository,
        uspDao: UserPreferenceDao
    ): UserPreferenceManager {
        return UserPreferenceManagerImpl(userRepository, uspDao)
    }

}
