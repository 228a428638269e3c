/*
 * Declares the presenter contract for a document list: starting and stopping, refreshing,
 * switching cabinet and handling a document pick.
 */
package app.document2

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface DocumentListPresenter : ValueHolder<DocumentListView> {

    fun stop()

    fun start()

    fun refresh()

    fun selectCabinet(cabinetIdentifier: CabinetObjIdentifier)

    fun onDocumentSelected(cabinetId: String, documentId: String)

    fun getCabinetObjIdentifier(): CabinetObjIdentifier
}
