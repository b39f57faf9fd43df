package com.miratec.fcm

import com.miratec.base.push.PushInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

// The overseas push module; the China graph installs com.miratec.jpush.PushModule instead.
@DisableInstallInCheck
@Module
object PushModule {
    /**
     * Each injection gets a new FCMManager instance, because no scope is applied.
     */
    @Provides
    fun providePushInterface(): PushInterface {
        return FCMManager()
    }
}
