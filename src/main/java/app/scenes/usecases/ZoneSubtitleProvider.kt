/*
 * Builds the planning-zone subtitle for an appointment draft. The default zone resolver returns a
 * zone together with the model class it came from. A patient or locality source gives a formatted
 * string containing the zone name, and anything else gives the "no planning zone" string.
 */
package app.scenes.usecases

import android.content.res.Resources
import app.data.repository.CabinetRepository
import app.ids.R
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher

class ZoneSubtitleProvider(private val draftRepository: CabinetRepository
                                              ,private val defaultZoneResolver: Transform<CabinetModel, Pair<Zone,KClass<out CabinetModel>>>
                                              , private val resources: Resources, dispatcher: CoroutineDispatcher): SyncUseCase<CabinetObjIdentifier, String>(dispatcher) {

    /**
     * Being a getter, this reads the resource on each use instead of caching it.
     */
    private val defaultSubtitle: String
        get() = resources.getString(R.string.rdv_no_planning_zone)

    override fun compute(arg: CabinetObjIdentifier): String {
        val rdv = draftRepository.loadRdv(arg)
        val mapResult = defaultZoneResolver.apply(rdv)

        // A null resolver result leaves klass null, which falls through to the default subtitle.
        val klass = mapResult?.second
        // KClass values are compared by equality, so only exactly Patient or Locality match, and
        // subclasses fall to the default.
        return when (klass) {
            Patient::class -> resources.getString(R.string.rdv_patient_planning_zone, mapResult?.first?.name)
            Locality::class -> resources.getString(R.string.rdv_locality_planning_zone, mapResult?.first?.name)
            else -> defaultSubtitle
        }
    }
}
