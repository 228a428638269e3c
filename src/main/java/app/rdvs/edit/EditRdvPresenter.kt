/*
 * Drives the appointment edit screen. Save runs the draft through saveRdvFromDraft and shows one
 * view message per RdvResult, while deletion delegates to RdvDeletionAlertContract helpers with
 * this view and draft id. Work runs on the dispatcher under one Job that stop cancels and start
 * replaces, so start must come before any clicks that follow a stop. draftId and view must be set
 * before use.
 */
package app.rdvs.edit

import app.cabinet.alert.RdvDeletionAlertContract
import app.media.UseCase
import app.prescription.usecase.GetPrescriptionsWithUniqueRdvUseCase
import app.rdv.RdvResult
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditRdvPresenter(
    private val saveRdvFromDraft: UseCase<CabinetObjIdentifier, RdvResult>,
    private val isRdvDeletable: UseCase<CabinetObjIdentifier, Boolean>,
    private val dispatcher: CoroutineDispatcher
) : EditRdvPresenterContract {

    override lateinit var draftId: CabinetObjIdentifier
    private var job: CompletableJob = Job()

    override lateinit var view: EditRdvView

    override fun onSaveClick() {
        CoroutineScope(dispatcher + job).launch {
            // Any result not listed here falls to showUnknownError.
            when(saveRdvFromDraft.run(draftId)) {
                RdvResult.SUCCESS -> view.showSaveSuccess()
                RdvResult.FAILURE_MISSING_DATE -> view.showMissingDateError()
                RdvResult.FAILURE_MISSING_TITLE -> view.showMissingTitleError()
                RdvResult.FAILURE_MISSING_HP -> view.showMissingHpError()
                RdvResult.FAILURE_TIME_OVERLAP -> view.showTimeOverlapError()
                RdvResult.FAILURE_LOCATION_MISMATCH -> view.showLocationMismatchError()
                else -> view.showUnknownError()
            }
        }
    }

    override fun onDeleteClick() {
        CoroutineScope(dispatcher + job).launch {
            // with brings RdvDeletionAlertContract's members into scope, so processOnDeleteClick
            // and deleteRdvWithData can be called on it.
            with(RdvDeletionAlertContract) {
                processOnDeleteClick(view, draftId)
            }
        }
    }

    override fun onConfirmDeleteClick(data: GetPrescriptionsWithUniqueRdvUseCase.GetPrescriptionsWithUniqueRdvData) {
        CoroutineScope(dispatcher + job).launch {
            with(RdvDeletionAlertContract) {
                deleteRdvWithData(view, draftId, data)
            }
        }
    }

    override fun start() {
        // A fresh Job comes first, because the previous one may have been cancelled by stop and
        // would block the launch below.
        job = Job()

        CoroutineScope(dispatcher + job).launch {
            // The delete button is only ever shown here, never hidden, so a non-deletable draft
            // leaves the view as it was.
            if (isRdvDeletable.run(draftId)) {
                view.showDeleteButton()
            }
        }
    }

    override fun stop() {
        job.cancel()
    }
}
