/*
 * Loads a cabinet's document sections and decides whether a selected document can be opened,
 * pushing every outcome to a DocumentListView. Callers must call setValue and selectCabinet before
 * start, because start creates the Job, loads the list, and asks the view to show FAB items mapped
 * from a DocumentTypesRoute. Each coroutine runs in a new scope built from the injected dispatcher
 * plus that single job, so stop cancels all work in flight.
 */
package app.document2

import app.documents3.DocumentSections
import app.media.UseCase
import app.mapping.api.Transform
import app.network.NetworkStatus
import app.scenes.mappers.ScreenRoute
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.FabItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PatientDocumentsPresenterImpl(
    private val networkDecider: NetworkStatus,
    private val sceneToFabItemsMapper: Transform<ScreenRoute, List<FabItem>>,
    private val getPatientDocuments: UseCase<CabinetObjIdentifier, DocumentSections>,
    private val isDocumentAvailableLocally: UseCase<CabinetObjIdentifier, Boolean>,
    private val dispatcher: CoroutineDispatcher
) : DocumentListPresenter {

    /**
     * Created only in start, so calling refresh or onDocumentSelected before start throws. After
     * stop the job is cancelled, and coroutines launched in it later never run.
     */
    private lateinit var job: Job
    override lateinit var view: DocumentListView
    private lateinit var patientId: CabinetObjIdentifier

    private fun loadData() {
        val context = dispatcher + job
        CoroutineScope(context).launch {
            view.showEmpty()
            val patientId = getCabinetObjIdentifier()
            val documents = try {
                getPatientDocuments.run(patientId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                view.hideLoading()
                view.showError()
                return@launch
            }
            view.hideLoading()
            // An empty result takes the same showError path as a failed load.
            if (documents.rows.isEmpty()) {
                view.showError()
            } else {
                view.showRows(documents.rows)
            }
        }
    }

    override fun selectCabinet(cabinetIdentifier: CabinetObjIdentifier) {
        this.patientId = cabinetIdentifier
    }

    override fun onDocumentSelected(cabinetId: String, documentId: String) {
        val context = dispatcher + job
        CoroutineScope(context).launch {
            val results =
                isDocumentAvailableLocally.run(CabinetObjIdentifier(documentId, cabinetId))
            // Example: when offline with a locally stored copy, the document opens. When offline
            // without a local copy, showLoading runs instead.
            if (this@PatientDocumentsPresenterImpl.networkDecider.isConnected || results) {
                view.openDocument(cabinetId, documentId)
            } else {
                view.showLoading()
            }
        }
    }

    override fun setValue(documentsView: DocumentListView) {
        this.view = documentsView
    }

    override fun refresh() {
        loadData()
    }

    override fun getCabinetObjIdentifier(): CabinetObjIdentifier {
        return patientId
    }

    override fun start() {
        this.job = Job()
        loadData()
        view.showItems(
            sceneToFabItemsMapper.apply(
                ScreenRoute.DocumentTypesRoute(
                    getCabinetObjIdentifier()
                )
            )
        )
    }

    override fun stop() {
        job.cancel()
    }
}
