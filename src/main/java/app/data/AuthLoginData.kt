/*
 * Holds a login result: access and refresh tokens, their expiry kept as text, the user with their
 * cabinets, and an optional error.
 */
package app.data

import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.User
import com.dornebex.albusair.sync.io.network.models.ApiError

data class AuthLoginData(
    val token: String,
    val refreshToken: String,
    val tokenExpires: String,
    val user: User,
    val cabinets: List<Cabinet>,
    val commonDataLastUpdateDate: String,
    val serviceName: String?,
    val error: ApiError?
)
