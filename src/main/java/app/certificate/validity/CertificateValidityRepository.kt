/*
 * Contract for looking up a certificate's trust flag and expiry date by hash, with null when no
 * state is found.
 */
package app.certificate.validity

import java.util.Date

interface CertificateValidityRepository {

    fun resolve(hash: String): CertificateValidityState?

    data class CertificateValidityState(
        val isTrusted: Boolean,
        val expirationDate: Date
    )
}
