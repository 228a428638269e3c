/*
 * Version-check response holding the latest and minimum app versions, the minimum OS version, the
 * store URL, readers and an optional ApiError.
 */
package com.dornebex.albusair.sync.io.network.models

data class AppVersionResult(val lastVersion: String, val minVersion: String, val minOSVersion: String, val storeUrl: String, val readers: List<Any>, val error: ApiError?)
