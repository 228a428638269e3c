/*
 * Screen callbacks the presenter drives. showRows replaces the list and appendRows adds a page.
 * showEmptyState learns whether filters are active and whether notes mode applies.
 * launchItemCreation's documentId and rdvId default to null for plain creation.
 */
package com.dornebex.albusair.scenes.timeline.patient

import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.timeline.form.TimelineItemFormData
import app.timeline3.FilteringTag
import app.timeline3.TimelineRow

interface PatientTimelineView {
    fun showFabMenu(fabMenu: PatientTimelinePresenter.PatientTimelineState)
    fun launchItemCreation(type: TimelineItemType, patientId: CabinetObjIdentifier, documentId: CabinetObjIdentifier? = null, rdvId: String? = null)
    fun showRows(rows: List<TimelineRow>)
    fun showEmptyState(isFiltered: Boolean,asNote:Boolean)
    fun appendRows(rows: List<TimelineRow>)
    fun openItem(data: TimelineItemFormData)

    fun showPhotoPicker()
    fun showDocumentPicker()
    fun setupMenu(searchOnly:Boolean=false)

    fun showFilterTags(tags: List<FilteringTag>)
    fun showPatientName(name: String)
}
