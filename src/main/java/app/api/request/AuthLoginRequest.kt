/*
 * Bundles login email and password with a previousApiContract string.
 */
package app.api.request

data class AuthLoginRequest(
    val email: String,
    val password: String,
    val previousApiContract: String
)
