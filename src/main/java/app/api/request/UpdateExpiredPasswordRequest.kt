/*
 * Carries the email with the old and new passwords, all required strings.
 */
package app.api.request

data class UpdateExpiredPasswordRequest(
    val email: String,
    val newPassword: String,
    val oldPassword: String
)
