/*
 * Read-through cache in front of another CertificateValidityRepository, keyed by hash and holding
 * each state as a Gson JSON string. A hit skips the inner repository entirely. A miss delegates
 * and stores only non-null results, so a null answer is asked for again on every later call.
 */
package app.certificate.validity

import app.cache.Cache
import app.certificate.validity.CertificateValidityRepository.CertificateValidityState
import com.google.gson.Gson
import org.koin.core.component.KoinComponent

class CachedCertificateRepository(
    private val innerRepository: CertificateValidityRepository,
    private val gson: Gson,
    private val cache: Cache
) : CertificateValidityRepository {

    override fun resolve(hash: String): CertificateValidityState? {
        val certificateAsJson = cache.get(hash, String::class)

        // Falls back to the inner repository when nothing usable is cached
        if (certificateAsJson != null) {
            val cachedState: CertificateValidityState? =
                gson.fromJson(certificateAsJson, CertificateValidityState::class.java)
            if (cachedState != null) {
                return cachedState
            }
        }

        val actualState = innerRepository.resolve(hash)
        if (actualState != null) {
            val actualStateAsJson = gson.toJson(actualState)
            cache.put(hash, actualStateAsJson)
        }

        return actualState
    }

    companion object : KoinComponent {
        /**
         * Lets any repository wrap itself as repo.create(cache), with a new Gson instance on each
         * call.
         */
        fun CertificateValidityRepository.create(cache: Cache): CachedCertificateRepository {
            return CachedCertificateRepository(this, Gson(), cache)
        }
    }
}
