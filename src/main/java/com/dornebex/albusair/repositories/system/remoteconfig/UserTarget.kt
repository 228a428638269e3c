/*
 * Describes a targeting rule as a mode, groups of raw target strings and emails, all nullable so
 * deserialised data may omit them. The accessor functions turn nulls into OFF or empty lists, and
 * targets() maps raw strings back to FeatureTarget. The secondary constructor does the opposite
 * through toRawList.
 */
package com.dornebex.albusair.repositories.system.remoteconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserTarget(
    val mode: FeatureActivateState? = null,
    val targets: List<List<String>>? = null,
    val emails: List<String>? = null
) : Serializable {

    /**
     * listOf(listOf(ANDROID, BETA)) is stored as listOf(listOf("android", "beta")), and emails
     * stays null.
     */
    constructor(
        mode: FeatureActivateState,
        targets: List<List<FeatureTarget>> = emptyList()
    ) : this(mode, targets.toRawList())

    companion object {
        fun List<List<FeatureTarget>>.toRawList(): List<List<String>> =
            map { it.map(FeatureTarget::rawValue) }
    }

    enum class FeatureActivateState : Serializable {
        /**
         * Gson matches the JSON strings "off" and "on" to these constants.
         */
        @SerializedName("off")
        OFF,

        @SerializedName("on")
        ON
    }

    enum class FeatureTarget(val rawValue: String) : Serializable {
        LATITUDE("latitude"),
        GDP("gdp"),
        ATL("atl"),
        IM("im"),
        KINE("kine"),
        INFIRMIER("infirmier"),
        ORTHOPHONISTE("orthophoniste"),
        ORTHOPTISTE("orthoptiste"),
        AAM("aam"),
        TAM("tam"),
        IOS("ios"),
        ANDROID("android"),
        ALPHA("alpha"),
        BETA("beta"),
        INTERNAL("internal"),
        CLIENT_DE_FACTURIER("clientDeFacturier"),
        TOUR_FEATURE_SET("tourFeatureSet"),
        CABINET_FEATURE_SET("cabinetFeatureSet"),
        ALL("all");

        companion object {
            /**
             * This matches on rawValue rather than the constant name and returns null when nothing
             * matches.
             */
            fun fromIndex(rawValue: String): FeatureTarget? =
                values().firstOrNull { it.rawValue == rawValue }
        }
    }

    fun emails(): List<String> = emails.orEmpty()

    fun mode(): FeatureActivateState = mode ?: FeatureActivateState.OFF

    // Unknown raw values are skipped
    fun targets(): List<List<FeatureTarget>> =
        targets?.map {
            // ["ios", "other"] becomes [IOS], and a group made only of unrecognised values stays
            // as an empty inner list.
            it.mapNotNull { rawValue -> FeatureTarget.fromIndex(rawValue) }
        } ?: emptyList()
}
