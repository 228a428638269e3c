/*
 * Builds a localized zone label for a draft patient. The resolver returns a zone together with the
 * model class it came from. For a Patient or a Locality source, the matching format string is
 * filled with the zone name. Any other class, or a null resolver result, falls back to the
 * unknown-zone string.
 */
package app.mimezo

import android.content.res.Resources
import app.data.repository.CabinetRepository
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher

class ZoneLabelUseCase(
    private val draftRepository: CabinetRepository,
    private val defaultZoneResolver: Transform<CabinetModel, Pair<Zone, KClass<out CabinetModel>>?>,
    private val resources: Resources,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, String>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): String {
        val patient = draftRepository.loadPatient(arg)
        return defaultZoneResolver
            .apply(patient)
            ?.let {
                // Matching uses KClass equality, so a subclass of Patient or Locality ends up in
                // the else branch.
                when (it.second) {
                    Patient::class -> {
                        // The zone name fills the format argument of the chosen string resource.
                        resources.getString(ResourceIds.patientZoneLabel, it.first.name)
                    }
                    Locality::class ->  {
                        resources.getString(ResourceIds.localityZoneLabel, it.first.name)
                    }
                    else -> {
                        getUnknownZoneLabel()
                    }
                }

            } ?: getUnknownZoneLabel()
    }

    /**
     * This one string serves both an unrecognized source class and a null resolver result.
     */
    private fun getUnknownZoneLabel(): String = resources.getString(ResourceIds.unknownZoneLabel)
}
