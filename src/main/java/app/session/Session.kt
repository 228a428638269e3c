/*
 * Immutable value of user id, email, token expiry and service name strings.
 */
package app.session

data class Session(
    val userId: String = "",
    val email: String = "",
    val tokenExpires: String = "",
    val serviceName: String = ""
)
