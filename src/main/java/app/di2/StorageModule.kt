/*
 * Assembles certificate repositories as layered wrappers over a file-backed store: the file
 * repository is wrapped with logging, then with caching backed by validity preferences, and one
 * variant adds a pending-state layer on top.
 */
package app.di2

import app.cache.ChainedCache.Companion.ofPutCache
import app.cache.PreferencesCache
import app.certificate.validity.CachedCertificateRepository
import app.certificate.validity.CachedCertificateRepository.Companion.create as cached
import app.certificate.validity.FileCertificateRepository
import app.certificate.validity.LoggingCertificateRepository
import app.certificate.validity.LoggingCertificateRepository.Companion.create as logged
import app.certificate.validity.PendingStateRepository
import app.certificate.validity.PendingStateRepository.Companion.create as withPendingState
import com.dornebex.albusair.io.cache.FileCache
import org.koin.core.component.KoinComponent
import security.CertificateFactoryProvider
import security.certificate.CertificateValidator

object StorageModule : KoinComponent {
    /**
     * The preferences cache passes through ofPutCache here, unlike cachedStore, which hands it to
     * the caching layer unchanged.
     */
    fun store(): CachedCertificateRepository {
        return createStore().cached(
            PreferencesCache.cpsValidityPrefs().ofPutCache(),
        )
    }

    /**
     * The pending-state layer wraps the cached store, so calls reach it before caching and
     * logging.
     */
    fun cachedStore(): PendingStateRepository {
        return createStore().cached(
            PreferencesCache.cpsValidityPrefs()
        ).withPendingState()
    }

    /**
     * Each call constructs a new file repository and logging wrapper, so store() and cachedStore()
     * never share these instances.
     */
    private fun createStore(): LoggingCertificateRepository {
        return FileCertificateRepository(
            getKoin().get(CertificateValidator::class, null, null),
            CertificateFactoryProvider.createFactory(),
            FileCache.createCertificateCache()
        ).logged()
    }
}
