/*
 * Derives a display status for an agenda row from its appointment type and stored done state,
 * consulting the CABINET_FEATURE_SET flag only for SANTE rows whose state is DONE.
 */
package app.scenes.mappers

import app.mapping.api.Transform
import app.rdv.agenda.RdvAgendaRow
import attendance.AttendanceStatus
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.rdvs.RdvType

class RdvTypeStatusMapper(private val featureStateDecider: FeatureDecider) : Transform<RdvAgendaRow,AttendanceStatus> {

    override fun apply(arg: RdvAgendaRow) = when (arg.type) {
        RdvType.SANTE -> when (arg.rdvDoneState) {
            AttendanceStatus.DONE -> if (featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)) {
                AttendanceStatus.MISSED
            } else {
                AttendanceStatus.UNACCOMPLISHED
            }
            // Here and for PERSO and PATIENT rows, PARTIAL, PARTIAL_WITH_UNSET and UNKNOWN all map
            // to DONE, while any state not listed maps to UNKNOWN.
            AttendanceStatus.PARTIAL, AttendanceStatus.PARTIAL_WITH_UNSET, AttendanceStatus.UNKNOWN -> AttendanceStatus.DONE
            else -> AttendanceStatus.UNKNOWN
        }
        RdvType.PERSO, RdvType.PATIENT -> when (arg.rdvDoneState) {
            AttendanceStatus.PARTIAL, AttendanceStatus.PARTIAL_WITH_UNSET, AttendanceStatus.UNKNOWN -> AttendanceStatus.DONE
            else -> AttendanceStatus.UNKNOWN
        }
    }
}
