package timelinecontract

import app.timeline3.FilteringTag
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.timeline.patient.PatientTimelineView

/**
 * What the patient timeline screen asks of its presenter. The screen sets view, patientId and the
 * optional item type to create before start().
 */
interface PatientTimelineContract {
    var patientId: CabinetObjIdentifier
    var view: PatientTimelineView
    var prefilledText: String?
    var itemType: TimelineItemType?

    fun start()
    fun stop()

    fun showLoading()
    fun hideLoading()
    fun search(search: String?)
    fun deleteDocument(descriptor: DocumentDescriptor)
    fun selectItems(selection: Set<FilteringTag>)
    fun clearSelection()
    fun openItem(itemId: CabinetObjIdentifier)
    fun scrollToTop()
    fun refreshTimeline()
    fun openDocument(descriptor: DocumentDescriptor)
    fun onPagePositionChanged(position: Int)
}
