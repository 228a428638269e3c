/*
 * Drives a form for creating or editing one timeline item: it holds the form data, loads what the
 * screen shows, validates and saves, deletes, and answers taps by calling the view. setData must
 * run before start or any handler, since the form data is lateinit and every path reads it. start
 * replaces the coroutine job, checks editability, runs the shared refresh, then shows the date,
 * the title and the mode-specific sections. stop cancels that job and so every coroutine launched
 * here. Some handlers keep their own job so a repeat call cancels the previous run, and the PDF
 * and image loads share one.
 */
package rdv.documents

import android.content.res.Resources
import app.permission.CabinetFeatureDecider.CabinetTarget
import app.cabinet.repository.CabinetRepository
import app.documents8.DocumentRepository
import app.validation.Validator
import app.media.UseCase
import app.mapping.api.Transform
import app.time.DateTimeProvider
import app.timeline.TimelineDisplayDecider.TimelineDisplayMode
import app.timeline.TimelineInfoMapper
import app.timeline.details.ConstantDetails
import app.timeline.details.EditableValues
import app.timeline.form.TimelineItemFormData
import app.timeline4.GetAllTimelineItemPictures.DocumentWithFile
import app.timeline.removed.RemovedDocumentStorage
import app.timeline3.FilteringTag
import app.timeline3.TimelineRow
import app.timeline3.VoiceMemo
import app.usecases.TimelineItemByIdUseCase
import app.usecases.TimelineItemDetailUseCase
import app.validation.TimelineError
import com.dornebex.albusair.R
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.models.timeline.enums.TimelineTagType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.applyIf
import com.dornebex.albusair.utils.formatDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import predicate.Predicate

