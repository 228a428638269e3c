/*
 * Turns a patient's relative contacts into display rows. It fetches every contact stored for the
 * patient's object and cabinet ids, keeps those whose contactType equals the RELATIVE raw value,
 * and converts each one with the injected row mapper.
 */
package app.patient.detail2

import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.mapping.api.Transform
import patient.data.PatientDetailsContactRow
import app.data2.PatientContactRepository
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher

class RelativeContactsLoader(
    private val patientContactRepository: PatientContactRepository,
    private val patientDetailsContactToRowMapper: Transform<PatientContact, PatientDetailsContactRow>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, List<PatientDetailsContactRow>>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): List<PatientDetailsContactRow> {
        val rows =
            patientContactRepository
                .findPatientContacts(arg.objectId, arg.cabinetId)
                .filter { it.contactType == PatientContactType.RELATIVE.rawValue }
        // When no contact passes the filter, a one-item list holding the
        // PatientDetailsContactRowEmpty placeholder is returned instead of an empty list, so the
        // caller always gets at least one row.
        return if (rows.isEmpty()) {
            listOf(PatientDetailsContactRow.PatientDetailsContactRowEmpty)
        } else {
            rows.map { patientDetailsContactToRowMapper.apply(it) }
        }
    }
}
