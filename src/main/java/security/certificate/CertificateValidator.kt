/*
 * Decides whether one certificate is trusted by validating a single-element PKIX path against the
 * provided trust anchors with the validator's revocation checker attached. Success gives a trusted
 * state. Any failure is recorded, and the certificate is still accepted only if it is self-signed
 * and equals an anchor's certificate, otherwise the state is untrusted. Both outcomes carry the
 * certificate's expiry date. The anchor provider is read once for the parameters and again on the
 * fallback path.
 */
package security.certificate

import app.certificate.validity.CertificateValidityRepository.CertificateValidityState
import app.common.provider.Provider
import app.logging.core.Logger
import app.logging3.ErrorLogger
import app.mapping.api.Transform
import java.security.cert.CertPathValidator
import java.security.cert.CertPathValidatorException
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.CertificateRevokedException
import java.security.cert.PKIXBuilderParameters
import java.security.cert.PKIXRevocationChecker
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import java.util.Date

class CertificateValidator(

    private val certificateFactory: CertificateFactory,
    private val certPathValidator: CertPathValidator,

    private val errorLogger: ErrorLogger,
    private val logger: Logger,

    private val trustAnchorsProvider: Provider<Set<TrustAnchor>>

) : Transform<Certificate, CertificateValidityState> {

    override fun apply(certificate: Certificate): CertificateValidityState {

        // This sits outside the try, so a failure to build the path reaches the caller instead of
        // producing an untrusted state.
        val certPath = certificateFactory.generateCertPath(listOf(certificate))

        return try {

            logger.log("[CertificateValidityState] Checking...")
            certPathValidator.validate(certPath, buildParameters())

            logger.log("[CertificateValidityState] Trusted!")
            CertificateValidityState(true, expirationDate(certificate))

        } catch (exception: Throwable) {

            errorLogger.recordException(exception)

            when {

                // Whatever the validation error, a certificate matching both checks is accepted as
                // a root.
                isSelfSigned(certificate) && isTrustAnchor(certificate) -> {

                    logger.log("[CertificateValidityState] Trusted! (root certificate)")
                    CertificateValidityState(true, expirationDate(certificate))

                }

                else -> {

                    errorLogger.recordException(exception)

                    logger.log("[CertificateValidityState] Revoked... ${buildString {
                        append("(")
                        append(exception.javaClass.simpleName)
                        append(": ")
                        append(exception.message)
                        append(")")
                    }}")
                    CertificateValidityState(
                        false,
                        expirationDate(certificate)
                    )
                }
            }
        }
    }

    // Certificates without a known expiry are treated as never expiring.
    private fun expirationDate(certificate: Certificate): Date {
        return (certificate as? X509Certificate)?.notAfter ?: Date(Long.MAX_VALUE)
    }

    /**
     * Only issuer and subject names are compared, and the signature is not verified.
     */
    private fun isSelfSigned(certificate: Certificate): Boolean {
        return when (certificate) {
            is X509Certificate -> certificate.issuerDN == certificate.subjectDN
            else -> false
        }
    }

    private fun isTrustAnchor(certificate: Certificate): Boolean {
        // Certificate.equals compares encoded forms, so an equal copy from another source also
        // matches.
        return trustAnchorsProvider.get().any { anchor -> anchor.trustedCert == certificate }
    }

    private fun buildParameters(): PKIXBuilderParameters {

        val trustAnchor = trustAnchorsProvider.get()

        // An empty anchor set makes this constructor throw, and apply catches that like a failed
        // validation. The null selector places no constraint on the target.
        return PKIXBuilderParameters(trustAnchor, null).apply {
            // If the validator's checker is not a PKIXRevocationChecker, the ClassCastException is
            // also caught by apply and yields the fallback path.
            addCertPathChecker(certPathValidator.revocationChecker as PKIXRevocationChecker)
        }
    }
}
