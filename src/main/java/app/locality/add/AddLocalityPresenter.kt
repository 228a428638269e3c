/*
 * Runs the injected save-from-draft use case in a coroutine on the given dispatcher and maps its
 * ValidationResult to exactly one view callback. Both view and draftId must be assigned before the
 * create action fires.
 */
package app.locality.add

import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import validation.ValidationResult

// Presenter implementation
class AddLocalityPresenter(
    private val saveLocalityFromDraft: UseCase<CabinetObjIdentifier, ValidationResult>,
    private val dispatcher: CoroutineDispatcher
) : AddLocalityPresenterContract {

    override lateinit var view: AddLocalityView
    override lateinit var draftId: CabinetObjIdentifier
    private var job : Job? = null

    override fun onActionCreateLocalitySelected() {
        // Cancels the previous launch before starting a new one; job is still null before the
        // first action.
        job?.cancel()
        job = CoroutineScope(dispatcher).launch {
            // Results other than the four named ones reach showUnknownError through the else
            // branch.
            when (saveLocalityFromDraft.run(draftId)) {
                ValidationResult.SUCCESS -> view.onLocalityCreated(draftId)
                ValidationResult.FAILURE_MISSING_ZIP_CODE -> view.showMissingZipCodeError()
                ValidationResult.FAILURE_MISSING_NAME -> view.showMissingNameError()
                ValidationResult.FAILURE_KM_MAIN_TYPE_UNSET -> view.showKmMainTypeUnsetError()
                else -> view.showUnknownError()
            }
        }
    }
}
