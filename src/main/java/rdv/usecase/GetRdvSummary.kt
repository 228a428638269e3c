/*
 * Assembles the details shown for an appointment: executing practitioner's name, care location
 * type, formatted date, zone label and note. compute follows the Rdv to a planning label, then an
 * execute record, then its physical practitioner, and formats that name. A miss anywhere in that
 * chain gives an empty name rather than failing. The zone comes separately from
 * defaultZoneResolver and does not depend on the practitioner chain.
 */
package rdv.usecase

import android.content.res.Resources

import app.data2.CabinetModelRepository
import app.data2.RdvScheduleHelper
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.rdv3.RdvDetailsData
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.utils.nullIfBlank
import kotlinx.coroutines.CoroutineDispatcher

import java.util.Date

import kotlin.reflect.KClass

class GetRdvSummary(
  private val modelResolver: CabinetModelRepository,
  private val planningRepository: RdvScheduleHelper,
  private val hpToNameMapper: Transform<Pair<CabinetPractitioner, CabinetPractitioner?>, String>,
  private val defaultZoneResolver: Transform<CabinetModel, Pair<Zone, KClass<out CabinetModel>>?>,
  private val dateFormatter: Transform<Date, String>,
  private val resources: Resources,
  dispatcher: CoroutineDispatcher
) : SyncUseCase<Rdv, RdvDetailsData>(dispatcher) {

  /**
   * The label from getRdvLabel serves as the planning id for findHpExecute. The practitioner is
   * then found with the execute's physicalHpId and its cabinetId, not the Rdv's. The mapper gets
   * that practitioner paired with null.
   */
  override fun compute(rdv: Rdv): RdvDetailsData =
    rdv.let(planningRepository::getRdvLabel)
      .let { planningId -> modelResolver.findHpExecute(planningId, rdv.cabinetId) }
      ?.let { execute -> modelResolver.findHp(execute.physicalHpId, execute.cabinetId) }
      ?.let { practitioner -> hpToNameMapper.apply(practitioner to null) }
      .orEmpty()
      .let { hpName ->
        // The zone label depends on which model type the default zone came from.
        val defaultZone = defaultZoneResolver.apply(rdv)
          ?.let { (zone, clazz) ->
            when (clazz) {
              // Treatment, patient and locality zones are wrapped in their own labelled string.
              // Other classes show the bare zone name. With no default zone, zone is null.
              Treatment::class -> resources.getString(ResourceIds.zone_treatment, zone.name)
              Patient::class -> resources.getString(ResourceIds.zone_patient, zone.name)
              Locality::class -> resources.getString(ResourceIds.zone_locality, zone.name)
              else -> zone.name
            }
          }
        // careLocation is an index converted by CareLocationType.fromIndex. The note passes
        // through nullIfBlank, while a missing practitioner gives an empty string, not null.
        RdvDetailsData(
          rdvTreatmentHpName = hpName,
          careLocationType = CareLocationType.fromIndex(rdv.careLocation),
          date = dateFormatter.apply(rdv.rdvDateTime),
          zone = defaultZone,
          note = rdv.note.nullIfBlank()
        )
      }
}
