/*
 * Turns an item's edit-rights state into either an error alert or an edit that goes ahead after
 * its warnings are shown. checkRightsForHp is the core: a read-only state picks a message for the
 * view. An editable state may write the executing HP id onto the item and then passes the item and
 * its pending alerts to onRightsChecked. The medical and care variants only supply the cabinet id,
 * the id property and the messages for their row type. applyRightsAlerts shows the alerts one at a
 * time and runs the updater once none are left.
 */
package app.cabinet.alert

import app.cabinet.state.CabinetStateDecider
import app.ids.ResourceIds
import app.rdv.agenda.HpEditState
import app.rdv.agenda.RdvAgendaRow
import app.rdv3.RdvTreatmentCareRow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.reflect.KMutableProperty1

interface RightsAlertContract {

    /**
     * Every alert that carries an item also receives the alerts not yet shown.
     */
    interface RightsView<E> {
        fun showRightsError(error: Int)
        fun showNoAssociatedHpAlert(cabinetId: String)
        fun showHpConflictAlert(
            hpName: String,
            substituteHpName: String?,
            item: E,
            remainingAlerts: Set<HpEditState.HpAlert>
        )

        fun showHpSubstitutionAlert(
            currentHpName: String,
            candidateHpName: String,
            item: E,
            remainingAlerts: Set<HpEditState.HpAlert>
        )

        fun showRemainingAlertsNoHp(item: E, remainingAlerts: Set<HpEditState.HpAlert>)
        fun showRemainingAlerts(item: E, remainingAlerts: Set<HpEditState.HpAlert>)
    }

    interface RightsPresenter<E> {
        fun onRightsChecked(item: E, alerts: Set<HpEditState.HpAlert>)
        fun onRightsDenied(item: E)
    }

    companion object : KoinComponent {

        /**
         * Handles one alert per call: the first in the set's iteration order is shown and the rest
         * go with it as remainingAlerts. For example, {HpChangeAlert, HpAlertDismissed} shows the
         * conflict alert with {HpAlertDismissed} left over. Only an empty set applies the edit
         * through updater.
         */
        fun <E> RightsPresenter<E>.applyRightsAlerts(
            view: RightsView<E>,
            item: E,
            alerts: Set<HpEditState.HpAlert>,
            updater: (E) -> Unit
        ) {

            if (alerts.isEmpty()) {
                updater(item)
            } else {
                // Copied to a list because a Set cannot be indexed, and the caller's set stays
                // unchanged.
                val resultAlerts = alerts.toMutableList()
                val alert = resultAlerts.removeAt(0)

                when (alert) {
                    is HpEditState.HpAlert.HpAlertNone -> {
                        // HpAlertNone and HpAlertDismissed carry no HP names, so the view gets
                        // only the item and the remaining alerts.
                        view.showRemainingAlertsNoHp(
                            item,
                            remainingAlerts = resultAlerts.toSet()
                        )
                    }
                    is HpEditState.HpAlert.HpChangeAlert -> {
                        view.showHpConflictAlert(
                            alert.hpName,
                            alert.substituteHpName,
                            item,
                            remainingAlerts = resultAlerts.toSet()
                        )
                    }
                    is HpEditState.HpAlert.SubstitutedHolderChangeAlert -> {
                        view.showHpSubstitutionAlert(
                            alert.currentHpName,
                            alert.candidateHpName,
                            item,
                            remainingAlerts = resultAlerts.toSet()
                        )
                    }
                    is HpEditState.HpAlert.HpAlertDismissed -> {
                        view.showRemainingAlerts(
                            item,
                            remainingAlerts = resultAlerts.toSet()
                        )
                    }
                }
            }
        }

        fun RightsPresenter<RdvAgendaRow>.checkRightsForMedicalItem(
            rights: HpEditState,
            view: RightsView<RdvAgendaRow>,
            item: RdvAgendaRow
        ) {
            val cabinetId = item.identifier.cabinetId
            checkRightsForHp(
                rights,
                view, cabinetId, item,
                RdvAgendaRow::newHpExecuteId,
                ResourceIds.rdvOtherHpMessage,
                ResourceIds.rdvOtherHpMessage,
                ResourceIds.rdvCareAlreadyInvoicedMessage,
            )
        }

        fun RightsPresenter<RdvTreatmentCareRow>.checkRightsForCareItem(
            rights: HpEditState,
            view: RightsView<RdvTreatmentCareRow>,
            item: RdvTreatmentCareRow
        ) {
            val cabinetId = item.rdvTreatmentCare.cabinetId
            checkRightsForHp(
                rights,
                view, cabinetId, item,
                RdvTreatmentCareRow::newHpExecuteId,
                ResourceIds.careEditedByAnotherHpMessage,
                ResourceIds.careInvoicedWithAnotherHpMessage,
                ResourceIds.careAlreadyInvoicedMessage,
            )
        }

        /**
         * hpExecuteIdField is written through reflection, so the passed item itself is changed
         * before onRightsChecked receives it. The three message ids let each row type choose its
         * own wording.
         */
        fun <E> RightsPresenter<E>.checkRightsForHp(
            rights: HpEditState,
            view: RightsView<E>,
            cabinetId: String,
            item: E,
            hpExecuteIdField: KMutableProperty1<E, String>,
            editedByAnotherHpMessage: Int,
            invoicedWithAnotherHp: Int,
            validateCareAlreadyInvoicedMessage: Int,
        ) {
            if (rights is HpEditState.ReadOnly) {
                when (rights.reason) {
                    HpEditState.ReadOnlyReason.NO_ASSOCIATED_HP -> {
                        view.showNoAssociatedHpAlert(cabinetId)
                    }
                    HpEditState.ReadOnlyReason.EDITED_BY_ANOTHER_HP -> {
                        view.showRightsError(editedByAnotherHpMessage)
                    }
                    HpEditState.ReadOnlyReason.INVOICED_OR_ARCHIVED_WITH_ANOTHER_HP -> {
                        view.showRightsError(invoicedWithAnotherHp)
                    }
                    HpEditState.ReadOnlyReason.VALIDATED_CARE_ALREADY_INVOICED_OR_ARCHIVED -> {
                        view.showRightsError(validateCareAlreadyInvoicedMessage)
                    }
                    HpEditState.ReadOnlyReason.DENIED -> {
                        // A DENIED state whose cabinet block has not expired is reported as a
                        // blocked cabinet. Once the block has expired, the generic rights-denied
                        // message is shown instead.
                        if (!get<CabinetStateDecider>().isBlockExpired(cabinetId)) {
                            view.showRightsError(ResourceIds.cabinetBlockedMessage)
                        } else {
                            view.showRightsError(ResourceIds.rightsDeniedMessage)
                        }
                    }
                    else -> {}
                }
            } else if (rights is HpEditState.Editable) {
                // Set hp execute id field
                rights.byHpExecuteId?.let {
                    hpExecuteIdField.set(item, it.objectId)
                }
                this.onRightsChecked(
                    item,
                    alerts = rights.withAlerts
                )
            }
        }
    }

}
