/*
 * Forwards every timeout lookup to a ReaderTimeoutSource that the factory supplies anew on each
 * call, so the real source is not fixed when this object is built. By default the source comes
 * from Koin, which means the Koin binding only has to exist by the first getter call, not at
 * construction.
 */
package com.dornebex.albusair.providers.reader

import app.ble.api.DeviceModel
import org.koin.core.component.KoinComponent

internal class LazyBrandValueSource(
    private val factory: (() -> ReaderTimeoutSource) = defaultFactory(),
) : ReaderTimeoutSource {
    /**
     * Each getter calls factory() separately, so a change to what the factory returns takes effect
     * on the very next lookup.
     */
    override fun getBackgroundDetectionTimeout(brand: DeviceModel?): Long = factory().getBackgroundDetectionTimeout(brand)
    override fun getCardInsertionTimeout(brand: DeviceModel?): Long = factory().getCardInsertionTimeout(brand)
    override fun getDetectionTimeout(brand: DeviceModel?): Long = factory().getDetectionTimeout(brand)
    override fun getPairingDetectionTimeout(brand: DeviceModel?): Long = factory().getPairingDetectionTimeout(brand)
    override fun getPairingConnectionTimeout(brand: DeviceModel?): Long = factory().getPairingConnectionTimeout(brand)
    override fun getConnectionTimeout(brand: DeviceModel?): Long = factory().getConnectionTimeout(brand)
    override fun getCallTimeout(brand: DeviceModel?): Long = factory().getCallTimeout(brand)

    private companion object : KoinComponent {
        // Resolves the actual source from Koin on every call
        fun defaultFactory(): () -> ReaderTimeoutSource =
            { getKoin().get(ReaderTimeoutSource::class, null, null) }
    }
}
