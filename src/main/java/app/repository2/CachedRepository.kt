/*
 * Wraps an AppointmentSource with a read-through cache. Each getter looks up its list under a key
 * scoped to the current user. On a miss it loads the list from the inner source and stores it
 * before returning it. The on* methods drop or patch cached entries when documents, prescriptions
 * or appointments change, and clear empties the whole cache.
 */
package app.repository2

import app.appointments.AppointmentSource
import app.cache.Cache
import app.data2.UserContext
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.rdv.Rdv

class CachedRepository(
    private val cache: Cache,
    private val innerRepository: AppointmentSource,
    private val userRepository: UserContext,
    private val rdvsToRdvsToValidateMapper: Transform<List<Rdv>, List<Rdv>>
) : AppointmentSource {

    /**
     * Every key starts with the current user's id, so lists cached for different user ids sit
     * under different keys.
     */
    private fun buildKey(key: String) = userRepository.user?.id + "-" + key

    override fun getUpcomingRdvs(): List<Rdv> {
        val key = buildKey("rdv-associated-hp")
        // Only a null from getAll counts as a miss. A cached empty list is returned as it is and
        // does not trigger a reload.
        return cache.getAll(key, Rdv::class)
            ?: innerRepository.getUpcomingRdvs()
                .also { cache.putAll(key, Rdv::class, it) }
    }

    override fun getPastRdvs(): List<Rdv> = buildKey("rdv-susbstitutes").let { key ->
        cache.getAll(key, Rdv::class)
            ?: innerRepository.getPastRdvs()
                .also { cache.putAll(key, Rdv::class, it) }
    }

    override fun getPrescriptions(): List<Prescription> {
        return buildKey("prescription-to-renew").let { key ->
            return cache.getAll(key, Prescription::class)
                ?: innerRepository.getPrescriptions()
                    .also { cache.putAll(key, Prescription::class, it) }
        }
    }

    override fun getCancelledRdvs(): List<Rdv> {
        return buildKey("rdv-others").let { key ->
            return cache.getAll(key, Rdv::class)
                ?: innerRepository.getCancelledRdvs()
                    .also { cache.putAll(key, Rdv::class, it) }
        }
    }

    override fun getExpiredPrescriptions(): List<Prescription> {
        buildKey("prescription-without-document").let { key ->
            return cache.getAll(key, Prescription::class)
                ?: innerRepository.getExpiredPrescriptions()
                    .also { cache.putAll(key, Prescription::class, it) }
        }
    }

    fun clear() = cache.clear()

    fun onDocumentRemoved(arg: Document) {
        // Only the expired-prescription list, which is the one getExpiredPrescriptions reads, is
        // dropped; it is loaded again on the next call.
        buildKey("prescription-without-document").let(cache::remove)
    }

    fun onPrescriptionChanged(arg: Prescription) {
        // Both prescription lists are dropped whatever the changed prescription is, so the next
        // read of either one reloads it.
        buildKey("prescription-to-renew").let(cache::remove)
        buildKey("prescription-without-document").let(cache::remove)
    }

    fun onRdvChanged(arg: Rdv) {
        // The mapper is applied to a one-element list, and the cached appointments are touched
        // only when the mapper drops this appointment; if it keeps the appointment, nothing
        // changes.
        if (rdvsToRdvsToValidateMapper.apply(listOf(arg)).isEmpty()) {
            // The three appointment lists are patched in place instead of being dropped, so they
            // need no reload from the inner source.
            listOf("rdv-associated-hp", "rdv-susbstitutes", "rdv-others")
                .map { buildKey(it) }
                .forEach { key ->
                    cache.getAll(key, Rdv::class)
                        ?.toMutableList()
                        ?.let { list ->
                            if (list.removeAll { it.cabinetObjId() == arg.cabinetObjId() }) {
                                // The list is written back only when at least one entry with the
                                // same cabinet id was removed. Keys that have no cached list are
                                // skipped.
                                cache.putAll(key, Rdv::class, list)
                            }
                        }
                }
        }
    }
}
