package com.miratec.fcm

import com.miratec.base.push.PushInterface
import dagger.Module
import dagger.Provides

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
