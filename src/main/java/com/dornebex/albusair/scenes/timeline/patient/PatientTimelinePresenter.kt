/*
 * Drives a patient's timeline screen by loading rows page by page through getPatientTimeline,
 * filtered by the current search text and selected tags, and passing them to the view. start makes
 * a fresh parent Job, may open a creation flow picked by itemType, loads the patient name and the
 * FAB and menu setup for the display mode, then reloads. stop cancels that Job and with it every
 * coroutine launched here. reload swaps in the first page and resets pages, and
 * onPagePositionChanged appends later pages as the position nears the loaded end. patientId and
 * view are lateinit and must be set before any of these calls.
 */
package com.dornebex.albusair.scenes.timeline.patient

import app.batch.BatchRequest
import app.batch.BatchResult
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.utils.FabItem
import com.dornebex.albusair.utils.isNotNullOrEmpty
import app.data2.CabinetModelRepository
import app.documents8.DocumentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import app.scenes.mappers.ScreenRoute
import timelinecontract.PatientTimelineContract
import app.timeline.TimelineDisplayDecider.TimelineDisplayMode
import app.timeline.form.TimelineItemFormData
import timeline2.PatientTimelineQuery
import app.timeline3.FilteringTag
import app.timeline3.TimelineRow
import app.media.UseCase

