/*
 * Declares per-stage reader timeout lookups keyed by an optional device model. In
 * ReaderTimeoutProvider the results are milliseconds, and a null model means that no
 * brand-specific remote entry is used.
 */
package com.dornebex.albusair.providers.reader

import app.ble.api.DeviceModel

interface ReaderTimeoutSource {
    fun getBackgroundDetectionTimeout(brand: DeviceModel?): Long

    fun getCardInsertionTimeout(brand: DeviceModel?): Long

    fun getDetectionTimeout(brand: DeviceModel?): Long

    fun getPairingDetectionTimeout(brand: DeviceModel?): Long

    fun getPairingConnectionTimeout(brand: DeviceModel?): Long

    fun getConnectionTimeout(brand: DeviceModel?): Long

    fun getCallTimeout(brand: DeviceModel?): Long
}
