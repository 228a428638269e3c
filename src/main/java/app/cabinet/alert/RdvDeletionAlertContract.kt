/*
 * Deletes an appointment (rdv) together with the prescriptions linked only to it, as presenter
 * extension functions that get their use cases from Koin. processOnDeleteClick looks those
 * prescriptions up and asks the view to confirm when there are any. Otherwise it deletes the rdv
 * at once. deleteRdvWithData performs the confirmed deletion with the same data, and every
 * deletion ends in one of three view alerts.
 */
package app.cabinet.alert

import app.prescription.usecase.GetPrescriptionsWithUniqueRdvUseCase.GetPrescriptionsWithUniqueRdvData
import app.prescription.usecase.GetPrescriptionsWithUniqueRdvUseCase
import app.rdv.delete.DeleteRdvUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

interface RdvDeletionAlertContract {

    interface Presenter {
        fun onDeleteClick()
        /**
         * Has an empty default body, so unless a presenter overrides it, confirming in the
         * deletion dialog does nothing.
         */
        fun onConfirmDeleteClick(data: GetPrescriptionsWithUniqueRdvData) {}
    }

    interface View {
        fun showMultiplePrescriptionsAlert()
        fun showDeletionAlert(data: GetPrescriptionsWithUniqueRdvData) {}
        fun showSinglePrescriptionAlert()
        fun showNoPrescriptionAlert()
    }

    companion object : KoinComponent {

        /**
         * When click on delete
         */
        suspend fun Presenter.processOnDeleteClick(
            view: View,
            rdvId: CabinetObjIdentifier,
            tryDeletePrescriptions: Boolean = true,
        ) {
            // With tryDeletePrescriptions set to false the lookup is skipped and the rdv is
            // deleted alone, so the view always gets the no-prescription alert.
            if (!tryDeletePrescriptions) {
                deleteRdv(view, DeleteRdvUseCase.Arg(rdvId = rdvId))
                return
            }
            val getPrescriptionsWithUniqueRdvUseCase = get<GetPrescriptionsWithUniqueRdvUseCase>()
            val data = getPrescriptionsWithUniqueRdvUseCase.run(rdvId)
            if (data.getPrescriptionsToDelete().isNotEmpty()) {
                // Prescriptions would be deleted along with this rdv: ask the user first
                view.showDeletionAlert(data)
            } else {
                // If no prescription to delete (linked to this rdv)
                deleteRdv(view, DeleteRdvUseCase.Arg(rdvId = rdvId))
            }

        }

        suspend fun Presenter.deleteRdvWithData(
            view: View,
            rdvId: CabinetObjIdentifier,
            data: GetPrescriptionsWithUniqueRdvData
        ) {
            deleteRdv(
                view = view,
                DeleteRdvUseCase.Arg(
                    rdvId = rdvId,
                    prescriptionsToDelete = data.getPrescriptionsToDelete()
                )
            )
        }

        /**
         * Delete rdv task
         */
        private suspend fun Presenter.deleteRdv(
            view: View,
            arg: DeleteRdvUseCase.Arg
        ) {
            val deleteRdvUseCase = get<DeleteRdvUseCase>()
            deleteRdvUseCase.run(arg)
            // Counts what was passed in for deletion rather than what exists. An Arg built from
            // rdvId alone gives the no-prescription alert, and two prescriptions give the multiple
            // alert.
            when (arg.prescriptionsToDelete.size) {
                0 -> view.showNoPrescriptionAlert()
                1 -> view.showSinglePrescriptionAlert()
                else -> view.showMultiplePrescriptionsAlert()
            }
        }
    }

}
