/*
 * Builds the summary of one appointment. It finds the appointment by object and cabinet id. It
 * then follows the appointment's label to an executing practitioner record, and from there to the
 * physical practitioner, whose name it resolves. It also formats the appointment date and labels
 * the default zone according to the kind of model the zone belongs to. When the appointment is
 * missing, the result is a default PersonalRdvData; any other missing piece becomes an empty
 * string.
 */
package app.appointments.summary

import android.content.res.Resources
import app.data2.CabinetModelRepository
import app.data2.RdvScheduleHelper
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.rdv5.PersonalRdvData
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date
import kotlin.reflect.KClass

class RdvSummaryLoader(
    private val modelResolver: CabinetModelRepository,
    private val planningRepository: RdvScheduleHelper,
    private val hpToNameMapper: Transform<Pair<CabinetPractitioner, CabinetPractitioner?>, String?>,
    private val dateFormatter: Transform<Date, String>,
    private val defaultZoneResolver: Transform<CabinetModel, Pair<Zone, KClass<out CabinetModel>>?>,
    private val resources: Resources,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, PersonalRdvData>(dispatcher) {
    /**
     * Calcule les informations du résumé associé au rendez-vous défini par [arg].
     *
     * @param arg l'identifiant métier du rendez-vous.
     * @return un [PersonalRdvData] par défaut si le rendez-vous n'existe pas.
     */
    override fun compute(arg: CabinetObjIdentifier): PersonalRdvData {
        // run makes the appointment the receiver, so title, rdvDateTime and note below are read
        // from it; when findRdv returns null the block is skipped and the default result is
        // returned.
        modelResolver.findRdv(arg.objectId, arg.cabinetId)?.run {
            // The label from the planning helper is the lookup key for the executing practitioner,
            // searched in the cabinet named by arg.
            val hpExecutor = planningRepository.getRdvLabel(this).let { label ->
                modelResolver.findHpExecute(label, arg.cabinetId)
            }
            // This lookup uses the executor's own ids, not arg.cabinetId.
            val praticien =
                hpExecutor?.let { modelResolver.findHp(it.physicalHpId, it.cabinetId) }
            // The mapper gets the practitioner paired with null; with no practitioner, or a null
            // name, the value is "".
            val prestationName = praticien?.let { hpToNameMapper.apply((it to null)) } ?: ""
            val zone =
                defaultZoneResolver.apply(this)?.let { (zone, className) ->
                    when (className) {
                        Locality::class -> resources.getString(ResourceIds.zone_locality_label, zone.name)
                        Treatment::class -> resources.getString(ResourceIds.zone_treatment_label, zone.name)
                        Patient::class -> resources.getString(ResourceIds.zone_patient_label, zone.name)
                        else -> zone.name
                    }
                } ?: ""
            // The argument order is practitioner name, title, formatted date, zone label, note.
            return PersonalRdvData(
                prestationName,
                title,
                dateFormatter.apply(rdvDateTime),
                zone,
                note
            )
        }
        return PersonalRdvData()
    }
}
