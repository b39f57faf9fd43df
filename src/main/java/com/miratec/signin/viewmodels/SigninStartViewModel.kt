/*
 * Fetches the app configuration for a user and saves it locally, and separately uploads mobile
 * device info. Both run through progressRequest.requestWithNoProgress, and each has its own key
 * object. The config request sends fixed values for app flag, platform and device type. It also
 * sends package and firmware types, both chosen by the same "debug" MMKV boolean, plus the stored
 * "deviceid".
 */
package com.miratec.signin.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.AppPackageInfo
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.FirmwareInfo
import cn.belvatix.be.model.PlatformType

import com.miratec.base.user.UserRepository
import com.miratec.common.AppConfigManager
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.signin.api.SplashRepository

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SigninStartViewModel
    @Inject
    constructor(
        private val repo: SplashRepository,
        private val userRepository: UserRepository,
    ) : ViewModel() {
        // Each request call is passed its own key object, so the config fetch and the device
        // upload never share one.
        private val configInfo = Any()
        private val uploadDeviceInfo = Any()

        fun getAppConfigurations(
            context: Context,
            userId: Int,
        ) {
            progressRequest.requestWithNoProgress(configInfo, { true }) {
                val configurations =
                    repo.getAppConfigurations(
                        userId,
                        AppFlag.FASTING.value,
                        PlatformType.ANDROID.value,
                        DeviceType.INVALID_DEVICE.value,
                        getPackageType(),
                        getFirmwareInfo(),
                        "",
                        DefaultMMKVManager.INSTANCE.getString("deviceid", ""),
                    )
                // If getAppConfigurations throws, this save line is not reached.
                AppConfigManager.saveAppConfig(context, configurations)
            }
        }

        // This reads the same "debug" flag as getFirmwareInfo, so the package and firmware types
        // always match: true gives DEBUG for both, false gives RELEASE.
        private fun getPackageType(): Int =
            if (DefaultMMKVManager.INSTANCE.getBoolean("debug")) {
                AppPackageInfo.PackageType.DEBUG.value
            } else {
                AppPackageInfo.PackageType.RELEASE.value
            }

        private fun getFirmwareInfo(): Int =
            if (DefaultMMKVManager.INSTANCE.getBoolean("debug")) {
                FirmwareInfo.FirmwareType.DEBUG.value
            } else {
                FirmwareInfo.FirmwareType.RELEASE.value
            }

        fun uploadMobileDeviceInfo() {
            progressRequest.requestWithNoProgress(uploadDeviceInfo) {
                userRepository.uploadMobileDeviceInfo()
            }
        }
    }
