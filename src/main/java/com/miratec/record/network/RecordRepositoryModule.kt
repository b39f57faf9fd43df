/*
 * Hilt module that binds one RecordRepository for the whole app, built from the application
 * context and the injected UserRepository.
 */
package com.miratec.record.network

import android.content.Context
import com.miratec.base.user.UserRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RecordRepositoryModule {

    @Provides
    @Singleton
    fun provideMeRepository(
        @ApplicationContext context: Context,
        userRepository: UserRepository
    ): RecordRepository {
        // The singleton keeps this context for the app's lifetime, which is why the application
        // context is injected.
        return RecordRepository(context, userRepository)
    }
}
