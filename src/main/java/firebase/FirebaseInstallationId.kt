/*
 * Pairs an installation identifier with its auth token; both are nullable, so either can be
 * absent.
 */
package firebase

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
)
