/*
 * Loads constant details for the current form values through a use case on a coroutine, then
 * pushes the name and details to the view; submit instead asks the view to open the definition.
 * view, data and patientId are lateinit, so they must be assigned before start, refresh or submit.
 * start swaps in a fresh SupervisorJob and loads immediately, and stop cancels that job.
 */
package app.creation

import app.media.UseCase
import app.timeline.details.ConstantDetails
import app.timeline.details.EditableValues
import app.timeline.form.TimelineItemFormData
import app.usecases.TimelineItemDetailUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DefaultCreationPresenter(
    private val getConstantCreationDetails: UseCase<TimelineItemDetailUseCase.DetailParams, ConstantDetails>,
    private val dispatcher: CoroutineDispatcher
) : CreationPresenter {

    override lateinit var view: CreationView
    override fun setValue(view: CreationView) {
        this.view = view
    }

    override lateinit var data: TimelineItemFormData

    override lateinit var patientId: CabinetObjIdentifier

    private var job: Job = Job()

    private fun refreshOnStart() {
        refresh()
    }

    override fun submit() {
        // A null definitionId is passed on as an empty string here, unlike refresh, which rejects
        // it.
        view.openDefinition(patientId, data.definitionId ?: "")
    }

    override fun refresh() {
        CoroutineScope(dispatcher + job).launch {
            // checkNotNull throws inside the launched coroutine, not in the caller of refresh,
            // when definitionId is null.
            val details = getConstantCreationDetails.run(
                TimelineItemDetailUseCase.DetailParams(
                    patientId.cabinetId,
                    checkNotNull(data.definitionId),
                    patientId.objectId,
                    EditableValues(data.value1, data.value2, data.selectedOptionsItemId)
                )
            )
            // A null result leaves the view as it was.
            if (details != null) {
                view.showTitle(details.name)
                view.showDetails(details)
            }
        }
    }

    override fun start() {
        // A cancelled Job cannot host new coroutines, so each start needs a new one for refresh to
        // run after an earlier stop.
        job = SupervisorJob()
        refreshOnStart()
    }

    override fun stop() {
        // After this, refresh launches nothing until start installs a new job.
        job.cancel()
    }
}
