/*
 * Declares what a document list screen must show: FabItem items, rows, error, empty and loading
 * states, and an opened document.
 */
package app.document2

import app.documents3.DocumentRow
import com.dornebex.albusair.utils.FabItem

interface DocumentListView {

    fun showItems(items: List<FabItem>)

    fun showRows(rows: List<DocumentRow>)

    fun showError()

    fun showEmpty()

    fun showLoading()

    fun hideLoading()

    fun openDocument(cabinetId: String, documentId: String)
}
