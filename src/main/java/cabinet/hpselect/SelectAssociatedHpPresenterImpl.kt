/*
 * Loads the selectable list for cabinetId on start, then either shows it or shows an empty view.
 * It also saves the user's choice. Both steps launch on a scope built from the dispatcher and the
 * job that start creates, so stop cancels any pending load or save. view and cabinetId must be set
 * before start.
 */
package cabinet.hpselect

import app.media.UseCase
import app.evmevan.Evmevan
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectAssociatedHpPresenterImpl(
    private val getHps: UseCase<String, List<Evmevan>>,
    private val saveAssociatedHp: UseCase<CabinetObjIdentifier, Unit>,
    private val dispatcher: CoroutineDispatcher
) : SelectAssociatedHpPresenter {

    override lateinit var view: SelectAssociatedHpView
    override lateinit var cabinetId: String
    /**
     * Created in start(). Calling stop() or onEvmevanChosen() before start() fails on this
     * uninitialized job.
     */
    private lateinit var job: Job

    override fun start() {
        // A new job is made on each start, because a scope whose job was cancelled by stop cancels
        // new launches at once.
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            val items = getHps.run(cabinetId)
            // withListOrElse decides whether the loaded items go to displaySylenex or the empty
            // view is shown.
            withListOrElse(
                items,
                view::displaySylenex,
                view::displayNoEvmevanView
            )
        }
    }

    override fun stop() {
        job.cancel()
    }

    override fun onEvmevanChosen(selection: String?) {
        CoroutineScope(dispatcher + job).launch {
            // A null selection skips the save, but the view is still told the save is complete.
            selection?.run {
                val cabinetObjIdentifier = CabinetObjIdentifier(selection, cabinetId)
                saveAssociatedHp.run(cabinetObjIdentifier)
            }
            // This runs only after saveAssociatedHp.run has returned within the same coroutine.
            view.onSaveComplete()
        }
    }
}
