/*
 * Decorates another CabinetCounts by subtracting adjustments from its counts. The adjustments are
 * computed on every call from AppointmentSource lists, Realm queries and absence checks. Each
 * count method first asks the inner repository; a null there is returned as null. Otherwise a
 * locally computed number is subtracted, unless that would make the result negative. Nothing is
 * cached here, so each call runs the queries again.
 */
package app.repository.decorators

import app.appointments.AppointmentSource
import app.appointments.CabinetCounts
import app.data2.AbsenceRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.rdvs.RdvState
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.distinctByField
import com.dornebex.albusair.utils.whereStringIn
import com.dornebex.albusair.utils.filterByObjIdentifiers
import com.dornebex.albusair.utils.queryOfType

class AbsenceAdjustedRepository(
  private val absenceRepository: AbsenceRepository,
  private val todoRepository: AppointmentSource,
  private val realmExecutor: RealmExecutor,
  private val innerRepository: CabinetCounts,
) : CabinetCounts {

  /**
   * Prescriptions that already have a [Document] are left out of the pending counter,
   * so their number is recomputed here.
   */
  private fun countPrescriptionsWithDocument(): Int {
    val prescriptions: List<Prescription> = todoRepository.getExpiredPrescriptions()
    // A prescription matches a document on both prescription id and cabinet id. A prescription
    // with several documents still counts once, because the count is over prescriptions rather
    // than documents.
    return realmExecutor.execute { realm ->
      val documentIds: List<CabinetObjIdentifier> = realm.queryOfType(Document::class)
        .filterByObjIdentifiers(Document::prescriptionId, prescriptions.map { it.cabinetObjId() })
        .findAll().map { CabinetObjIdentifier(it.prescriptionId, it.cabinetId) }.distinct()
      prescriptions.filter { it.cabinetObjId() in documentIds }.size
    }
  }

  /**
   * Renewed prescriptions are left out of the "to renew" counter,
   * so their number is recomputed here.
   */
  private fun countRenewedPrescriptions(): Int = todoRepository.getPrescriptions()
    .filter { it.treatmentToRenew == true && it.treatmentRenewed == true }
    .size

  /**
   * Counts the Rdvs in the given list that pass two filters and are still stored in Realm. The
   * first filter checks their treatment cares; the second drops any Rdv whose patient is absent on
   * its date and time.
   */
  private fun countRdvsWithTreatmentCare(rdvs: List<Rdv>): Int = realmExecutor.execute { realm ->
    // Format data to keep the [Rdv] minimal info (doneState).
    val treatmentCares = realm.queryOfType(RdvTreatmentCare::class)
      .filterByObjIdentifiers(
        field = RdvTreatmentCare::rdvId,
        values = rdvs.map { it.cabinetObjId() },
      )
      .findAll()
      .map { it.rdvId to it.doneState }
      .groupBy { it.first }

    // Leave out Rdvs with a [RtcDoneState.UNKNOWN] TreatmentCare, unless
    // they have no TreatmentCare and the Rdv state is [RdvState.DONE].
    rdvs
      .filterNot {
        // Treatment cares are grouped by rdvId and looked up by the Rdv's id. An Rdv with none
        // gets an empty list and passes this filter. Any care with the UNKNOWN done state drops
        // the Rdv.
        val itemTreatmentCares = treatmentCares[it.id].orEmpty()
        itemTreatmentCares.any { it.second == RtcDoneState.UNKNOWN.rawValue } &&
          !(itemTreatmentCares.isEmpty() && it.state == RdvState.DONE.rawValue)
      }
      .filterNot { absenceRepository.isAbsentOn(it.patientId, it.cabinetId, it.rdvDateTime) }
      .map { it.cabinetObjId() }
      .let {
        // The remaining Rdvs are queried again by primary key, so only those still stored are
        // counted.
        realm.queryOfType(Rdv::class)
          .whereStringIn(Rdv::pk, it.map { rdvObjId -> rdvObjId.key })
          .findAll()
      }
      .size
  }

  override fun countAppointments(cabinetId: String): Int? {
    // A null inner count is returned immediately, without running the adjustment queries.
    val initialCount = innerRepository.countAppointments(cabinetId) ?: return null
    val renewedCount = countRenewedPrescriptions()
    // The adjustment applies only when it fits. With inner 5 and renewed 2 the result is 3. With
    // inner 1 and renewed 2 the result stays 1.
    return if (initialCount >= renewedCount) initialCount - renewedCount else initialCount
  }

  override fun countDocuments(cabinetId: String): Int? {
    val initialCount = innerRepository.countDocuments(cabinetId) ?: return null
    // The three lists are counted separately and summed, so an Rdv that appears in more than one
    // list adds once per list.
    val withTreatmentCareCount = listOf(
      todoRepository.getUpcomingRdvs(),
      todoRepository.getPastRdvs(),
      todoRepository.getCancelledRdvs()
    ).sumOf { countRdvsWithTreatmentCare(it) }
    return if (initialCount >= withTreatmentCareCount) initialCount - withTreatmentCareCount else initialCount
  }

  override fun countPending(cabinetId: String): Int? {
    val initialCount = innerRepository.countPending(cabinetId) ?: return null
    // Only expired prescriptions feed this adjustment, with the same rule against going negative.
    val withDocumentCount = countPrescriptionsWithDocument()
    return if (initialCount >= withDocumentCount) initialCount - withDocumentCount else initialCount
  }

  override fun clear() {
    // Only the inner repository is cleared, since this class keeps no state of its own.
    innerRepository.clear()
  }

}
