/*
 * Holds an email and password pair that is compared and copied by value.
 */
package app.auth

data class Credentials(
        val email: String,
        val password: String
)
