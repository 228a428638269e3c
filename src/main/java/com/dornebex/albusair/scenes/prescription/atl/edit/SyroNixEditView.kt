/*
 * Declares what an editor for a SyroNixDraft provides: handling the draft, adding and acting on
 * documents, attaching records and precisions, and lifecycle and button actions. It defines no
 * behavior or required call order itself.
 */
package com.dornebex.albusair.scenes.prescription.atl.edit

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import documents2.DocumentsView
import records.CabinetRecord
import app.prescription.share.SharePresenter

/**
 * Implementers must also meet the ValueHolder of DocumentsView and SharePresenter contracts.
 */
interface SyroNixEditView : ValueHolder<DocumentsView>, SharePresenter {
    var draft: SyroNixDraft
    fun clearDraft()
    fun onSaveDraft()
    fun onDiscardDraft()
    fun onAddDocumentClick(force: Boolean = false)

    fun addDocument(descriptor: DocumentDescriptor)

    /**
     * Existing documents are addressed by CabinetObjIdentifier, while new ones arrive as a
     * DocumentDescriptor.
     */
    fun deleteDocument(documentId: CabinetObjIdentifier)
    fun previewDocument(documentId: CabinetObjIdentifier)
    fun openDocument(documentId: CabinetObjIdentifier, fromCloud: Boolean)
    fun shareDocument(documentId: CabinetObjIdentifier)

    fun attachRecord(record: Record)
    fun onPrecisionSelected(precision: CabinetRecord)

    fun onStopClick()
    fun onValidateClick()
    fun willExit()
    fun start()
    fun stop()
}
