/*
 * Checks in a coroutine whether the cabinet model for objectDefinition still exists. It calls the
 * view when the model is missing or marked deleted. start and reload run the same check, and stop
 * cancels it.
 */
package deletion.warning

import app.data2.CabinetModelRepository
import com.dornebex.albusair.models.CabinetObjDefinition
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WarningDeletionPresenter(
    private val modelResolver: CabinetModelRepository,
    private val dispatcher: CoroutineDispatcher
) : WarningDeletionContract {

    /**
     * Both lateinit properties must be set before start or reload, or reading them inside the
     * coroutine throws.
     */
    override lateinit var objectDefinition: CabinetObjDefinition
    private var checkJob: Job? = null
    override lateinit var view: WarningDeletionView
    private fun checkIfModelExists() {
        // Cancelling first keeps only the newest check; each call creates a new scope on the
        // dispatcher.
        checkJob?.cancel()
        checkJob = CoroutineScope(dispatcher).launch {
            val modelExists = modelResolver.findCabinetModel(objectDefinition)
            if(modelExists == null || modelExists.isDeleted) view.onDeletionRequired() // Model deleted
        }
    }

    override fun reload() {
        checkIfModelExists()
    }

    override fun setValue(value: WarningDeletionView) {
        view = value
    }

    override fun start() {
        checkIfModelExists()
    }

    override fun stop() {
        checkJob?.cancel()
    }
}
