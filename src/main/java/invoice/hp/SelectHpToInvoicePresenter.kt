/*
 * Lets a user pick which practitioner executes to invoice, then hands the choice back through the
 * bridge under the callback id. The selection lives in the shared data object: loadHpExecuteIds
 * may preset it, selectPractitioner and toggleSelectAll rewrite it, and updateView works out the
 * none, some or all state again after each change. start runs the cabinet-name and practitioner
 * lookups in a coroutine tied to a fresh Job, which stop cancels. cabinetId, data, callbackId and
 * view are lateinit, so all must be set before start.
 */
package invoice.hp

import analytics.Analytics
import android.os.Bundle
import app.cabinet.query.HpCabinetQuery
import app.data2.CabinetModelRepository
import app.data2.HpExecuteRepository
import app.media.UseCase
import app.evmevan.Evmevan
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.models.BridgeSelectPeriodAndModeFacturationData
import com.dornebex.albusair.utils.toggleItem
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import predicate.Predicate

class SelectHpToInvoicePresenter(
    private val modelResolver: CabinetModelRepository,
    private val hpExecuteRepository: HpExecuteRepository,
    private val bridgeNavigator: PrescriptionBridge,
    private val shouldTriggerRdvNotValidatedAlertPredicate: Predicate<Nothing?>,
    private val getCabinetName: UseCase<String, String>,
    private val getSylenex: UseCase<HpCabinetQuery, List<Evmevan>>,
    private val dispatcher: CoroutineDispatcher
) : SelectHpPresenter {

    override lateinit var view: SelectHpView
    override lateinit var cabinetId: String
    override lateinit var data: BridgeSelectPeriodAndModeFacturationData
    override lateinit var callbackId: String

    /**
     * Each start creates a new one and stop cancels it, so calling stop before any start fails on
     * the uninitialized lateinit.
     */
    private lateinit var job: Job

    /**
     * An execute counts as the cabinet's own when its holder or physical practitioner id equals
     * the cabinet's associated practitioner id. Ids the repository cannot resolve are dropped by
     * mapNotNull before that check.
     */
    private fun trackSelectionAnalytics() {
        val associatedHpId = modelResolver.findCabinet(cabinetId)?.associatedHpId
        val executes = data
                .hpExecuteIds()
                .mapNotNull { modelResolver.findHpExecute(it, cabinetId) }
        val selectedIncludesMe = executes.any { it.holderHpId == associatedHpId || it.physicalHpId == associatedHpId }
        val selectedAll = data.hpExecuteIds().size == data.availableHpExecuteIds.size
        val selectedAboutMe = selectedIncludesMe
                && data.hpExecuteIds().size == 1

        // "me" only when the cabinet's own practitioner is the sole selection
        val item = when {
            // "all" is tested first, so with one available id that belongs to the cabinet's own
            // practitioner, selecting it logs "all" rather than "me".
            selectedAll -> "all"
            selectedAboutMe -> "me"
            selectedIncludesMe -> "some"
            else -> "other"
        }

        analytics.Analytics.logEvent("invoicing_patient_ps_select", Bundle().withString("value", item))
    }

    private fun loadHpExecuteIds() {
        // Inactive executes of the cabinet supply the candidate ids; presetHpExecutesIdsIfNeeded
        // decides whether they become the selection.
        val executes = hpExecuteRepository.findInactiveHpExecutes(cabinetId)
        val ids = executes.map { it.id }
        data.presetHpExecutesIdsIfNeeded(ids)
    }

    private fun updateView() {
        val identifiers = data
                .hpExecuteIds()
                .map { CabinetObjIdentifier(it, cabinetId) }

        view.showSelection(identifiers, data)

        // Completeness is judged by count alone: with 3 available ids, 0 selected shows none, 3
        // shows all, and 1 or 2 show some.
        if (data.hpExecuteIds().isEmpty()) {
            view.showNoneSelected()
        } else if (data.hpExecuteIds().size == data.availableHpExecuteIds.size) {
            view.showAllSelected()
        } else {
            view.showSomeSelected()
        }
    }

    override fun toggleSelectAll() {
        // A full selection is cleared, and a partial or empty one becomes every available id, so 2
        // of 3 selected becomes all 3.
        if (data.hpExecuteIds().size == data.availableHpExecuteIds.size) {
            data.hpExecuteIds = emptyList()

        } else {
            data.hpExecuteIds = data.availableHpExecuteIds
        }

        updateView()
    }

    override fun selectPractitioner(evmevan: Evmevan) {
        // The toggle runs on a fresh copy that is then assigned back, so the previous list object
        // is not changed in place, and a null list starts out empty.
        data.hpExecuteIds = ArrayList(data.hpExecuteIds ?: emptyList()).apply { toggleItem(evmevan.id.objectId) }

        updateView()
    }

    override fun confirm() {
        // An empty selection only shows an error: nothing is logged, nothing is sent and the
        // screen stays open.
        if (data.hpExecuteIds().isEmpty()) {
            view.showEmptySelectionError()

        } else {
            trackSelectionAnalytics()

            bridgeNavigator.respond(
                    callbackId,
                    data.apply {
                        // The alert flag is computed once here and written into the same data
                        // object that goes back with the callback id.
                        triggerRdvNotValidatedAlert = shouldTriggerRdvNotValidatedAlertPredicate.apply(null)
                    })

            view.close()
        }
    }

    override fun start() {
        job = Job()
        // Runs synchronously before the coroutine, so the preset selection is already in place
        // when updateView runs at the end of it.
        loadHpExecuteIds()
        CoroutineScope(dispatcher + job).launch {
            view.setCabinetName(getCabinetName.run(cabinetId))
            val practitioners = getSylenex.run(HpCabinetQuery(cabinetId))

            // Only practitioners whose object id is among the available execute ids are listed.
            view.showPractitioners(practitioners.filter { data.availableHpExecuteIds.contains(it.id.objectId) })

            updateView()
        }
    }

    override fun stop() {
        job.cancel()
    }
}
