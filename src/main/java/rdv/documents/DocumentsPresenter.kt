/*
 * Contract for the documents screen presenter: start and stop, user events such as add, delete,
 * filter, refresh and image selection, and the form data it holds through setData and data.
 */
package rdv.documents

import app.cardreader2.ValueHolder
import app.timeline.form.TimelineItemFormData
import app.timeline4.GetAllTimelineItemPictures

interface DocumentsPresenter : ValueHolder<DocumentsView> {
    fun start()
    fun stop()
    fun onDocumentsLoaded()
    fun onAddClicked()
    fun onFilterChanged()
    fun onBackPressed()
    fun selectImage(current : GetAllTimelineItemPictures.DocumentWithFile)
    fun onTagSelected()
    fun onZoneClick()
    fun onRefresh()
    fun onImageTapped()
    fun onDocumentOpened()
    fun onAddImageClick()
    fun onDelete()
    fun onCheckedChanged(checked: Boolean, wasInitiallyChecked: Boolean)
    fun onDeleteClicked()
    fun setData(data : TimelineItemFormData)
    val data : TimelineItemFormData
}
