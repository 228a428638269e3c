/*
 * Builds an appointment's display title from its patient's name, falling back to the appointment's
 * own title.
 */
package rdv.usecase

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.rdv.Rdv
import kotlinx.coroutines.CoroutineDispatcher

class GetRdvPatientTitle(
  private val modelResolver: CabinetModelRepository,
  private val capitalizer: Transform<String, String>,
  dispatcher: CoroutineDispatcher
) : SyncUseCase<Rdv, String>(dispatcher) {

  /**
   * Joins last then first name, trims, then capitalizes. Only a missing patient falls back to
   * rdv.title; blank names still reach the capitalizer.
   */
  override fun compute(rdv: Rdv): String =
    modelResolver.findPatient(rdv.patientId, rdv.cabinetId)
      ?.let { "${it.lastName} ${it.firstName}" }
      ?.trim()
      ?.let(capitalizer::apply)
      ?: rdv.title
}
