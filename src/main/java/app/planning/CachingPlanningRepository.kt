/*
 * Decorates an RdvScheduleHelper with a cache for rdv labels, while date-range queries pass
 * straight through. Labels are cached under the rdv's pk. evictFor must be called when Realm
 * objects change so stale labels are dropped, either one entry or the whole cache depending on the
 * object's type.
 */
package app.planning

import app.cache.Cache
import app.data2.RdvScheduleHelper
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.Planning
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.RealmModel
import java.util.Date

class CachingPlanningRepository(
    private val cache: Cache,
    private val innerRepository: RdvScheduleHelper,
) : RdvScheduleHelper {
    override fun getRdvDateRange(cabinetId: String, date: Date): Pair<Date, Date> =
        innerRepository.getRdvDateRange(cabinetId, date)

    /**
     * A null from the cache counts as a miss. The label is then computed by the inner repository
     * and stored under rdv.pk before being returned.
     */
    override fun getRdvLabel(rdv: Rdv): String = cache.get(rdv.pk, String::class) ?: run {
        innerRepository.getRdvLabel(rdv).also {
            cache.put(rdv.pk, it)
        }
    }

    /**
     * An RdvTreatmentCare removes the entry keyed by the identifier built from its rdvId. The
     * listed types can affect any label, so they clear everything. Other types leave the cache
     * untouched.
     */
    fun evictFor(arg: RealmModel) {
        when (arg) {
            is Rdv -> cache.remove(arg.pk)
            is RdvTreatmentCare -> cache.remove(
                CabinetObjIdentifier.fromSameCabinet(arg) { rdvId }.key
            )

            is Planning, is Treatment, is TreatmentCare,
            is Zone, is Patient, is Locality,
            is AgendaAndPlanningParameter -> cache.clear()
        }
    }

    fun clearCache() {
        cache.clear()
    }
}
