/*
 * Holds the single email value sent when asking for a password reset.
 */
package app.api.request

data class AskResetPasswordRequest(
    val email: String
)
