/*
 * Hilt module that binds IPushInterface to JPushManager in the singleton component, so callers
 * inject the interface instead of a concrete push class.
 */
package com.miratec.jpush

import com.miratec.base.push.IPushInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PushModule {
    /**
     * Unscoped: each injection gets its own manager, all of them backed by the one push service.
     */
    @Provides
    fun providePushInterface(): IPushInterface {
        return JPushManager()
    }
}
