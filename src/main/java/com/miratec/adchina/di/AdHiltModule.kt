/*
 * Supplies the app-wide IFstAdManager to Hilt's singleton component, built as a FstChinaAdManager
 * over TopOn interstitial, reward, app-open and native handlers.
 */
package com.miratec.adchina.di

import com.miratec.adchina.FstChinaAdManager
import com.miratec.adchina.appopen.ToponAdAppOpen
import com.miratec.adchina.interstitial.ToponAdInterstitial
import com.miratec.adchina.native_.ToponAdNative
import com.miratec.adchina.reward.ToponAdReward
import com.miratec.common.ad.IFstAdManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object AdHiltModule {

    @Provides
    @Singleton
    fun provideAdManager(): IFstAdManager {
        // @Singleton means this runs once, so each handler and its state are shared by every
        // injection site.
        val fstChinaAdManager = FstChinaAdManager(
            ToponAdInterstitial(),
            ToponAdReward(),
            ToponAdAppOpen(),
            ToponAdNative()
        )
        return fstChinaAdManager
    }
}
