/*
 * Data class pairing an old and a new password, with value-based equality.
 */
package app.password

data class PasswordChange(
    val oldPassword: String,
    val newPassword: String
)
