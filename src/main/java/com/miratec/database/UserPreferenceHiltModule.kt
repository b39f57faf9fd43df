/*
 * Provides a single Singleton-scoped UserPreferenceManager, built as UserPreferenceManagerImpl
 * from the user repository and the preference DAO.
 */
package com.miratec.database

import com.miratec.base.user.UserRepository
import com.miratec.database.dao.UserPreferenceDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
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
