/*
 * Describes a feature's activation mode plus optional string parameters; params is an empty list
 * when none are given.
 */
package com.dornebex.albusair.repositories.system.remoteconfig

import com.google.gson.annotations.SerializedName

data class RemoteConfigSettingValue(val mode: FeatureActivateState, val params: List<String> = emptyList()) {
    /**
     * Gson matches the lowercase JSON labels, so "beta" becomes BETA.
     */
    enum class FeatureActivateState {
        @SerializedName("off") OFF,
        @SerializedName("on") ON,
        @SerializedName("beta") BETA,
        @SerializedName("internal") INTERNAL,
        @SerializedName("email") EMAIL,
        @SerializedName("cabinet") CABINET
    }
}
