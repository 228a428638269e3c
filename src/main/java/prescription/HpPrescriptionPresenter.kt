/*
 * Presenter whose exit path runs deleteTempPdfFile with the patient id, then closes the view,
 * inside a coroutine tied to a replaceable Job.
 */
package prescription

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.media.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HpPrescriptionPresenter(
    private val deleteTempPdfFile: UseCase<CabinetObjIdentifier, Unit>,
    private val dispatcher: CoroutineDispatcher,
) : PrescriptionPresenter {

    override lateinit var view: PrescriptionView
    /**
     * Replaced on start() because a Job cancelled by stop() cannot be reused, and a launch on it
     * would never run its block.
     */
    private var job: Job = Job()

    override fun start() {
        job = Job()
    }

    override fun stop() {
        job.cancel()
    }

    override fun onExit(patientId: CabinetObjIdentifier) {
        // view must already be set; if it is not, the lateinit access throws once the delete step
        // finishes.
        CoroutineScope(dispatcher + job).launch {
            deleteTempPdfFile.run(patientId)
            view.close()
        }
    }
}
