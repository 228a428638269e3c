/*
 * Wraps user parameters, and building it with no argument gives an empty list.
 */
package app.api.request

import com.dornebex.albusair.models.core.UserParameter

data class UserPush(
    val userParameters: List<UserParameter> = emptyList()
) {
}
