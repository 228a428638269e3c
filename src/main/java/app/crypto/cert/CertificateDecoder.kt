/*
 * Decodes raw certificate bytes into a Certificate with the wrapped CertificateFactory, closing
 * the stream after parsing. The companion's create builds an instance from
 * CertificateFactoryProvider's factory.
 */
package app.crypto.cert

import app.mapping.api.Transform
import security.CertificateFactoryProvider
import java.io.ByteArrayInputStream
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

class CertificateDecoder(private val certificateFactory: CertificateFactory) :
    Transform<ByteArray, Certificate> {

    override fun apply(bytes: ByteArray): Certificate =
        ByteArrayInputStream(bytes).use { certificateFactory.generateCertificate(it) }

    companion object {

        fun create(): CertificateDecoder = CertificateDecoder(
            CertificateFactoryProvider.createFactory()
        )
    }

}