class TimelineItemFormPresenter(
private val resources: Resources,
private val dateTimeProvider: DateTimeProvider,
private val documentDraftRepository: DocumentRepository,
private val documentsSessionHolder: RemovedDocumentStorage,
private val objectRepository: CabinetRepository,
private val timelineItemDefinitionToCareInfoMapper: Transform<CabinetObjIdentifier, TimelineInfoMapper.CareInfo?>,
private val cabinetIdToTimelineAccessTypeMapper: Transform<CabinetTarget, TimelineDisplayMode>,
private val rdvToHoursMapper: Transform<Rdv, String>,
private val isTimelineItemEditable: UseCase<CabinetObjIdentifier, Boolean>,
private val getZones: UseCase<String, List<DisplayableItem>>,
private val getFilterTags: UseCase<String, List<FilteringTag>>,
private val getTimelineRow: UseCase<CabinetObjIdentifier, TimelineRow?>,
private val getConstantCreationDetails: UseCase<TimelineItemDetailUseCase.DetailParams, ConstantDetails?>,
private val getConstantEditionDetails: UseCase<TimelineItemByIdUseCase.ItemParams, ConstantDetails?>,
private val getTimelinePdf: UseCase<TimelineItemFormData, CabinetObjIdentifier?>,
private val getTimelineMemo: UseCase<TimelineItemFormData, VoiceMemo>,
private val getAllTimelineItemPictures: UseCase<TimelineItemFormData, List<DocumentWithFile>>,
private val saveTimelineItem: UseCase<TimelineItemFormData, Unit>,
private val deleteTimelineItem: UseCase<CabinetObjIdentifier, Unit>,
private val canPatientPinItemPredicate: Predicate<CabinetObjIdentifier>,
private val canAddImagePredicate: Predicate<TimelineItemFormData>,
private val isItemIdEditablePredicate: Predicate<CabinetObjIdentifier>,
private val timelineItemFormValidator: Validator<TimelineItemFormData, TimelineError>,
private val dispatcher: CoroutineDispatcher
) : DocumentsPresenter {

override lateinit var view: DocumentsView
// Set only through setData; reading data before that throws.
private lateinit var formData: TimelineItemFormData
override val data get() = formData
override fun setData(data: TimelineItemFormData) { formData = data }

// Never reset, not even in start, so the recorder opens at most once per presenter instance,
// across stop and start.
private var audioWarningShown = false

// Each holds the last launch of one handler so a new call cancels the previous one: refresherJob
// for onRefresh, retrierJob for onDocumentsLoaded, deleteJob for onDelete.
private var refresherJob: Job? = null
private var retrierJob: Job? = null

// Shared by the PDF and the image loading
private var displayJob: Job? = null
private var deleteJob: Job? = null

// Parent of every coroutine here. A handler called after stop and before the next start launches
// under the cancelled job, so its body does not run.
private var job = Job()

private fun getAccessTypeForCabinet(): TimelineDisplayMode {
return cabinetIdToTimelineAccessTypeMapper.apply(
CabinetTarget.CabinetById(data.cabinetId)
)
}

// Returns null when there is no rdvId or no Rdv is found; otherwise joins the formatted date text
// and the mapper's hours with a comma, as "<date text>, <slot>".
private fun getSelectedRdv(): String? {
val rdvId = data.rdvId
if (rdvId != null) {
val rdvIdentifier = CabinetObjIdentifier(rdvId, data.cabinetId)
val rdv = objectRepository.findById(Rdv::class, rdvIdentifier)
if (rdv != null) {
val visitDate = rdv.rdvDateTime.formatDate()
val text = resources.getString(R.string.timeline_rdv_date_format, visitDate)
val rdvSlot = rdvToHoursMapper.apply(rdv)
return "$text, $rdvSlot"
}
}
return null
}

// Shared by start and onRefresh, in three independent steps: row details for an existing item, the
// zone check when the patient id is empty, then type-specific content. For a CONSTANT item with
// both an identifier and a definitionId, showDetails can run twice, edition details first and
// creation details last.
private suspend fun doRefresh() {
var response: ConstantDetails?
val itemIdentifier = data.itemIdentifier
if (itemIdentifier != null) {
// Only care and constant rows change the view; a null row or any other kind does nothing.
val timelineRow = getTimelineRow.run(itemIdentifier)
when (timelineRow) {
is TimelineRow.TimelineItemRow.CareTimelineItemRow -> {
view.showIcon(timelineRow.icon, timelineRow.name)
}
is TimelineRow.TimelineItemRow.ConstantTimelineItemRow -> {
val detailsParam = TimelineItemByIdUseCase.ItemParams(
itemIdentifier = itemIdentifier,
editable = EditableValues(
data.value1, data.value2, data.selectedOptionsItemId
)
)
response = getConstantEditionDetails.run(detailsParam)
response?.let {
view.showDetails(it)
}
}
else -> {}
}
}

if (data.isPatientIdEmpty) {
val zones = getZones.run(data.cabinetId)
data.applyIf(zones.isEmpty()) {
zoneId = ""
}

val selectedZone = zones.find {
it.id == data.zoneId
}
when {
data.zoneId == null -> {
view.hideProgress()
}
selectedZone == null -> {
view.showDeleteSuccess()
}
else -> {
view.setSubtitle(selectedZone.label)
}
}
}

when (data.type) {
TimelineItemType.OBSERVATION -> {
// In TIMELINE_NOTES mode an observation gets the note label and also shows the appointment text
// when getSelectedRdv finds one.
when (getAccessTypeForCabinet()) {
TimelineDisplayMode.TIMELINE_NOTES -> {
view.showErrorTitle(R.string.timeline_note_label)
val rdvString = getSelectedRdv()
rdvString?.let { view.showText(it) }
}
else -> view.showErrorTitle(R.string.timeline_observation_label)
}
}
TimelineItemType.DOCUMENT -> view.showLoading()
TimelineItemType.AUDIO -> {
view.showMemo(getTimelineMemo.run(data))
}
TimelineItemType.PHOTO -> {
view.showImages(getAllTimelineItemPictures.run(data))
}
TimelineItemType.CARE -> {
// Nothing is shown when definitionId is null or the mapper returns no care info.
data.definitionId?.also {
val itemIdentifier = CabinetObjIdentifier(it, data.cabinetId)
timelineItemDefinitionToCareInfoMapper.apply(itemIdentifier)?.apply {
view.showIcon(icon, name)
}
}
}
TimelineItemType.CONSTANT -> {
data.definitionId?.also {
val timelineDetail = TimelineItemDetailUseCase.DetailParams(
cabinetId = data.cabinetId,
definitionId = it,
patientId = data.patientId,
editable = EditableValues(data.value1, data.value2, data.selectedOptionsItemId)
)
response = getConstantCreationDetails.run(timelineDetail)
response?.let { response ->
view.showDetails(response)
}
}
}
else -> {}
}
}


override fun onAddClicked() {

CoroutineScope(dispatcher + job).launch {
// In notes mode the transmission tag filter, if the cabinet has one, is shown before validation,
// whatever its outcome.
if (getAccessTypeForCabinet() == TimelineDisplayMode.TIMELINE_NOTES) {

val filters = getFilterTags.run(data.cabinetId)
val filter = filters.find {

it.type == TimelineTagType.TRANSMISSION
}
if (filter != null) {
view.showTagFilter(filter)
}

}

val validations = timelineItemFormValidator.validate(data)
// Only the first matching error is acted on, in this order; with NO_IMAGES and MISSING_ZONE both
// present only showDeleteConfirmation is called. Errors not listed here do not stop the save.
when {
validations.contains(
TimelineError.TIMELINE_ITEM_EMPTY_OBSERVATIONS
) -> {
view.showDocumentsList()
}
validations.contains(TimelineError.NO_IMAGES) -> {
view.showDeleteConfirmation()
}
validations.contains(TimelineError.MISSING_VALUE_1) || validations.contains(TimelineError.MISSING_VALUE_2) -> {
view.showEmptyState()
}
validations.contains(
TimelineError.MISSING_SELECTED_OPTIONS
) -> {
view.showEmptyDocuments()
}
validations.contains(TimelineError.MISSING_AUDIO) -> {
view.showDocumentPicker()
}
validations.contains(TimelineError.MISSING_ZONE) -> {
view.showDone()
}
else -> {
// goBackToTimeline runs only after saveTimelineItem returns; if the save throws, the coroutine
// ends without navigating.
saveTimelineItem.run(data)
view.goBackToTimeline()
}
}
}

}

override fun onImageTapped() {
data.rdvId?.run {
val rdvIdentifier = CabinetObjIdentifier(this, data.cabinetId)
view.openRdvDetails(rdvIdentifier)
}
}

override fun onFilterChanged() {
documentDraftRepository.clear()
documentsSessionHolder.clearRemovedDocumentIds()
}

override fun onTagSelected() {
// displayJob is shared with selectImage, so opening the PDF cancels a pending image load and the
// reverse.
displayJob?.cancel()
displayJob = CoroutineScope(dispatcher + job).launch {
val pdfItemIdentifier = getTimelinePdf.run(data)
pdfItemIdentifier?.also {
view.openDocument(it)
}
}
}

// The care is chosen on the screen before the form; tapping it here changes nothing.
override fun onBackPressed() {}

override fun onDeleteClicked() {
view.showUnsavedChanges()
}

override fun onDocumentOpened() {
view.openDocumentCreation(
data.patientIdentifier,
data.definitionId ?: ""
)
}

override fun onDocumentsLoaded() {
retrierJob?.cancel()
retrierJob = CoroutineScope(dispatcher + job).launch {
view.showTagFilters(getFilterTags.run(data.cabinetId), data.tags.toList())
}
}

override fun onRefresh() {
// Cancels only the previous onRefresh run; the doRefresh launched by start is separate and may
// overlap with it.
refresherJob?.cancel()
refresherJob = CoroutineScope(dispatcher + job).launch {
doRefresh()
}
}

override fun selectImage(current: DocumentWithFile) {
displayJob?.cancel()
displayJob = CoroutineScope(dispatcher + job).launch {
val images = getAllTimelineItemPictures.run(data)
val itemIdentifier = data.itemIdentifier
// A form without an itemIdentifier is never read-only; otherwise it is read-only when the
// predicate rejects the id.
val readOnly = if (itemIdentifier != null) !isItemIdEditablePredicate.apply(itemIdentifier) else false

view.showDocuments(
documents = images,
current = current,
isReadOnly = readOnly
)
}
}

override fun onAddImageClick() {
if (canAddImagePredicate.apply(data)) {
view.showCancelDialog()
} else {
view.showNoNetwork()
}
}

override fun start() {
// A fresh job lets start work again after stop cancelled the old one.
job = Job()
// Read before the launch, on the caller's thread, and reused for the title and section choice.
val accessType = getAccessTypeForCabinet()
CoroutineScope(dispatcher + job).launch {
val itemIdentifier = data.itemIdentifier
if (itemIdentifier != null) {
// The refresh still runs after showReadOnly.
if (!isTimelineItemEditable.run(itemIdentifier)) {
view.showReadOnly()
}
}
doRefresh()

view.showDate(data.date ?: dateTimeProvider.now())
view.showTitle(
when (accessType) {
TimelineDisplayMode.TIMELINE_NOTES -> R.string.timeline_notes_form_title
else -> R.string.timeline_item_form_title
}
)

// An empty patient id wins over notes mode; only the remaining case fetches and shows tag filters.
when {
data.isPatientIdEmpty -> {
view.showRetry()
view.showZoneSelector()
view.hideHighlightSection()
}
accessType == TimelineDisplayMode.TIMELINE_NOTES -> {
view.showRetry()
view.closeView()
}
else -> {
view.showTagFilters(getFilterTags.run(data.cabinetId), data.tags.toList())
}
}

// Opens the recorder once for an audio item that has no recording yet
if (data.type == TimelineItemType.AUDIO && !audioWarningShown) {
// With a record present the flag stays false, so a later start can still open the recorder once
// the record is null.
if (data.record == null) {
audioWarningShown = true
view.showRecorder()
}
}
}
}

override fun stop() {
// Every coroutine here is a child of job, so this cancels all of them, including untracked
// launches.
job.cancel()
}

override fun onZoneClick() {
CoroutineScope(dispatcher + job).launch {
view.showZoneSelection(getZones.run(data.cabinetId), data.zoneId)
}
}

override fun onDelete() {
// Nothing happens when the form has no itemIdentifier.
data.itemIdentifier?.let { itemIdentifier ->
deleteJob?.cancel()
deleteJob = CoroutineScope(dispatcher + job).launch {
deleteTimelineItem.run(itemIdentifier)
view.goBackToTimeline(isDeletion = true)
}
}
}

override fun onCheckedChanged(checked: Boolean, wasInitiallyChecked: Boolean) {
var pinned = false
if (checked) {
// pinned becomes true only when checked and either it was checked at load or the predicate allows
// the patient; a refused check calls resetView, then setChecked(false). Unchecking always gives
// setChecked(false).
if (wasInitiallyChecked || canPatientPinItemPredicate.apply(data.patientIdentifier)) {
pinned = true
} else {
view.resetView()
}
}
view.setChecked(pinned)
}

}
