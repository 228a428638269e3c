/*
 * Validates server certificate chains by PKIX path validation against trust anchors from a
 * provider. checkServerTrusted builds a CertPath from the chain in the given order and lets the
 * validator throw when it fails; client checks are unsupported. The Creator companion builds the
 * factory and validator from their providers and takes the anchors provider from Koin.
 */
package app.security.cert

import android.annotation.SuppressLint
import app.common.provider.Provider
import app.trust.AssetTrustAnchorsProvider
import org.koin.core.component.KoinComponent
import java.security.cert.CertPath
import java.security.cert.CertPathValidator
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.PKIXParameters
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import security.CertPathValidatorProvider
import security.CertificateFactoryProvider

@SuppressLint("CustomX509TrustManager")
class CertificateTrustManager(
    private val certificateFactory: CertificateFactory,
    private val certPathValidator: CertPathValidator,
    private val trustAnchorsProvider: Provider<Set<TrustAnchor>>
) : X509TrustManager {

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
        throw UnsupportedOperationException()

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        val certPath: CertPath = certificateFactory.generateCertPath(chain.asList())
        // The anchor set is fetched on every check and revocation checking is switched off; an
        // empty anchor set makes the PKIXParameters constructor throw
        // InvalidAlgorithmParameterException.
        certPathValidator.validate(
            certPath,
            PKIXParameters(trustAnchorsProvider.get()).apply {
                isRevocationEnabled = false
            }
        )
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()

    companion object Creator : KoinComponent {
        // The Koin result is cast unchecked, so only Provider is checked here; a wrong element
        // type would show up as a ClassCastException when the anchors are used.
        @Suppress("UNCHECKED_CAST")
        fun create() : CertificateTrustManager {
            return CertificateTrustManager(
                certificateFactory = CertificateFactoryProvider.createFactory(),
                certPathValidator = CertPathValidatorProvider.createValidator(),
                trustAnchorsProvider = getKoin().get(AssetTrustAnchorsProvider::class, null, null) as Provider<Set<TrustAnchor>>
            )
        }
    }
}
