/*
 * Holds the old and new password only, with no email field.
 */
package app.api.request

data class UpdatePasswordRequest(
    val newPassword: String,
    val oldPassword: String
)
