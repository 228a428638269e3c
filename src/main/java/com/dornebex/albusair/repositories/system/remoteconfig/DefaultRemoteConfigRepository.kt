/*
 * Reads feature settings from AppConfig. Each FeatureFlagKey is turned into its remote key string,
 * and the stored entry is requested as a RemoteConfigSettingValue through a Gson type token. When
 * nothing comes back, the setting's own default is returned.
 */
package com.dornebex.albusair.repositories.system.remoteconfig

import com.dornebex.albusair.data.config.AppConfig
import com.dornebex.albusair.domain.feature.FeatureFlag.FeatureFlagKey
import com.google.gson.reflect.TypeToken

class DefaultRemoteConfigRepository(private val remoteConfig: AppConfig) : RemoteConfigRepository {
    /**
     * The when has no else branch, so this switch only compiles while it covers every
     * FeatureFlagKey constant; a new key needs its string added here.
     */
    private fun getKey(key: FeatureFlagKey): String {
        return when (key) {
            FeatureFlagKey.IDOMED -> "feature_idomed"
            FeatureFlagKey.HOST_OVERRIDE -> "feature_host_override"
            FeatureFlagKey.PRESCRIPTION_IPA -> "feature_prescription_ipa"
            FeatureFlagKey.READER_RALLENO -> "feature_reader_ralleno"
            FeatureFlagKey.READER_SECURE -> "feature_reader_securisation"
        }
    }

    /**
     * When getValue returns null, setting.defaultValue is used, for example OFF for
     * IDOMED_CONFIG_SETTING.
     */
    override fun get(setting: RemoteConfigSetting): RemoteConfigSettingValue = remoteConfig.getValue<RemoteConfigSettingValue>(
        getKey(setting.key), object : TypeToken<RemoteConfigSettingValue>() {}.type
    ) ?: setting.defaultValue
}
