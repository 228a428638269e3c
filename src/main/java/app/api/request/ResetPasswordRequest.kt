/*
 * Bundles the new password, SMS code, token and user id, all required.
 */
package app.api.request

data class ResetPasswordRequest(
    val newPassword: String,
    val codeSms: Int,
    val token: String,
    val userId: String
)
