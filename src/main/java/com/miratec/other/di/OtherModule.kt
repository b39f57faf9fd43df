/*
 * Binds OtherRepository as one app-wide singleton, built from the application context.
 */
package com.miratec.other.di

import android.content.Context

import com.miratec.other.api.OtherRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class OtherModule {
    @Singleton
    @Provides
    fun provideOtherRepository(@ApplicationContext context: Context) = OtherRepository(context)
}
