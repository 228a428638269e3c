/*
 * On a send click, looks up a patient name for the current identifier on the injected dispatcher
 * and passes it to the view. Each lookup runs as a child of job, so stop cancels it. A scope built
 * on a cancelled Job cancels new coroutines at once, so start must replace job before later clicks
 * can show a name.
 */
package app.viewer

import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrescriptionViewerPresenterImpl(
    private val getPatientName: UseCase<CabinetObjIdentifier, String>,
    private val dispatcher: CoroutineDispatcher
) : PrescriptionViewerPresenter {
    override lateinit var view: PrescriptionViewerView

    override var identifier: CabinetObjIdentifier? = null

    private var job: Job = Job()

    override fun start() {
        job = Job()
    }

    override fun stop() {
        job.cancel()
    }

    override fun onSendClick() {
        // The launched coroutine is a child of job, so stop cancels every in-flight name lookup.
        CoroutineScope(dispatcher + job).launch {
            // With no identifier set, the coroutine ends without touching the view.
            identifier?.let {
                // A null lookup result is shown as an empty string.
                view.showPatientName(getPatientName.run(it) ?: "")
            }
        }
    }
}
