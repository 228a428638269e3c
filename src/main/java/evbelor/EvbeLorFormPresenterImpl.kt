package evbelor

import app.media.UseCase
import app.timeline.definition.SaveDefinitionUseCase
import app.validation.CareError
import app.validation.Validator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timeline.settings.CareVisibility
import timeline.settings.SolsaBexFormData

class EvbeLorFormPresenterImpl(
    private val saveDefinition: UseCase<SaveDefinitionUseCase.Arg, Unit>,
    private val validator: Validator<SolsaBexFormData, CareError>,
    private val dispatcher: CoroutineDispatcher
) : EvbeLorFormPresenter {

    override lateinit var view: EvbeLorFormView

    // stop cancels it and start replaces it, so a save launched after stop never runs.
    private var job = Job()

    override fun start() {
        job = Job()
    }

    override fun stop() {
        job.cancel()
    }

    // Only the first missing field is reported; a complete form is saved as a new definition.
    override fun onValidateClick(data: SolsaBexFormData) {
        val errors = validator.validate(data)
        when {
            errors.contains(CareError.MISSING_VALUE) -> view.showMissingValue()
            errors.contains(CareError.MISSING_INITIALS) -> view.showMissingInitials()
            else -> CoroutineScope(dispatcher + job).launch {
                saveDefinition.run(SaveDefinitionUseCase.Arg(data, CareVisibility.NONE))
                view.onSaved()
            }
        }
    }
}
