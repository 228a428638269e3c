/*
 * Loads a patient's constants and passes them to the view with the entry whose definition objectId
 * matches selectedCode. start launches the load under a fresh Job on the dispatcher, and stop
 * cancels that Job. patientId and view must be set before start.
 */
package app.timeline.constants

import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.history.models.AvailableConstant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConstantsHistoryPresenterImpl(
    private val getAvailableConstant: UseCase<CabinetObjIdentifier, List<AvailableConstant>>,
    private val dispatcher: CoroutineDispatcher
) : ConstantsHistoryPresenter {

    override lateinit var view: ConstantsHistoryView
    override lateinit var patientId: CabinetObjIdentifier
    override var selectedCode: String? = null

    /**
     * Replaced on every start, so stop cancels only the most recent load.
     */
    private var loadJob: Job = Job()

    override fun start() {
        loadJob = Job()
        CoroutineScope(dispatcher + loadJob).launch {
            val constants = getAvailableConstant.run(patientId)
            // A null selectedCode or a code with no match gives a null selection.
            val selected = constants.firstOrNull { it.definitionId.objectId == selectedCode }
            view.showConstants(constants, selected)
        }
    }

    override fun stop() {
        loadJob.cancel()
    }
}
