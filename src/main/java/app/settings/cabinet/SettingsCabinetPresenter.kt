/*
 * Rebuilds one cabinet's display from stored data whenever the selected cabinet or the sync phase
 * changes. Each reload entry point passes its phase and reload to setStepAndRun. The reload
 * coroutine reads configuration, enablement, the stored pull and push states and the last sync
 * date, then pushes the results to the view.
 */
package app.settings.cabinet

import app.cabinet.state.CabinetStateDecider
import app.data2.CabinetDataRepository
import app.media.UseCase
import cabinet.sync.AlteMexStates
import com.dornebex.albusair.utils.setStepAndRun
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SettingsCabinetPresenter(
    private val getLastSyncDate: UseCase<String, String?>,
    private val getSyncStates: UseCase<String, AlteMexStates>,
    private val cabinetRepository: CabinetDataRepository,
    private val cabinetStateDecider: CabinetStateDecider,
    private val dispatcher: CoroutineDispatcher,
) : CabinetPresenter {
    /**
     * Must be assigned before any reload runs, or the coroutine throws on the uninitialized
     * property.
     */
    override lateinit var view: CabinetView
    private var cabinetId: String? = null
    /**
     * Read inside reload to decide whether the pull or push icon spins. Selecting another cabinet
     * keeps the current phase.
     */
    private var step: Step = Step.IDLING
    private var job: Job? = null

    override fun start() {
    }

    private fun reload() {
        // Cancels any earlier reload before launching the next one.
        job?.cancel()
        job = CoroutineScope(dispatcher).launch {
            // With no cabinet selected, the reload ends and the view stays unchanged.
            val cabinetId = cabinetId ?: return@launch

            val isConfigured = cabinetRepository.isCabinetConfigured(cabinetId)
            // Only a cabinet that is neither configured nor disabled can show a running icon.
            // Otherwise both icons show only their stored state.
            val hasActiveSync = !isConfigured && cabinetStateDecider.isCabinetEnabled(cabinetId)

            val states = getSyncStates.run(cabinetId)
            // Example: with hasActiveSync true and step PUSHING, the pull icon shows its stored
            // state and only the push icon spins.
            view.showPullStatus(hasActiveSync && step == Step.PULLING, states.pull)
            view.showPushStatus(hasActiveSync && step == Step.PUSHING, states.push)

            val lastSyncDate = getLastSyncDate.run(cabinetId)
            withStringOrElse(lastSyncDate, view::displayLastSyncDate, view::displayUnsynchronized)

            // Configured takes precedence over valid, so a configured cabinet shows busy even if
            // it is also valid. If neither holds, hideStatus runs, which enables the view again.
            when {
                isConfigured -> view.showBusy()
                cabinetRepository.isCabinetValid(cabinetId) -> view.showPending()
                else -> view.hideStatus()
            }
        }
    }

    override fun reloadIdle() {
        setStepAndRun(::step, Step.IDLING) { reload() }
    }

    override fun reloadPull() {
        setStepAndRun(::step, Step.PULLING) { reload() }
    }

    override fun reloadPush() {
        setStepAndRun(::step, Step.PUSHING) { reload() }
    }

    override fun stop() {
        // Only cancels the running reload. The cabinetId and step are kept for the next reload.
        job?.cancel()
    }

    override fun selectCabinet(cabinetId: String) {
        this.cabinetId = cabinetId
        reload()
    }

    private enum class Step {
        IDLING, PULLING, PUSHING
    }
}
