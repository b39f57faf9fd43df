package com.miratec.user.di

import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository

/**
 * Hilt entry point that lets code outside injection reach the singleton user repositories.
 */
interface UserEntryPoint {
    fun getRepo(): UserRepository
    fun getUserBinding(): UserBindingRepository
}
