/*
 * Declares what a patient timeline screen exposes: start and stop, a loading indicator, scrolling,
 * text search, filtering by item type or by selected tags, and opening item details, documents or
 * items. It also covers deleting documents, showing messages, refreshing and reporting the page
 * position. It extends ValueHolder, parameterized with PatientTimelinePresenter.
 */
package app.timeline3

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.timeline.patient.PatientTimelinePresenter

interface PatientTimelineView : ValueHolder<PatientTimelinePresenter> {
    fun start()
    fun stop()

    fun showLoading()
    fun hideLoading()

    fun scrollToTop()

    fun search(search: String)

    fun filterByType(type: TimelineItemType)

    fun showItemDetails(itemId: CabinetObjIdentifier)

    fun openDocument(descriptor: DocumentDescriptor)
    fun deleteDocument(descriptor: DocumentDescriptor)

    fun openItem(itemId: CabinetObjIdentifier)

    fun showMessage(message: String)
    fun refreshTimeline()

    fun selectItems(selection: Set<FilteringTag>)

    fun clearSelection()

    fun onPagePositionChanged(position: Int)
}
