/*
 * Returns a fixed sequence of filter rows: a situation section header, then rows for ACTIVE,
 * INACTIVE and DEAD in that order, then a cabinet section header, then one row per cabinet. The
 * cabinets are read from UserContext on each call, so each call reflects the current cabinet list.
 * The Void argument is ignored.
 */
package app.patientfilter

import app.data2.UserContext
import app.ids.ResourceIds
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.enums.Situation
import kotlinx.coroutines.CoroutineDispatcher
import patient.filter.PatientFilterRow
import patient.filter.PatientFilterRow.PatientFilterSectionType

/**
 * Builds the patient filter options list (situations + cabinets).
 */
class FilterOptionsUseCase(
    private val userRepository: UserContext,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Void?, List<PatientFilterRow>>(dispatcher) {

    override suspend fun suspendRun(arg: Void?): List<PatientFilterRow> {
        val rows = mutableListOf<PatientFilterRow>()
        rows += PatientFilterRow.PatientFilterSectionRow(PatientFilterSectionType.SITUATION, ResourceIds.situations_header)
        rows += PatientFilterRow.PatientFilterSituationRow(Situation.ACTIVE)
        rows += PatientFilterRow.PatientFilterSituationRow(Situation.INACTIVE)
        rows += PatientFilterRow.PatientFilterSituationRow(Situation.DEAD)
        rows += PatientFilterRow.PatientFilterSectionRow(PatientFilterSectionType.CABINET, ResourceIds.cabinets_header)
        // Cabinet rows keep the order of userRepository.cabinets, and each row takes that
        // cabinet's id and name. With no cabinets, the list still ends with the cabinet header.
        rows += userRepository.cabinets.map { cabinet ->
            PatientFilterRow.PatientFilterCabinetRow(cabinetId = cabinet.id, name = cabinet.name)
        }
        return rows
    }
}
