/*
 * Makes sure the card's signature certificate is cached after a successful CPS data read, but only
 * when the certificate-cache feature is enabled. The cache key is a hash of the read data, and the
 * read result itself is passed through unchanged. On a cache miss, the certificate is fetched from
 * the reader, written to a temp file and handed to the file cache. The validity repository then
 * resolves that hash.
 */
package app.invoicing

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.ble.api.TerminalOperations.CardTypes.CertificateKind
import app.cache.Cache
import app.certificate.validity.CertificateValidityRepository
import app.common.provider.Provider
import app.di2.StorageModule
import app.files.CacheTempFileProvider
import app.mapping.api.Transform
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.io.cache.FileCache
import com.dornebex.albusair.mappers.io.reader.BundleLoader
import java.io.File
import java.security.cert.Certificate
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * writeBytes is passed in so that file writing can be replaced; by default it writes the whole
 * encoded certificate.
 */
class CachingCertificateFenraTixInterface(
        innerInterface: TerminalOperations,
        private val featureStateDecider: FeatureDecider,
        private val cpsValidityStateRepository: CertificateValidityRepository,
        private val readerDataToHashMapper: Transform<ReaderData, String>,
        private val tempFileProvider: Provider<File>,
        private val certificateCache: Cache,
        private val writeBytes: (File, ByteArray) -> Unit = { file, bytes -> file.writeBytes(bytes) }
) : DelegatingReaderInterface(innerInterface) {

    // Any non-Success result becomes null, so the caller skips caching.
    private suspend fun getCpsSignatureCertificate(): Certificate? {
        return getCpsCertificate(CertificateKind.SIGNATURE).let {
            when (it) {
                is CallResult.Success -> it.data
                else -> null
            }
        }
    }

    // The bytes must be in the temp file before writeFile runs, because the cache receives the
    // file.
    private fun storeCertificate(hash: String, certificate: Certificate) {
        val temp = tempFileProvider.get()
        writeBytes(temp, certificate.encoded)
        with(FileCache) { certificateCache.writeFile(hash, temp) }
    }

    // The elvis branch runs only when readFile finds nothing for this hash, so a cached
    // certificate costs no reader call; if the reader yields no certificate, nothing is stored or
    // resolved.
    private suspend fun retrieveCertificateIfNeeded(hash: String) {
        with(FileCache) { certificateCache.readFile(hash) } ?: getCpsSignatureCertificate()?.let {
            storeCertificate(hash, it)
            cpsValidityStateRepository.resolve(hash)
        }
    }

    // The caller waits for any certificate fetch before getting the data.
    override suspend fun readCpsData(): CallResult<ReaderData> =
            super.readCpsData().also {
                if (it is CallResult.Success && featureStateDecider.isEnabled(Feature.CPS_AUTH_CERTIFICATE_CACHE)) {
                    retrieveCertificateIfNeeded(readerDataToHashMapper.apply(it.data))
                }
            }


    companion object Factory : KoinComponent {
        /**
         * Wraps the receiver; writeBytes keeps its default.
         */
        fun TerminalOperations.create(): CachingCertificateFenraTixInterface =
                CachingCertificateFenraTixInterface(
                        innerInterface = this,
                        featureStateDecider = get(),
                        cpsValidityStateRepository = StorageModule.store(),
                        readerDataToHashMapper = get<BundleLoader>(),
                        tempFileProvider = get<CacheTempFileProvider>(),
                        certificateCache = FileCache.createCertificateCache()
                )
    }

}
