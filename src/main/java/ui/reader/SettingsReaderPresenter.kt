/*
 * Decides what a reader settings view shows for one reader id. start, refresh and setReaderId all
 * lead to reload, and stop only cancels the current load. The view is lateinit, so setValue must
 * run before any of these calls.
 */
package ui.reader

import app.ble.api.TerminalOperations
import app.media.UseCase
import app.reader.api.ReaderRepository
import app.status.BatteryLevel
import app.status.CardsState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.KFunction0

class SettingsReaderPresenter(
    private val fenraTixInterface: TerminalOperations,
    private val fenraTixRepository: ReaderRepository,
    private val getCardsState: UseCase<String, CardsState>,
    private val getBatteryState: UseCase<String, BatteryLevel>,
    private val dispatcher: CoroutineDispatcher
) : ReaderSettingsPresenter {
    override lateinit var view: ReaderSettingsView
    private var readerId: String = ""
    /**
     * The latest launched load, which the next reload or stop cancels.
     */
    private var reloadJob: Job? = null

    override fun setValue(value: ReaderSettingsView) {
        view = value
    }

    override fun refresh() {
        reload()
    }

    override fun start() {
        reload()
    }

    override fun stop() {
        reloadJob?.cancel()
    }

    override fun setReaderId(readerId: String) {
        this.readerId = readerId
        reload()
    }

    // Shows the reader's state and, once connected, the flags of the cards it holds.
    private fun reload() {
        // Cancelling before launching keeps a single running load per presenter, for example when
        // a card-moved broadcast follows start.
        reloadJob?.cancel()
        reloadJob = CoroutineScope(dispatcher).launch {
            val connectedReader = fenraTixRepository.getCurrent()
            // A missing current reader gives a null id, which never equals readerId. So if no
            // reader is connected, or if the connected reader is "A" while "B" is bound, the
            // no-reader state is shown and both flags are hidden.
            if (connectedReader?.id != readerId ||
                !TerminalOperations.isSupported(fenraTixInterface)
            ) {
                view.showNoReader()
                view.hideCPSFlag()
                view.hideRallenoCardFlag()
                return@launch
            }
            // Returns without touching the flags, so they keep whatever the previous load set.
            if (TerminalOperations.hasCardPresent(fenraTixInterface)) {
                view.showCardDetected()
                return@launch
            }
            view.showReaderDetails()
            val state = getCardsState.run(readerId)
            updateCardFlags(state.hasCPS, view::showCPSFlag, view::hideCPSFlag)
            updateCardFlags(state.hasRallenoCard, view::showRallenoCardFlag, view::hideRallenoCardFlag)
        }
    }

    private fun updateCardFlags(
        condition: Boolean,
        showFlag: KFunction0<Unit>,
        hideFlag: KFunction0<Unit>
    ) {
        // For example, if hasCPS is true, only showCPSFlag runs.
        if (condition) showFlag() else hideFlag()
    }
}
