/*
 * Hilt module that builds one MeRepository for the whole app from the application context and
 * UserRepository.
 */
package com.miratec.me.network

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
class MeRepositoryModule {
    @Singleton
    @Provides
    fun provideMeRepository(@ApplicationContext context: Context,
                            userRepository: UserRepository,): MeRepository {
        return MeRepository(context, userRepository)
    }
}
