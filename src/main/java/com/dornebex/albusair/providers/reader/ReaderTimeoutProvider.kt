/*
 * Resolves BLE reader timeouts in milliseconds from remote config, falling back to local defaults.
 * Every getter routes through resolveTimeoutMillis with a property reference that picks one field
 * of RemoteConfigTimeoutInSeconds. The remote map is read again on each call. A brand-specific
 * entry is tried first, then the remote "default" entry, then defaultTimeout, then 30 seconds. The
 * ReaderType getters pass a null brand.
 */
package com.dornebex.albusair.providers.reader

import app.ble.api.DeviceModel
import com.dornebex.albusair.config.reader.FenraTixTimeoutProvider
import com.dornebex.albusair.domain.reader.ReaderType
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import app.config3.AppConfig
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty1

class ReaderTimeoutProvider(
    private val remoteConfig: AppConfig,
    private val defaultTimeout: ReaderTimeoutProvider.RemoteConfigTimeoutInSeconds = getDefaults(),
) : ReaderTimeoutSource, FenraTixTimeoutProvider {
    private companion object {
        /**
         * These values are already in milliseconds, unlike remote values, which are seconds: 30 s
         * gives 30_000, call gives 120_000 and sdk gives 115_000.
         */
        fun getDefaults(): RemoteConfigTimeoutInSeconds {
            val unit = TimeUnit.SECONDS
            return RemoteConfigTimeoutInSeconds(
                cardInsertion = unit.toMillis(30),
                pairingDetection = unit.toMillis(30),
                backgroundDetection = unit.toMillis(30),
                detection = unit.toMillis(30),
                pairingConnection = unit.toMillis(30),
                connection = unit.toMillis(30),
                call = unit.toMillis(120),
                sdk = unit.toMillis(115),
            )
        }
    }

    /**
     * Remote values are in seconds. Every field is nullable, so a key missing from an entry stays
     * null and resolveTimeoutMillis moves on to the next source.
     */
    data class RemoteConfigTimeoutInSeconds(
        @SerializedName("card_insertion") val cardInsertion: Long? = null,
        @SerializedName("pair_detection") val pairingDetection: Long? = null,
        @SerializedName("background_detection") val backgroundDetection: Long? = null,
        @SerializedName("detection") val detection: Long? = null,
        @SerializedName("pair_connection") val pairingConnection: Long? = null,
        @SerializedName("connection") val connection: Long? = null,
        @SerializedName("call") val call: Long? = null,
        @SerializedName("sdk") val sdk: Long? = null,
    )

    private fun resolveTimeoutMillis(
        brand: DeviceModel?,
        timeoutSelector: KProperty1<RemoteConfigTimeoutInSeconds, Long?>,
    ): Long {
        /**
         * The nullable cast lets a null result stand for "no remote timeouts", which skips both
         * remote entries.
         */
        @Suppress("UNCHECKED_CAST")
        val map = remoteConfig.getObject(
            "ble_reader_timeout_in_seconds",
            object : TypeToken<Map<String, RemoteConfigTimeoutInSeconds>>() {}.type
        ) as Map<String, RemoteConfigTimeoutInSeconds>?

        val specificTimeouts = if (brand != null && map != null) {
            // The when is used as an expression, so adding a DeviceModel value needs a branch here
            // before it compiles; IXLEREX reads the "ixlerex" entry.
            when (brand) {
                DeviceModel.IXLEREX -> map["ixlerex"]
            }
        } else {
            // A null brand or a missing map means no brand-specific entry is consulted.
            null
        }

        /**
         * The brand entry is checked before the remote "default" entry; the first one that sets
         * the field wins. Example: {"default":{"call":60}} gives 60_000 ms.
         */
        val timeouts = sequenceOf(
            // Value in RC must be override defaults
            specificTimeouts,
            map?.get("default")
        ).filterNotNull()
            .mapNotNull(timeoutSelector)
            .map { TimeUnit.SECONDS.toMillis(it) }

        /**
         * defaultTimeout is already in milliseconds, so it is not converted; with no remote
         * config, getCallTimeout returns 120_000. The last fallback is reached only if the
         * defaultTimeout passed in leaves that field null.
         */
        return timeouts.firstOrNull()
            // Fall back to the local default timeouts.
            ?: timeoutSelector(defaultTimeout)
            // Final fallback.
            ?: TimeUnit.SECONDS.toMillis(30)
    }

    /**
     * Each getter differs only in the field it selects; the brand is passed through unchanged.
     */
    override fun getBackgroundDetectionTimeout(brand: DeviceModel?): Long =
        resolveTimeoutMillis(brand, RemoteConfigTimeoutInSeconds::backgroundDetection)
    override fun getCardInsertionTimeout(brand: DeviceModel?): Long =
        resolveTimeoutMillis(brand, RemoteConfigTimeoutInSeconds::cardInsertion)
    override fun getDetectionTimeout(brand: DeviceModel?): Long =
        resolveTimeoutMillis(brand, RemoteConfigTimeoutInSeconds::detection)
    override fun getPairingDetectionTimeout(brand: DeviceModel?): Long =
        resolveTimeoutMillis(brand, RemoteConfigTimeoutInSeconds::pairingDetection)
    override fun getPairingConnectionTimeout(brand: DeviceModel?): Long =
        resolveTimeoutMillis(brand, RemoteConfigTimeoutInSeconds::pairingConnection)
    override fun getConnectionTimeout(brand: DeviceModel?): Long =
        resolveTimeoutMillis(brand, RemoteConfigTimeoutInSeconds::connection)
    override fun getCallTimeout(brand: DeviceModel?): Long =
        resolveTimeoutMillis(brand, RemoteConfigTimeoutInSeconds::call)

    // A Velmeto reader has no entry of its own: the remote "default" entry, then the local defaults.
    override fun getTimeout(readerType: ReaderType): Long = getCallTimeout(null)
    /**
     * readerType is ignored here too, so every reader type gets the same value, for example 30_000
     * ms when no remote config is present.
     */
    override fun getScanTimeout(readerType: ReaderType): Long = getDetectionTimeout(null)
    override fun getConnectTimeout(readerType: ReaderType): Long = getConnectionTimeout(null)
}
