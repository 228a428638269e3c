/*
 * Pairs a feature flag key with the value to use when remote config supplies none. The companion
 * predefines one setting for each of the five flag keys, so callers can pass one of these
 * constants to RemoteConfigRepository.get.
 */
package com.dornebex.albusair.repositories.system.remoteconfig

import com.dornebex.albusair.domain.feature.FeatureFlag.FeatureFlagKey
import org.koin.core.component.KoinComponent

/**
 * The key selects the remote entry through the repository's key mapping, and defaultValue is
 * returned only when that lookup yields null.
 */
data class RemoteConfigSetting(val key: FeatureFlagKey, val defaultValue: RemoteConfigSettingValue) {
    companion object : KoinComponent {
        /**
         * Every predefined setting defaults to OFF with an empty params list, so each feature
         * stays disabled until a remote value turns it on.
         */
        val IDOMED_CONFIG_SETTING = RemoteConfigSetting(FeatureFlagKey.IDOMED, RemoteConfigSettingValue(RemoteConfigSettingValue.FeatureActivateState.OFF))
        val HOST_OVERRIDE_CONFIG_SETTING = RemoteConfigSetting(FeatureFlagKey.HOST_OVERRIDE, RemoteConfigSettingValue(RemoteConfigSettingValue.FeatureActivateState.OFF))
        val PRESCRIPTION_IPA_CONFIG_SETTING = RemoteConfigSetting(FeatureFlagKey.PRESCRIPTION_IPA, RemoteConfigSettingValue(RemoteConfigSettingValue.FeatureActivateState.OFF))
        val READER_RALLENO_CONFIG_SETTING = RemoteConfigSetting(FeatureFlagKey.READER_RALLENO, RemoteConfigSettingValue(RemoteConfigSettingValue.FeatureActivateState.OFF))
        val READER_SECURE_CONFIG_SETTING = RemoteConfigSetting(FeatureFlagKey.READER_SECURE, RemoteConfigSettingValue(RemoteConfigSettingValue.FeatureActivateState.OFF))
    }
}
