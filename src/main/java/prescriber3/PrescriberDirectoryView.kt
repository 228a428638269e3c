/*
 * Presenter contract for the directory: it holds the listener, takes the ids to load, and handles
 * selection, start and stop.
 */
package prescriber3

import app.cardreader2.ValueHolder
import app.prescriber.directory.PrescriberDirectoryRow

interface PrescriberDirectoryView : ValueHolder<PrescriberDirectoryListener> {

    var prescriberIds: List<String>
    fun onRowSelected(row: PrescriberDirectoryRow)
    fun start()
    fun stop()
}
