/*
 * Shows the details of one prescription appointment as a FrameLayout with a title, one row per
 * treatment care with a state button, one row per document and an optional record row. bind
 * rebuilds every row from an RdvDetailsRow. The host sends state changes back through
 * updateRtcState, which refreshes the matching button and careStates so later clicks read the
 * shown state. Clicks go to callbacks set through the setOn… methods. A state click also queues a
 * CareStateChangeTask on a one-second delay, and bind sends that task early when the next
 * prescription differs.
 */
package app.agenda2

import analytics.Analytics
import analytics.Breadcrumbs
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.document.viewer.PrescriptionDocumentViewerActivity
import com.dornebex.albusair.utils.applyIf
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.view.StateButtonView
import rdv.details.RdvDetailsRow
import rdv.details.RdvDocument
import app.ids.IdResources
import app.ids.ViewIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.rdv3.RdvTreatmentCareRow

class RdvDetailsView(
    context: Context,
) : FrameLayout(context), KoinComponent {
    private val detailsContainer: ViewGroup
    private val titleView: TextView
    private val rowsContainer: ViewGroup
    private val recordView: View

    private var rdvDetails: RdvDetailsRow? = null

    /**
     * Holds at most one queued analytics task. Each state click replaces it, and bind runs it
     * early when the prescription changes.
     */
    private var pendingTask: CareStateChangeTask? = null

    private var activeButton: StateButtonView? = null

    /**
     * Holds the buttons of the current bind, keyed by care pk. bind clears it, so updateRtcState
     * ignores cares that are no longer shown.
     */
    private val stateButtons = mutableMapOf<String, StateButtonView>()

    /**
     * Holds the last shown state per care pk. bind does not clear it, but buildTreatmentRows
     * overwrites the entry of every care it shows.
     */
    private val careStates = mutableMapOf<String, RtcDoneState>()

    /**
     * The defaults are no-op lambdas, so clicks that come before a setOn… call do nothing.
     */
    private var onDetailsSectionClick: () -> Unit = {}

    private var onRtcStateClick: (RdvTreatmentCareRow) -> Unit = {}

    private var onPrecisionClick: (CabinetObjIdentifier) -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(IdResources.rdvDetailsView, this)

        detailsContainer = findViewById(ViewIds.detailsSection)
        titleView = findViewById(ViewIds.detailsTitle)
        rowsContainer = findViewById(ViewIds.rowsContainer)
        // Inflated once with attachToRoot false and reused. bind adds it only after removeAllViews
        // has detached it, because a view that already has a parent cannot be added again.
        recordView =
            LayoutInflater.from(context).inflate(
                IdResources.recordPrecisionRow,
                rowsContainer,
                false,
            )
    }

    /**
     * Builds one row per document, titled by its description. Only the final row gets isLast true,
     * for example index 2 of 3 documents.
     */
    private fun buildDocumentViews(documents: List<RdvDocument>): List<View> =
        documents.mapIndexed { index, document ->
            val view =
                LayoutInflater.from(context).inflate(
                    IdResources.documentRow,
                    rowsContainer,
                    false,
                )
            view.findViewById<TextView>(ViewIds.rowTitle).text = document.description
            view.setOnClickListener { openDocument(document, view, it) }
            val isLast = index == documents.size - 1
            view.applyIf(isLast, HideDocumentBadge)
        }

    private object HideDocumentBadge : (View) -> Unit {
        private fun hideBadge(view: View) {
            view.findViewById<View>(ViewIds.rowBadge).visibility = View.GONE
        }

        override fun invoke(view: View) = hideBadge(view)
    }

    /**
     * Logs the open with origin agenda and the raw value of the document nature. It then starts
     * the viewer with deletion turned off, using the row's context.
     */
    private fun openDocument(
        document: RdvDocument,
        view: View,
        @Suppress("UNUSED_PARAMETER") clickedView: View,
    ) {
        Analytics.logEvent(
            "common_document",
            Bundle()
                .withString("origin", "agenda")
                .withInt("type_num", document.nature.rawValue),
        )

        val documentViewer =
            PrescriptionDocumentViewerActivity
                .createIntent(
                    document.id,
                    document.viewerTitle,
                    isDeletable = false,
                )

        view.context.startActivity(documentViewer)
    }

    /**
     * Builds one row per entry in ngaps and records each care's state and button under its pk.
     */
    private fun buildTreatmentRows(
        rdvDetailsRow: RdvDetailsRow,
        isAbsence: Boolean,
    ): List<View> {
        val gaps = rdvDetailsRow.ngaps
        return gaps.mapIndexed { index, rtc ->
            val row =
                LayoutInflater.from(context).inflate(
                    IdResources.treatmentRow,
                    rowsContainer,
                    false,
                )
            row.findViewById<TextView>(ViewIds.rowTitle).text = rtc.ngapName
            row.findViewById<TextView>(ViewIds.rowSubtitle).text = rtc.ngapDesignation
            val pk = rtc.rdvTreatmentCare.pk
            val stateButton = row.findViewById<StateButtonView>(ViewIds.rowStateButton)
            // Captured when the row is built. updateRtcState keeps careStates current, so later
            // clicks report the state last shown.
            val rtcState = RtcDoneState.fromIndex(rtc.rdvTreatmentCare.doneState)
            careStates[pk] = rtcState
            stateButton.showRtcDoneState(rtcState, isAbsence)
            stateButton.setOnRdvStateClickListener {
                val clickedState = careStates[pk] ?: rtcState
                activeButton = stateButton
                onRtcStateClick(rtc)
                // Cancels the earlier task if it is still queued, so several clicks within one
                // second log only the last one.
                row.removeCallbacks(pendingTask)

                // The analytics event is sent after a delay; a newer click replaces the pending one.
                pendingTask =
                    CareStateChangeTask(
                        rdvDetailsRow.prescriptionId,
                        when (clickedState) {
                            // The value comes from the state shown at click time, not from the
                            // state the host sets afterwards. A row showing DONE logs
                            // unaccomplished, UNKNOWN logs done, and any other state logs unset.
                            RtcDoneState.DONE -> "unaccomplished"
                            RtcDoneState.MISSED -> "missed"
                            RtcDoneState.UNKNOWN -> "done"
                            else -> "unset"
                        },
                    )

                row.postDelayed(pendingTask, 1000)
            }
            stateButtons[pk] = stateButton
            // A treatment row counts as last only when no document rows follow it. With 2 gaps and
            // 0 documents, index 1 is last. With any document, no treatment row is last.
            val isLast =
                index == gaps.size - 1 &&
                    rdvDetailsRow.documents.isEmpty()
            row.applyIf(isLast, HideRtcBadge)
        }
    }

    private object HideRtcBadge : (View) -> Unit {
        private fun hideBadge(view: View) {
            view.findViewById<View>(ViewIds.rowBadge).visibility = View.GONE
        }

        override fun invoke(view: View) = hideBadge(view)
    }

    /**
     * This function shares its name with the callback property. The View argument makes Kotlin
     * pick this function, and invoke() inside it calls the property.
     */
    private fun onDetailsSectionClick(
        @Suppress("UNUSED_PARAMETER") view: View,
    ) {
        onDetailsSectionClick.invoke()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRecordClick(
        rdvDetailsRow: RdvDetailsRow,
        view: View,
    ) {
        // Reports the prescription id, not the clicked row.
        onPrecisionClick.invoke(rdvDetailsRow.prescriptionId)
    }

    @SuppressLint("ResourceType")
    fun bind(
        rdvDetailsRow: RdvDetailsRow,
        isAbsence: Boolean,
    ) {
        rdvDetails = rdvDetailsRow

        // A pending event of another prescription is sent right away.
        pendingTask?.also { task ->
            if (task.prescriptionId != rdvDetailsRow.prescriptionId) {
                // A task of the same prescription stays queued and still fires after its delay.
                // pendingTask is reset only in this flushed case.
                removeCallbacks(task)
                task.run()
                pendingTask = null
            }
        }

        // Clears the old rows and buttons before rebuilding, so repeated binds do not stack rows.
        rowsContainer.removeAllViews()
        stateButtons.clear()

        titleView.text = rdvDetailsRow.prescriptionDate

        detailsContainer.setOnClickListener {
            onDetailsSectionClick(it)
        }

        // Rows go in this order: treatments, then documents, then the record row. The isLast
        // checks in the builders depend on this order.
        buildTreatmentRows(rdvDetailsRow, isAbsence).forEach(rowsContainer::addView)
        buildDocumentViews(rdvDetailsRow.documents).forEach(rowsContainer::addView)

        if (rdvDetailsRow.canRecordPrecisions) {
            rowsContainer.addView(recordView)
            // The listener is set again on every bind, so it always reports the prescription bound
            // last.
            recordView.setOnClickListener {
                onRecordClick(rdvDetailsRow, it)
            }
        }
    }

    /**
     * Does nothing when the care's pk has no button in the current bind. Otherwise it updates
     * careStates before the button, so the next click on that row reads the new state.
     */
    fun updateRtcState(rdvTreatmentCareRow: RdvTreatmentCareRow) {
        val state = RtcDoneState.fromIndex(rdvTreatmentCareRow.rdvTreatmentCare.doneState)
        stateButtons[rdvTreatmentCareRow.rdvTreatmentCare.pk]?.apply {
            careStates[rdvTreatmentCareRow.rdvTreatmentCare.pk] = state
            showRtcDoneState(state)
        }
    }

    /**
     * Posted on the row's queue. prescriptionId is public so that bind can compare it with the
     * newly bound prescription.
     */
    class CareStateChangeTask(
        val prescriptionId: CabinetObjIdentifier,
        private val value: String,
    ) : Runnable, KoinComponent {
        /**
         * Resolved lazily through Koin, on first use inside run.
         */
        private val service: Breadcrumbs by inject()

        override fun run() {
            // The origin falls back to "detail" when neither to-do origin is among the last two breadcrumbs.
            Analytics.logEvent(
                "agenda_care_state_changed",
                Bundle()
                    .withString(
                        "origin",
                        service.findRecent(
                            2,
                            "afaire_me",
                            "afaire_remplacant",
                        ) ?: "detail",
                    ).withString("value", value),
            )
        }
    }

    fun setOnAddPrecisionClickListener(callback: (CabinetObjIdentifier) -> Unit) {
        onPrecisionClick = callback
    }

    fun setOnRdvDetailsSectionClickListener(callback: () -> Unit) {
        onDetailsSectionClick = callback
    }

    fun setOnRtcStateClickListener(callback: (RdvTreatmentCareRow) -> Unit) {
        onRtcStateClick = callback
    }

    /**
     * Applies to the single shared record row, whether or not the current bind has added it.
     */
    fun setRecordViewEnabled(isEnabled: Boolean) {
        recordView.isEnabled = isEnabled
    }
}
