/*
 * Supplies a new PKIX certificate path validator from the JCA on each call.
 */
package security

import java.security.cert.CertPathValidator

/**
 * Certificate path validator provider
 */
object CertPathValidatorProvider {

    fun createValidator(): CertPathValidator {
        return CertPathValidator.getInstance("PKIX")
    }

}
