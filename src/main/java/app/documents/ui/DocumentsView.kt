/*
 * Describes the documents screen's own operations, such as starting, stopping, sharing, reloading,
 * deleting and opening objects. Through ValueHolder it also holds a DocumentsListener.
 */
package app.documents.ui

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface DocumentsView : ValueHolder<DocumentsListener> {
    fun start()
    fun stop()
    fun shareDocument()
    fun reloadImage()
    fun openScorVersion()
    fun delete()
    fun setSaveEnabled(isEnabled: Boolean)
    fun showPostItCount(count: Int?)
    fun openCabinetObject(cabinetObjIdentifier: CabinetObjIdentifier)
}
