/*
 * Binds the two user repository interfaces to their implementations once per application
 * component.
 */
package com.miratec.user.di

import android.content.Context
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.user.UserBindingRepositoryImpl
import com.miratec.user.UserRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object UserRepositoryModule {
    @Singleton
    @Provides
    fun provideUserRepository(@ApplicationContext context: Context): UserRepository {
        return UserRepositoryImpl(context)
    }

    @Singleton
    @Provides
    fun provideUserBindingRepository(userRepository: UserRepository): UserBindingRepository {
        return UserBindingRepositoryImpl(userRepository)
    }
}
