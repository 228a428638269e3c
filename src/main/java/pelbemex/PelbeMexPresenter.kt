/*
 * Presents a list of AMC rows built from bridge-supplied AMC data, tracks which entry is selected
 * and reports the result back through the prescription bridge. Before start is called, setValue,
 * showBridgeAmc, openAmc and showError must have set the view, the data, the patient identifier
 * and the callback id, because all four are lateinit and read without checks. Selection methods
 * mark one entry as selected and re-render the rows. Draft filling and the final save run in
 * coroutines tied to a Job that start creates and stop cancels.
 */
package pelbemex

import billing.PrescriptionBridge
import app.media.UseCase
import app.mapping.api.Transform
import app.prescription.amc.AmcRow
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.prescription.edit.models.AmcChoice
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAmcData
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAmcEntry
import com.dornebex.albusair.utils.assignValue
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.time.DateTimeProvider
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PelbeMexPresenter(
    private val saveDocumentToDatabase: UseCase<CabinetObjIdentifier, Unit>,
    private val fillDraftFromBridgeAmcSupport: UseCase<Pair<CabinetObjIdentifier, JsonElement?>, Unit>,
    private val bridgeNavigator: PrescriptionBridge,
    private val bridgeSessionHolder: BridgeSession,
    private val dateTimeProvider: DateTimeProvider,
    private val dateParser: Transform<String, Date>,
    private val bridgeEntryToAmcRowMapper: Transform<Pair<BridgeAmcEntry, Date>, AmcRow>,
    private val amcDataToJsModel: Transform<AmcData, JsonElement?>,
    private val dispatcher: CoroutineDispatcher
) : AmcPresenter {

    override lateinit var view: AmcView
    private lateinit var patientId: CabinetObjIdentifier
    private lateinit var callbackId: String
    private var loading: Boolean = false
    private lateinit var amc: BridgeAmcData
    private lateinit var job: Job

    /**
     * When true, start still renders the rows and then hides them.
     */
    private val isReadOnlyPrescription: Boolean
        get() = bridgeSessionHolder.mode is BridgeSessionMode.ReadOnlyPrescription

    override fun start() {
        // A fresh Job on each start means coroutines launched after a restart are not tied to a
        // Job an earlier stop already cancelled.
        job = Job()
        refreshAmcList()
        refresh()
        if (isReadOnlyPrescription) {
            view.hideRows()
        }
    }

    /**
     * Rows keep only the first entry for each amcSource. For example, entries A (unselected), A
     * (selected) and B give rows A and B, and row A counts as selected because some A entry is
     * selected. The reference date comes from parsing amc.currentDate and falls back to the
     * provider's current time.
     */
    private fun refreshAmcList() {
        val currentDate = amc.currentDate?.let {
            dateParser.apply(it)
        } ?: dateTimeProvider.now()
        val rows = amc.amcs.distinctBy {
            it.amcSource
        }.map { bridgeEntryToAmcRowMapper.apply(it to currentDate) }
        val selected = rows.firstOrNull { amc.amcs.any { entry -> entry.amcSource == it.value.rawValue && entry.isSelected } }
        view.showRows(rows, selected)
    }

    override fun stop() {
        // Calling stop before start throws, because job is still uninitialised.
        job.cancel()
    }

    private fun refresh() {
        refreshAmcList()
    }

    override fun showAmcData(data: AmcData, choice: AmcChoice) {
        // An unknown choice returns here, leaving both the data and the view unchanged.
        val entry = amc.amcs.firstOrNull { it.amcSource == choice.rawValue } ?: return
        entry::amcSupport.assignValue(amcDataToJsModel.apply(data)) { view.showUpdateStatus(true) }
        amc.amcs.forEach {
            // Exactly one entry, the matched one, ends up with isSelected set to true.
            it::isSelected.assignValue(it == entry) { view.showUpdateStatus(true) }
        }
        refresh()
    }

    override fun showChoice(choice: AmcChoice) {
        // When no entry matches, a null support is passed on to the draft fill.
        val entry = amc.amcs.firstOrNull { it.amcSource == choice.rawValue }
        CoroutineScope(dispatcher + job).launch {
            fillDraftFromBridgeAmcSupport.run(objIdentifier to entry?.amcSupport)
            view.showChoiceSelected(choice)
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        this.loading = refreshing
    }

    override fun openAmc(identifier: CabinetObjIdentifier) {
        this.patientId = identifier
    }

    override fun showError(error: String) {
        this.callbackId = error
    }

    /**
     * The save finishes before the bridge gets its response. When nothing is selected,
     * selectedIndex is -1, and Gson stores a null modifiedAmcSupport as JsonNull.
     */
    override fun dismiss() {
        CoroutineScope(dispatcher + job).launch {
            val amcEntry = amc.amcs.firstOrNull { it.isSelected }
            saveDocumentToDatabase.run(objIdentifier)
            val result = JsonObject().apply {
                addProperty("selectedIndex", amc.amcs.indexOfFirst { it == amcEntry })
                add("modifiedAmcSupport", amcEntry?.amcSupport)
            }
            bridgeNavigator.respond(callbackId, result)
        }
    }

    override fun showEmpty() {
        bridgeNavigator.openPatientList(callbackId)
    }

    override fun showBridgeAmc(data: BridgeAmcData) {
        this.amc = data
    }

    override fun setValue(view: AmcView) {
        this.view = view
    }

    override val objIdentifier: CabinetObjIdentifier
        get() = patientId

    override fun confirmChoice(choice: AmcChoice) {
        val entry = amc.amcs.firstOrNull { it.amcSource == choice.rawValue }
        // These choices need an AMC support; without one the draft is filled first
        val needAmcSupport = choice == AmcChoice.EDIT_PRESCRIPTION_AMC_SUPPORT || choice == AmcChoice.SELECT_PATIENT_FILE_AMC
        // For example, SELECT_PATIENT_FILE_AMC with a null amcSupport goes on to the coroutine.
        // Any other choice, or an entry that already has a support, is selected at once.
        if (!needAmcSupport || entry?.amcSupport != null) {
            amc.amcs.forEach {
                it::isSelected.assignValue(it == entry) { view.showUpdateStatus(true) }
            }
            refresh()
            return
        }
        CoroutineScope(dispatcher + job).launch {
            fillDraftFromBridgeAmcSupport.run(objIdentifier to entry?.amcSupport)
            view.showChoiceSelected(choice)
        }
    }

}
