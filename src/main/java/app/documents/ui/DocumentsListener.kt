/*
 * Declares the callbacks that drive a documents screen. They fall into dialog and keyboard
 * control, display of the picker, list, files and text, navigation, and document actions such as
 * open, upload, save and delete. A DocumentsView holds one implementation as its value.
 */
package app.documents.ui

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.io.File
import share.document.SharedDocument

interface DocumentsListener {

    // DIALOG HANDLING

    fun dismissDialog()
    fun showAttachDialog()
    fun hideAttachDialog()
    fun hideKeyboard()
    /**
     * Takes a resource id as an Int, not the title text.
     */
    fun showTitleResource(title: Int)

    // SHOW UI

    fun showDocumentPicker()
    fun navigateBack()
    fun showEmptyMessage()
    fun showDocumentList()
    fun showPickedFile(file: File)
    fun showSharedDocument(sharedDocument: SharedDocument)
    fun showComment(comment: String)
    fun showSubtitle(subtitle: String)
    fun closeScreen()

    // DOCUMENT HANDLING

    fun openDocument(documentId: CabinetObjIdentifier)
    fun uploadFile(file: File)
    fun clearSelection()
    fun onSaveClicked()
    fun onDeleteClicked()
}
