/*
 * Resolves a state by reading the file stored under the hash through FileCache's readFile
 * extension on the given cache. It parses that file into a Certificate with the CertificateFactory
 * and maps it to a state with the injected Transform.
 */
package app.certificate.validity

import app.cache.Cache
import app.certificate.validity.CertificateValidityRepository.CertificateValidityState
import app.mapping.api.Transform
import com.dornebex.albusair.io.cache.FileCache
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

class FileCertificateRepository(
    private val certificateToStateMapper: Transform<Certificate, CertificateValidityState>,
    private val certificateFactory: CertificateFactory,
    private val certificateCache: Cache
) : CertificateValidityRepository {

    override fun resolve(hash: String): CertificateValidityState? {
        val certificateFile = with(FileCache) { certificateCache.readFile(hash) }

        // A missing file short-circuits to null, and use closes the stream even if parsing throws.
        val certificate = certificateFile?.inputStream()?.use {
            certificateFactory.generateCertificate(it)
        }
        return certificate?.let { certificateToStateMapper(it) }
    }
}
