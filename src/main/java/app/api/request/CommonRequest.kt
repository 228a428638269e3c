/*
 * Immutable request payload holding nullable sync timestamps, a required contract string and a
 * fetch limit.
 */
package app.api.request

data class CommonRequest(
    val syncTimeStampDatas: String?,
    val syncTimeStampDatasPreviousApiContract: String? = null,
    val previousApiContract: String,
    val maxDataToFetch: Int
)
