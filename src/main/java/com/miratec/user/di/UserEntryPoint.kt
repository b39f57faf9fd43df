/*
 * Lets code outside constructor injection pull the singleton UserRepository and
 * UserBindingRepository out of the Hilt singleton component.
 */
package com.miratec.user.di

import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserEntryPoint {
    fun getRepo(): UserRepository
    fun getUserBinding(): UserBindingRepository
}
