package security

import java.security.cert.CertificateFactory

/**
 * Certificate factory provider
 */
object CertificateFactoryProvider {

    /**
     * Create certificate factory
     *
     * @return [CertificateFactory]
     */
    fun createFactory(): CertificateFactory {
        // A new X.509 factory each call; throws CertificateException if no provider supports it.
        return CertificateFactory.getInstance("X.509")
    }

}
