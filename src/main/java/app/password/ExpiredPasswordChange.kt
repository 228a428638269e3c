package app.password

/**
 * An expired password's change: the account's email with the old and the new password.
 */
data class ExpiredPasswordChange(
    val email: String,
    val oldPassword: String,
    val newPassword: String
)
