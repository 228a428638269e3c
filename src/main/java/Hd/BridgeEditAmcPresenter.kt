/*
 * Validates an AMC draft in a coroutine and routes the outcome to the view. A success hands the
 * computed AmcData to finishWithResult, and each listed failure reason maps to one view method.
 * All coroutines run on the injected dispatcher under a shared Job, so stop cancels pending work
 * and start must be called again before new work can run. draftId and view are lateinit and must
 * be set before any handler runs.
 */
package Hd

import amcedit.AmcEditView
import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BridgeEditAmcPresenter(
    private val computeAmcDataFromDraft: UseCase<CabinetObjIdentifier, Pair<SaveResult, AmcData?>>,
    private val resetDraftAmeType: UseCase<CabinetObjIdentifier, Unit>,
    private val dispatcher: CoroutineDispatcher,
) : AmcEditPresenter {

    override lateinit var draftId: CabinetObjIdentifier
    /**
     * Replaced in start. After stop cancels it, coroutines launched under it do not run until
     * start installs a fresh Job.
     */
    private var job = Job()

    override lateinit var view: AmcEditView

    private fun validate() {
        CoroutineScope(dispatcher + job).launch {
            val result = computeAmcDataFromDraft.run(draftId)
            // A success with null AmcData does nothing, and reasons not listed below fall to
            // showUnknownError.
            when (result.first) {
                is SaveResult.Success -> result.second?.let { view.finishWithResult(it) }
                is SaveResult.Failure -> {
                    // The cast is needed because result.first is a property of Pair, so the
                    // is-check above does not smart-cast it.
                    val failure: SaveResult.Failure = result.first as SaveResult.Failure
                    when (failure.reason) {
                        SaveResult.Failure.Reason.FAILURE_INVALID_AMC_CODE -> view.showLoadError()
                        SaveResult.Failure.Reason.FAILURE_INVALID_AMC_NUMBER -> view.showSaveFailed()
                        SaveResult.Failure.Reason.FAILURE_INVALID_CONVENTION_TYPE -> view.showSaveError()
                        SaveResult.Failure.Reason.FAILURE_MISSING_AMC_CODE -> view.showNetworkError()
                        SaveResult.Failure.Reason.FAILURE_AMC_RIGHTS_CLOSED -> view.showConnectionError()
                        SaveResult.Failure.Reason.FAILURE_AMC_MISSING_RIGHTS -> view.showPermissionError()
                        SaveResult.Failure.Reason.FAILURE_AMC_FORBIDDEN_AME_C -> view.showDiscardDialog()
                        else -> view.showUnknownError()
                    }
                }
            }
        }
    }

    override fun start() {
        job = Job()
    }

    override fun stop() {
        job.cancel()
    }

    override fun onAmeTypeReset() {
        CoroutineScope(dispatcher + job).launch {
            resetDraftAmeType.run(draftId)
            // The reset finishes before validate is called, but validate launches its own
            // coroutine and is not awaited here.
            validate()
        }
    }

    override fun onValidateClick() {
        validate()
    }
}