class PatientTimelinePresenter(
    private val modelResolver: CabinetModelRepository,
    private val documentDraftRepository: DocumentRepository,
    private val timelineItemToMinoDorDataMapper: Transform<TimelineItem, TimelineItemFormData>,
    private val cabinetIdToTimelineAccessTypeMapper: Transform<CabinetFeatureDecider.CabinetTarget, TimelineDisplayMode>,
    private val sceneToFabItemsMapper:Transform<ScreenRoute,List<FabItem>>,
    private val getPatientName: UseCase<CabinetObjIdentifier, String?>,
    private val getFilterTags: UseCase<String, List<FilteringTag>>,
    private val getPatientTimeline: UseCase<PatientTimelineQuery, BatchResult<TimelineRow>>,
    private val dispatcher: CoroutineDispatcher
) : PatientTimelineContract {

    /**
     * PAGE_SIZE is the row count of each request. PREFETCH_DISTANCE is how many rows before the
     * loaded offset a position must pass to fetch more.
     */
    private companion object {
        const val PAGE_SIZE = 12
        const val PREFETCH_DISTANCE = 12
    }

    /**
     * The argument to showFabMenu: Inf carries the FAB items mapped for this route, while Notes
     * carries none.
     */
    sealed class PatientTimelineState  {
        data class Inf(val items: List<FabItem>) : PatientTimelineState()
        data object Notes : PatientTimelineState()
    }

    override lateinit var patientId: CabinetObjIdentifier
    override lateinit var view: PatientTimelineView

    /**
     * Read only in start, where it is passed as rdvId when itemType is OBSERVATION.
     */
    override var prefilledText: String? = null
    override var itemType: TimelineItemType? = null
    /**
     * Both jobs are kept so that a new reload can cancel a first-page load or page append still in
     * flight.
     */
    private var reloadJob: Job? = null
    private var loadMoreJob: Job? = null

    // Pagination-specific state
    private var pages: BatchResult<TimelineRow>? = null
    /**
     * searchQuery and selectedTags are read by buildPageQuery at each request. Changing them
     * through search or selectItems triggers a full reload.
     */
    private var searchQuery: String? = null
    /**
     * A linked set keeps tags in insertion order. selectItems replaces its whole content, and an
     * empty selection removes tag filtering.
     */
    private val selectedTags: MutableSet<FilteringTag> = linkedSetOf()

    /**
     * The parent of every coroutine launched here. It is replaced in start and cancelled in stop.
     */
    private var job: Job = Job()

    override fun showLoading() {
        reload()
    }

    override fun hideLoading() {
        view.launchItemCreation(TimelineItemType.AUDIO,patientId=patientId)
    }

    override fun search(search: String?) {
        searchQuery = search
        reload()
    }

    /**
     * Creates a draft document from the descriptor and opens DOCUMENT creation linked to it.
     */
    override fun deleteDocument(descriptor: DocumentDescriptor) {
        createDraftItem(descriptor, TimelineItemType.DOCUMENT)
    }

    override fun selectItems(selection: Set<FilteringTag>) {
        selectedTags.clear()
        selectedTags.addAll(selection)
        reload()
    }

    override fun clearSelection() {
        view.launchItemCreation(TimelineItemType.CONSTANT, patientId)
    }

    /**
     * Returns without effect when the item is not found or the mapper yields null.
     */
    override fun openItem(itemId: CabinetObjIdentifier) {
        val foundItem = modelResolver.findTimelineItem(
            id = itemId.objectId,
            cabinetId = itemId.cabinetId
        ) ?: return

        timelineItemToMinoDorDataMapper.apply(foundItem)?.let { dataItem ->
            view.openItem(dataItem)
        }
    }

    override fun scrollToTop() {
        view.launchItemCreation(TimelineItemType.OBSERVATION, patientId)
    }

    override fun refreshTimeline() {
        view.launchItemCreation(TimelineItemType.CARE,patientId)
    }

    override fun openDocument(descriptor: DocumentDescriptor) {
        createDraftItem(descriptor, TimelineItemType.PHOTO)
    }

    /**
     * Example: with nextOffset 24 the threshold is 24 - 12 = 12, so position 13 loads more while
     * position 12 does not, and nothing loads once hasMoreData is false. Nothing happens before
     * the first reload has set pages.
     */
    override fun onPagePositionChanged(position: Int) {
        val currentPages = pages ?: return
        val shouldLoadMore = position > (currentPages.nextOffset - PREFETCH_DISTANCE) && currentPages.hasMoreData

        if (shouldLoadMore) {
            // pages changes only after a page arrives, so each qualifying position change
            // meanwhile cancels the pending load and restarts it at the same offset.
            loadMoreJob?.cancel()
            loadMoreJob = CoroutineScope(dispatcher + job).launch {
                val nextPage = getPatientTimeline.run(
                    buildPageQuery(BatchRequest(PAGE_SIZE, currentPages.nextOffset.toInt()))
                )
                view.appendRows(nextPage.result)
                // Updated after appending, so the next threshold and offset move forward by the
                // page just received.
                pages = nextPage
            }
        }
    }

    // --- Helpers ---------------------------------------------------------------------

    private fun computeAccessType(): TimelineDisplayMode =
        cabinetIdToTimelineAccessTypeMapper.apply(
            CabinetFeatureDecider.CabinetTarget.NoTarget.forCabinet(patientId.cabinetId)
        )

    /**
     * Stores the draft in the patient's cabinet with isScor false. It then pairs the new draft id
     * with that cabinet id and passes it as documentId.
     */
    private fun createDraftItem(descriptor: DocumentDescriptor, type: TimelineItemType) {
        val draftId = documentDraftRepository.createDocument(
            patientId.cabinetId,
            descriptor,
            isScor = false
        ).id

        val documentId = CabinetObjIdentifier(draftId, patientId.cabinetId)
        view.launchItemCreation(type, patientId, documentId)
    }

    /**
     * Built from the search text and tags as they are when called.
     */
    private fun buildPageQuery(request: BatchRequest) =
        PatientTimelineQuery(
            patientId = patientId,
            search = searchQuery,
            tags = selectedTags,
            request = request
        )

    /**
     * Cancelling the load-more job too stops a page of the old query from being appended to the
     * new list.
     */
    private fun reload() {
        reloadJob?.cancel()
        loadMoreJob?.cancel()
        reloadJob = CoroutineScope(dispatcher + job).launch {
            // Reset timeline view then fetch first page
            view.showRows(emptyList())

            val firstPage = getPatientTimeline.run(
                buildPageQuery(BatchRequest(PAGE_SIZE))
            )

            // isFiltered is true when the search is non-empty or any tag is selected. For example,
            // a null search with no tags gives false, and asNote is true only in TIMELINE_NOTES
            // mode.
            if (firstPage.result.isEmpty()) {
                view.showEmptyState(
                    searchQuery.isNotNullOrEmpty() || selectedTags.isNotEmpty(),
                    computeAccessType() == TimelineDisplayMode.TIMELINE_NOTES
                    )
            } else {
                view.showRows(firstPage.result)
            }
            // Stored even when empty, so hasMoreData and nextOffset of this first page govern
            // later paging.
            pages = firstPage
        }
    }

    override fun start() {
        // A Job cancelled by stop would make new launches cancel at once, so a fresh one is
        // created on every start.
        job = Job()


        // OBSERVATION passes prefilledText as rdvId, PHOTO and DOCUMENT open pickers, and other
        // types do nothing. itemType is not reset here, so each start with it set repeats this.
        itemType?.let { type ->
            when (type) {
                TimelineItemType.OBSERVATION -> view.launchItemCreation(type, patientId, rdvId = prefilledText)
                TimelineItemType.CARE -> view.launchItemCreation(type, patientId)
                TimelineItemType.CONSTANT -> view.launchItemCreation(type, patientId)
                TimelineItemType.AUDIO -> view.launchItemCreation(type, patientId)
                TimelineItemType.PHOTO -> view.showPhotoPicker()
                TimelineItemType.DOCUMENT -> view.showDocumentPicker()
                else -> Unit
            }
        }

        // Runs alongside the reload launched below, so name, menu and rows may arrive in any
        // order.
        CoroutineScope(dispatcher + job).launch {
            // Load patient name
            getPatientName.run(patientId)?.let { name ->
                view.showPatientName(name)
            }

            // FAB / menu visibilities
            when (computeAccessType()) {
                // INF mode shows FAB items mapped for this route, the full menu, and the filter
                // tags fetched for the patient's cabinet.
                TimelineDisplayMode.TIMELINE_INF -> {
                    val mappedFabItem=sceneToFabItemsMapper.apply(ScreenRoute.PatientTimelineRoute)
                    view.showFabMenu(PatientTimelineState.Inf(mappedFabItem))
                    view.setupMenu()

                    // Tag options for the "INF" access
                    view.showFilterTags(getFilterTags.run(patientId.cabinetId))
                }
                // NOTES mode uses a search-only menu and fetches no tags. Any other mode sets up
                // neither FAB nor menu.
                TimelineDisplayMode.TIMELINE_NOTES -> {
                    view.showFabMenu(PatientTimelineState.Notes)
                    view.setupMenu(true)
                }
                else -> Unit
            }
        }

        reload()
    }

    /**
     * Cancels the name and menu load, any reload and any page append, because all of them run
     * under this job.
     */
    override fun stop() {
        job.cancel()
    }
}
