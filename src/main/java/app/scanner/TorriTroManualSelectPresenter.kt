/*
 * Presenter for a scanner screen where the user attaches a scanned document to a patient or a
 * cabinet. start makes a fresh parent Job and loads patients, and stop cancels that Job, so every
 * coroutine launched in between is cancelled together. Search changes reload the list. A chosen
 * patient either opens a typed-document view or links the document directly, and a chosen cabinet
 * links it as a cloud document.
 */
package app.scanner

import android.os.Bundle
import app.association.AssociationPatientQuery
import app.association2.AssociationRow
import app.association2.CloudDocumentAssociation
import app.association2.DocumentAssociation
import app.batch.BatchRequest
import app.batch.BatchResult
import app.media.UseCase
import app.permission.CabinetFeatureDecider
import analytics.Analytics
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.utils.setIfChanged
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TorriTroManualSelectPresenter(
        private val hasPatients:UseCase<Unit?, Boolean>,
        private val getAllPatients: UseCase<BatchRequest, BatchResult<AssociationRow>>,
        private val filterPatients:UseCase<AssociationPatientQuery, BatchResult<AssociationRow>>,
        private val linkDocument: UseCase<DocumentAssociation, CabinetObjIdentifier>,
        private val linkCloudDocument: UseCase<CloudDocumentAssociation, CabinetObjIdentifier>,
        private val userStateDecider:CabinetFeatureDecider,
        private val analytics:Analytics, private val dispatcher: CoroutineDispatcher, private val batchSize:Int = 256
) : DocumentScannerPresenter {

    override lateinit var view: DocumentScannerView
    override lateinit var descriptor:DocumentDescriptor
    /**
     * A null or empty value lists all patients instead of filtering.
     */
    private var search:String? = null

    /**
     * Parent of every launched coroutine; cancelling it in stop cancels them all.
     */
    private var scope: Job = Job()

    private var refreshJob: Job? = null

    private suspend fun fetchPatients(request:BatchRequest) : BatchResult<AssociationRow> {
        val query = search

        // Both null and "" take the unfiltered path.
        return if(query.isNullOrEmpty())
            getAllPatients.run(request)
        else filterPatients.run(AssociationPatientQuery(request, query))
    }

    private fun refreshPatients() {
        // Cancels an earlier refresh so its slower result cannot overwrite rows from the newer
        // search.
        refreshJob?.cancel()
        refreshJob = CoroutineScope(dispatcher+scope).launch {
            val batchResult = fetchPatients(BatchRequest(limit = batchSize))
            val items = batchResult.result

            // Non-empty results replace the list through showFilteredRows.
            if(items.isNotEmpty()) {
                view.showFilteredRows(items)

                if(batchResult.hasMoreData) {
                    // With batchSize 256, rows 0–255 were shown first and this fetch starts at
                    // offset 256. No further batches are requested here.
                    val subsequentBatch = fetchPatients(BatchRequest(offset = batchSize))
                    view.showRows(subsequentBatch.result)
                }

            } else {
                // An empty batch is either a search with no match or no patients at all, and
                // hasPatients tells them apart.
                val hasData = hasPatients.run(null)

                if(hasData) {
                    view.showFilteredRows(items)
                } else {
                    view.showNoPatient()
                }
            }
        }
    }

    override fun onSearchChanged(search:String?) {
        this::search.setIfChanged(search, ::refreshPatients)
    }

    override fun onCabinetSelected(cabinetId: String) {
        CoroutineScope(dispatcher+scope).launch {
            val associationRequest = CloudDocumentAssociation(
                    descriptor,
                    cabinetId
            )

            analytics.logEvent("torritro_albuscloud", null)
            linkCloudDocument.run(associationRequest)
            view.setCloudMode(true)
        }
    }

    override fun onPatientSelected(patientId: CabinetObjIdentifier) {
        analytics.logEvent("torritro_patient",
                Bundle()
                        .withString("version", "2")
                        .withString("source", "other")
        )

        // ORDN and DSIP documents are not linked here; the view takes over.
        val documentNeedsType = listOf(
                DocumentNature.ORDN,
                DocumentNature.DSIP)
                .contains(descriptor.nature)

        if(documentNeedsType) {
            when {
                // Holder-only users get the cloud variant of the document view.
                userStateDecider.isHolderOnly() -> view.showCloudDocument(patientId, descriptor)
                else -> view.showLocalDocument(patientId, descriptor)
            }
        } else {
            // Other natures are linked straight to the unassigned destination before the view
            // switches mode.
            CoroutineScope(dispatcher+scope).launch {
                linkDocument.run(DocumentAssociation(
                        descriptor, patientId,
                        DocumentAssociation.DocumentDestination.ToUnassigned))
                view.setCloudMode()
            }
        }
    }

    override fun start() {
        // A Job cancelled by stop cannot run new children, so each start needs a new one.
        scope = Job()
        refreshPatients()
    }

    override fun stop() {
        // Also cancels link requests still in flight.
        scope.cancel()
    }
}
