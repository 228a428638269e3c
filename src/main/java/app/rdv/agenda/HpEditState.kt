/*
 * Holds whether an HP choice can be edited, as a closed hierarchy: Editable carries an optional
 * executing identifier plus alerts, and ReadOnly carries one fixed reason.
 */
package app.rdv.agenda

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

sealed class HpEditState {
    data class Editable(
        val byHpExecuteId: CabinetObjIdentifier?,
        val withAlerts: Set<HpAlert>,
    ) : HpEditState()

    data class ReadOnly(
        val reason: ReadOnlyReason,
    ) : HpEditState()

    enum class ReadOnlyReason {
        INVALID_RDV,
        NO_ASSOCIATED_HP,
        EDITED_BY_ANOTHER_HP,
        INVOICED_OR_ARCHIVED_WITH_ANOTHER_HP,
        VALIDATED_CARE_ALREADY_INVOICED_OR_ARCHIVED,
        DENIED,
    }

    /**
     * Alerts are kept in a Set, so each singleton object and each equal data alert appears at most
     * once.
     */
    sealed class HpAlert {
        object HpAlertNone : HpAlert()

        object HpAlertDismissed : HpAlert()

        data class HpChangeAlert(val hpName: String, val substituteHpName: String?) : HpAlert()

        data class SubstitutedHolderChangeAlert(
            val currentHpName: String,
            val candidateHpName: String,
        ) : HpAlert()
    }
}
