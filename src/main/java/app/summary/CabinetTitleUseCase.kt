/*
 * Builds a title for a cabinet object. The model found for the identifier goes to a resolver that
 * returns a zone and a model class. That class picks a patient or locality title formatted with
 * the zone name. Any other class falls back to a default title.
 */
package app.summary

import android.content.res.Resources
import app.data2.CabinetModelRepository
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

class CabinetTitleUseCase(
    private val resources: Resources,
    private val modelResolver: CabinetModelRepository,
    private val defaultZoneResolver: Transform<CabinetModel, Pair<Zone, KClass<out CabinetModel>>>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, String>(dispatcher) {

    /**
     * Read from resources on every access rather than stored.
     */
    private val defaultTitle: String
        get() = resources.getString(ResourceIds.defaultCabinetTitle)

    /**
     * If no model is found, defaultZone is null, so the when matches neither class and the default
     * title is returned.
     */
    override fun compute(arg: CabinetObjIdentifier): String {
        val cabinetModel = modelResolver.findPatient(arg.objectId, arg.cabinetId)
        val defaultZone = cabinetModel?.let { defaultZoneResolver.apply(it) }
        return when (defaultZone?.second) {
            Patient::class -> resources.getString(ResourceIds.patientZoneTitle, defaultZone?.first?.name)
            Locality::class -> resources.getString(ResourceIds.localityZoneTitle, defaultZone?.first?.name)
            else -> defaultTitle
        }
    }
}
