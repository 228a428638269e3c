/*
 * Loads a keystore of the platform default type from an app asset with the given password and
 * returns the trust anchors that PKIXParameters builds from it. Each get() call reopens and parses
 * the asset.
 */
package app.trust

import android.content.res.AssetManager
import app.common.provider.Provider
import com.dornebex.albusair.utils.emptyToNullSet
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.PKIXParameters
import java.security.cert.TrustAnchor

class AssetTrustAnchorsProvider(
    private val assetManager: AssetManager,
    private val jksAssetPath: String,
    private val jksPassword: String
) : Provider<Set<TrustAnchor>> {

    override fun get(): Set<TrustAnchor> {
        val keyStoreType = KeyStore.getDefaultType()
        val keyStore = KeyStore.getInstance(keyStoreType)

        assetManager.open(jksAssetPath).use { stream ->
            keyStore.load(stream, jksPassword.toCharArray())
        }

        val parameters = PKIXParameters(keyStore)
        // Throws CertificateException when emptyToNullSet returns null.
        return parameters.trustAnchors.emptyToNullSet()
            ?: throw CertificateException("Trust anchors not found")
    }
}
