/*
 * Builds a PatientPhones summary from the agenda rows whose attendance is PARTIAL_WITH_UNSET or
 * UNKNOWN. For each such row, the patient is looked up in the row's cabinet and the cell number is
 * formatted. A row with a phone adds it to the first list, and any other row adds its name to the
 * second.
 */
package app.rdv.agenda2

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.rdv.agenda.PatientPhones
import app.rdv.agenda.RdvAgendaRow
import attendance.AttendanceStatus
import com.dornebex.albusair.utils.nullIfBlank
import kotlinx.coroutines.CoroutineDispatcher

class PatientContactSummarizer(
    private val phoneBeautifier: Transform<String?, String>,
    private val modelResolver: CabinetModelRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<List<RdvAgendaRow>, PatientPhones>(dispatcher) {
    override fun compute(arg: List<RdvAgendaRow>): PatientPhones {
        // mutableSetOf keeps insertion order and drops duplicates, so two rows with the same
        // number give one entry, in first-seen order.
        val phonesLinkedHashSet: MutableSet<String> = mutableSetOf()
        val namesLinkedHashSet: MutableSet<String> = mutableSetOf()
        return arg
            .filter {
                it.rdvDoneState in listOf(
                    AttendanceStatus.PARTIAL_WITH_UNSET,
                    AttendanceStatus.UNKNOWN,
                )
            }
            .map {
                it to modelResolver.findPatient(it.patientId, it.identifier.cabinetId)
            }
            .forEach { (rdvAgendaRow, patient) ->
                val phone = phoneBeautifier.apply(patient?.cellNumber.nullIfBlank())
                if (phone != null) phonesLinkedHashSet.add(phone)
                else namesLinkedHashSet.add(rdvAgendaRow.name)
            }
            .run {
                PatientPhones(phonesLinkedHashSet.toList(), namesLinkedHashSet.toList())
            }
    }
}
