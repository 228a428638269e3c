/*
 * Runs the draft-saving use case in a coroutine and turns its validation result into one call on
 * the view.
 */
package locality.edit

import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import validation.ValidationResult

class EditLocalityPresenterImpl(
    private val saveLocalityFromDraft : UseCase<CabinetObjIdentifier, ValidationResult>,
    private val dispatcher : CoroutineDispatcher
) : EditLocalityPresenter  {
    /**
     * Parent job of every save coroutine. stop cancels it and start replaces it with a fresh job,
     * so a save launched after stop and before start is cancelled at once.
     */
    private var scope = Job()
    override lateinit var view : EditLocalityView
    /**
     * view and draftId must both be assigned before save, or reading them throws inside the
     * coroutine.
     */
    override lateinit var draftId : CabinetObjIdentifier

    override fun setValue(value: EditLocalityView) {
        view = value
    }

    override fun start() {
        scope = Job()
    }

    override fun stop() {
        scope.cancel()
    }

    override fun save() {
        saveDraft()
    }

    private fun saveDraft() {
        CoroutineScope(dispatcher + scope).launch {
            when(saveLocalityFromDraft.run(draftId)) {
                ValidationResult.SUCCESS -> view.onLocalitySaved(draftId)
                ValidationResult.FAILURE_KM_MAIN_TYPE_UNSET -> view.showMissingKmMainTypeError()
                ValidationResult.FAILURE_MISSING_NAME -> view.showMissingNameError()
                ValidationResult.FAILURE_MISSING_ZIP_CODE -> view.showMissingZipCodeError()
                else -> view.showUnknownError()
            }
        }
    }
}
