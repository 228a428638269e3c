/*
 * Display operations the documents presenter drives: loading, empty, retry and no-network states,
 * navigation back to the timeline or into document creation, documents and details, image and
 * document lists, tag and zone filters, delete confirmation, memo and recorder, and read-only
 * mode.
 */
package rdv.documents

import app.timeline.details.ConstantDetails
import app.timeline3.FilteringTag
import app.timeline3.TimelineRow
import app.timeline3.VoiceMemo
import app.timeline4.GetAllTimelineItemPictures
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import java.util.Date

interface DocumentsView {
    fun showLoading()
    fun hideHighlightSection()
    fun showUnsavedChanges()
    fun showEmptyDocuments()
    /**
     * isDeletion defaults to false, so a plain return needs no argument.
     */
    fun goBackToTimeline(isDeletion: Boolean = false)
    fun showRetry()
    fun showNoNetwork()
    fun showDate(date: Date)
    fun showDetails(details: ConstantDetails)
    fun setChecked(checked : Boolean)
    fun openDocumentCreation(patientId : CabinetObjIdentifier, definitionId : String)
    fun openDocument(documentId : CabinetObjIdentifier)
    fun showImages(images: List<GetAllTimelineItemPictures.DocumentWithFile>)
    fun showText(text: String)
    fun openRdvDetails(rdvId : CabinetObjIdentifier)
    fun showDeleteSuccess()
    fun setSubtitle(label: CharSequence)
    fun showZoneSelector()
    fun showDeleteConfirmation()
    fun showIcon(icon: TimelineRow.TimelineItemRow.TimelineItemIcon, name: String)
    /**
     * Takes an Int title, while setSubtitle takes text.
     */
    fun showErrorTitle(title: Int)

    fun showDocumentPicker()
    /**
     * memo is nullable, so this can be called when there is no voice memo.
     */
    fun showMemo(memo: VoiceMemo?)
    fun showRecorder()
    fun showCancelDialog()
    fun showDone()
    fun refreshView()
    fun showDocuments(
        documents : List<GetAllTimelineItemPictures.DocumentWithFile>,
        current: GetAllTimelineItemPictures.DocumentWithFile,
        isReadOnly: Boolean
    )
    fun showTitle(title: Int)
    fun showDocumentsList()
    fun resetView()
    fun showEmptyState()
    fun showTagFilters(
        tags: List<FilteringTag>,
        selectedTags: List<FilteringTag>
    )
    /**
     * selection is nullable, so zones can be shown with none selected.
     */
    fun showZoneSelection(zones: List<DisplayableItem>, selection: String?)
    fun hideProgress()
    fun showTagFilter(filteringTag: FilteringTag)
    fun closeView()
    fun showReadOnly()
}
