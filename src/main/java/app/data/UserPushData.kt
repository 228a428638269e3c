/*
 * Carries nothing but a nullable ApiError from a user push.
 */
package app.data

import com.dornebex.albusair.sync.io.network.models.ApiError

data class UserPushData(

    val error: ApiError?,
)
