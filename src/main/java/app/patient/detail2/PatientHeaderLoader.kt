package app.patient.detail2

import android.content.res.Resources
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.ids.ResourceIds
import kotlin.reflect.KClass
import app.mapping.api.Transform
import patient.data.PatientCabinetData
import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads the patient header data: their preferred prescriber, cabinet, zone, and comment.
 */
class PatientHeaderLoader(
    private val modelResolver: CabinetModelRepository,
    private val defaultZoneResolver: Transform<CabinetModel, Pair<Zone, KClass<out CabinetModel>>>,
    private val prescriberNameResolver: Transform<Prescriber, String>,
    private val resources: Resources,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, PatientCabinetData?>(dispatcher) {

    /**
     * A missing patient makes the whole header null. The other lookups run only once the patient
     * is found.
     */
    override fun compute(arg: CabinetObjIdentifier): PatientCabinetData? {
        val patient = modelResolver.findPatient(arg.objectId, arg.cabinetId) ?: return null
        // Prescriber and cabinet are looked up in the patient's own cabinetId, not arg.cabinetId.
        // Either may be missing, which only blanks its own field.
        val prescriber = modelResolver.findPrescriber(patient.favoritePrescriberId, patient.cabinetId)
        val cabinet = modelResolver.findCabinet(patient.cabinetId)
        // When the resolver gives no pair, both zone and zoneClass are null and the zone name ends up
        // null.
        val zonePair = defaultZoneResolver.apply(patient)
        val zone = zonePair?.first
        val zoneClass = zonePair?.second
        return PatientCabinetData(
            prescriber = prescriberRow(prescriber),
            zone = zoneDisplayName(zone, zoneClass),
            cabinet = cabinet?.name,
            observation = patient.comment.takeUnless { it.isNullOrBlank() },
        )
    }

    private fun prescriberRow(prescriber: Prescriber?): PatientCabinetData.FavoritePrescriber? {
        // A missing prescriber gives no row at all, not a row with empty values.
        prescriber ?: return null
        return PatientCabinetData.FavoritePrescriber(
            id = prescriber.cabinetObjId(),
            name = prescriberNameResolver.apply(prescriber),
        )
    }

    /**
     * Returns the display name for a zone, or null if no zone exists.
     *
     * A `Locality` zone is shown through a formatted string resource that wraps its name;
     * any other zone is shown by its own name.
     */
    private fun zoneDisplayName(zone: Zone?, zoneClass: KClass<out CabinetModel>?): String? {
        zone ?: return null
        // This compares exact classes, so a subclass of Locality falls through to the plain name.
        return if (zoneClass == Locality::class) {
            resources.getString(ResourceIds.zoneLocalityFormat, zone.name)
        } else {
            zone.name
        }
    }
}
