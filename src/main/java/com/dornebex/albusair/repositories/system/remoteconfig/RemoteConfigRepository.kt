/*
 * Contract for resolving a setting to its value; DefaultRemoteConfigRepository implements it.
 */
package com.dornebex.albusair.repositories.system.remoteconfig

interface RemoteConfigRepository {
    fun get(setting: RemoteConfigSetting): RemoteConfigSettingValue
}
