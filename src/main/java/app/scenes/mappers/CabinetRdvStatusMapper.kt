/*
 * Derives one attendance status for an appointment identified by object and cabinet id. It loads
 * the appointment and lets a recorded absence take precedence. It then counts the done states of
 * the appointment's treatment cares and picks a status by whether all, some or none of them share
 * a recognised state.
 */
package app.scenes.mappers

import attendance.AttendanceStatus
import app.data2.AbsenceRepository
import app.data2.RdvDao
import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.rdvs.RdvState
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class CabinetRdvStatusMapper(private val absenceRepository: AbsenceRepository,private val rdvRepository: RdvDao) : Transform<CabinetObjIdentifier,AttendanceStatus> {

    override fun apply(arg: CabinetObjIdentifier): AttendanceStatus {
        // A missing appointment yields UNKNOWN without checking absences or cares.
        val rdv = rdvRepository.getRdv(arg.objectId, arg.cabinetId) ?: return AttendanceStatus.UNKNOWN
        if (absenceRepository.isAbsentOn(rdv.patientId, rdv.cabinetId, rdv.rdvDateTime))
            return AttendanceStatus.ABSENT
        val careStatuses = rdvRepository.getRdvTreatmentCares(arg.objectId, arg.cabinetId)
        // first = unaccomplished, second = missed, third = done
        val aggregatedTcStatusCounts = careStatuses.fold(Triple(0, 0, 0)) { acc, current ->
            when (RtcDoneState.fromIndex(current.doneState)) {
                RtcDoneState.DONE -> acc.copy(third = acc.third + 1)
                RtcDoneState.MISSED -> acc.copy(second = acc.second + 1)
                RtcDoneState.UNACCOMPLISHED -> acc.copy(first = acc.first + 1)
                else -> acc
            }
        }
        val isSetStatus =
            aggregatedTcStatusCounts.first > 0 || aggregatedTcStatusCounts.second > 0 || aggregatedTcStatusCounts.third > 0
        // The empty checks must come before the size comparisons: with no cares every count is 0
        // and size is 0, so the all-DONE rule would otherwise match.
        return when {
            careStatuses.isEmpty() && rdv.state == RdvState.DONE.rawValue -> AttendanceStatus.DONE
            careStatuses.isEmpty() -> AttendanceStatus.UNKNOWN
            careStatuses.size == aggregatedTcStatusCounts.third -> AttendanceStatus.DONE
            careStatuses.size == aggregatedTcStatusCounts.first -> AttendanceStatus.UNACCOMPLISHED
            careStatuses.size == aggregatedTcStatusCounts.second -> AttendanceStatus.MISSED
            // Example: two DONE and one MISSED give counts (0, 1, 2), which sum to the size 3, so
            // PARTIAL; one DONE plus two unrecognised states sum to 1 of 3, so PARTIAL_WITH_UNSET.
            isSetStatus && aggregatedTcStatusCounts.third + aggregatedTcStatusCounts.first + aggregatedTcStatusCounts.second == careStatuses.size -> AttendanceStatus.PARTIAL
            isSetStatus -> AttendanceStatus.PARTIAL_WITH_UNSET
            else -> AttendanceStatus.UNKNOWN
        }
    }
}
