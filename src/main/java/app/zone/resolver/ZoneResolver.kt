package app.zone.resolver

import app.data2.CabinetModelRepository
import app.data2.RdvDao
import app.mapping.api.Transform

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.rdv.Rdv

import kotlin.reflect.KClass
import kotlin.reflect.KProperty0

/**
 * Yields the zone together with the class of the model that actually carried it, or null when no
 * zone is found anywhere along the chain.
 */
class ZoneResolver(
    private val modelResolver: CabinetModelRepository,
    private val rdvRepository: RdvDao
) : Transform<CabinetModel?, Pair<Zone, KClass<out CabinetModel>>?> {

    /**
     * Fallbacks recurse through apply: a Treatment falls back to its patient, and a Patient to
     * its locality. A Treatment without a zone whose patient has one therefore returns Patient's
     * class. Locality has no fallback, and any other type, or null, gives null.
     */
    override fun apply(arg: CabinetModel?): Pair<Zone, KClass<out CabinetModel>>? {
        return when (arg) {
            is Patient -> resolveWithFetchers(arg, arg::zoneId, modelResolver::findLocality, arg::localityId)
            is Treatment -> resolvePrescriptionZone(arg)
            is Locality -> resolveWithFetchers(arg, arg::zoneId)
            is Rdv -> resolveRdvZone(arg)
            else -> null
        }
    }

    private fun resolveRdvZone(arg: Rdv): Pair<Zone, KClass<out CabinetModel>>? {
        val rdvZone = modelResolver.findZone(arg.zoneId, arg.cabinetId)
        if (rdvZone != null) {
            val rdvZoneWithType = rdvZone to arg::class
            if (rdvZoneWithType != null) {
                return rdvZoneWithType
            }
        }
        // Without its own zone, the appointment takes the highest-priority zone of its treatments.
        return rdvRepository.getRdvTreatmentCares(arg.id, arg.cabinetId)
            .asSequence()
            .mapNotNull { modelResolver.findTreatmentCare(it.treatmentCareId, it.cabinetId) }
            .mapNotNull { modelResolver.findTreatment(it.treatmentId, it.cabinetId) }
            .mapNotNull { resolvePrescriptionZone(it) }
            .sortedWith(ZonePriorityComparator())
            .firstOrNull()
    }

    private fun resolvePrescriptionZone(arg: Treatment): Pair<Zone, KClass<out CabinetModel>>? {
        val prescription = modelResolver.findPrescription(arg.prescriptionId, arg.cabinetId)

        // If the prescription is not found, innerProperty is null and no patient fallback is
        // tried.
        return resolveWithFetchers(arg, arg::zoneId, modelResolver::findPatient, prescription?.let { it::patientId })
    }

    private fun resolveWithFetchers(arg: CabinetModel,
                                    property: KProperty0<String>,
                                    fetcher: (String, String) -> CabinetModel? = { _, _ -> null },
                                    innerProperty: KProperty0<String>? = null): Pair<Zone, KClass<out CabinetModel>>? {
        val resolvedZone = modelResolver.findZone(property.get(), arg.cabinetId)

        if (resolvedZone != null) {
            val result = resolvedZone to arg::class
            if (result != null) {
                return result
            }
        }

        return innerProperty
            ?.let {
                // A fetcher returning null leads apply to return null. The default fetcher always
                // does, so passing a property without a fetcher never falls back.
                apply(fetcher(it.get(), arg.cabinetId))
            }
    }

    // Orders by descending zone priority level.
    private class ZonePriorityComparator : Comparator<Pair<Zone, KClass<out CabinetModel>>> {
        override fun compare(left: Pair<Zone, KClass<out CabinetModel>>, right: Pair<Zone, KClass<out CabinetModel>>): Int {
            // Swapping the arguments puts higher levels first: levels 1, 3 and 2 sort as 3, 2, 1.
            // Equal levels keep their source order because sortedWith is stable.
            return compareValues(right.first.priorityLevel, left.first.priorityLevel)
        }
    }
}
