/*
 * Identifies what a state change applies to: a whole rdv with its wanted attendance status, or one
 * treatment care; each passes on its identifier's cabinetId.
 */
package app.rdv.agenda

import attendance.AttendanceStatus
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * Both subclasses default keepAssociatedHp to false.
 */
sealed class StateChangeTarget private constructor(val cabinetId: String, open val keepAssociatedHp: Boolean) {
    data class RdvStateChangeTarget(
        val rdvId: CabinetObjIdentifier,
        val wantedState: AttendanceStatus,
        override val keepAssociatedHp: Boolean = false,
    ) : StateChangeTarget(rdvId.cabinetId, keepAssociatedHp)

    data class SingleCareStateChangeTarget(
        val rdvTreatmentCareId: CabinetObjIdentifier,
        override val keepAssociatedHp: Boolean = false,
    ) : StateChangeTarget(rdvTreatmentCareId.cabinetId, keepAssociatedHp)
}
