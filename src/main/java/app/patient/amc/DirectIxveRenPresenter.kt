/*
 * Presenter that saves the draft named by draftId on validate and routes the use case's result to
 * the matching view callback, running that work on a Job that start renews and stop cancels.
 */
package app.patient.amc

import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DirectIxveRenPresenter(
        private val savePatientAmcFromDraft: UseCase<CabinetObjIdentifier, SaveResult>,
        private val dispatcher: CoroutineDispatcher
) : DraftMutualContract {
    override lateinit var view: DraftMutualView

    /**
     * Starts as a live Job so validate works before start; a cancelled Job cannot run new
     * children, hence start replaces it.
     */
    private var job: Job = Job()
    override lateinit var draftId: CabinetObjIdentifier

    override fun start() {
        job = Job()
    }

    override fun stop() {
        job.cancel()
    }

    override fun validate() {
        // Each call builds a scope on the current job, so stop cancels a save still running.
        CoroutineScope(dispatcher + job).launch {
            // draftId and view are lateinit and must be set before this runs.
            val saveAmcResult = savePatientAmcFromDraft.run(draftId)
            // A result that is neither Success nor Failure triggers no view call; failure reasons
            // not listed below go to showUnknownError.
            when {
                saveAmcResult is SaveResult.Success -> view.onSaveSuccess()
                saveAmcResult is SaveResult.Failure -> when (saveAmcResult.reason) {
                    SaveResult.Failure.Reason.FAILURE_INVALID_AMC_CODE -> view.showInvalidAmcCode()
                    SaveResult.Failure.Reason.FAILURE_INVALID_AMC_NUMBER -> view.showInvalidAmcNumber()
                    SaveResult.Failure.Reason.FAILURE_INVALID_CONVENTION_TYPE -> view.showInvalidConventionType()
                    SaveResult.Failure.Reason.FAILURE_MISSING_AMC_CODE -> view.showMissingAmcCode()
                    SaveResult.Failure.Reason.FAILURE_AMC_RIGHTS_CLOSED -> view.showAmcRightsClosed()
                    SaveResult.Failure.Reason.FAILURE_AMC_MISSING_RIGHTS -> view.showAmcMissingRights()
                    else -> view.showUnknownError()
                }
            }
        }
    }
}
