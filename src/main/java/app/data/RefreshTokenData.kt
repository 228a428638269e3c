/*
 * Holds a refreshed token, its expiry as text, and an optional ApiError.
 */
package app.data

import com.dornebex.albusair.sync.io.network.models.ApiError

data class RefreshTokenData(

    val token: String,
    val tokenExpires: String,
    val error: ApiError?,
)
