/*
 * Receives the directory rows to display and the row chosen to open.
 */
package prescriber3

import app.prescriber.directory.PrescriberDirectoryRow

interface PrescriberDirectoryListener {

    fun showMelvevan(melvevanList: List<PrescriberDirectoryRow>)
    fun openPrescriber(row: PrescriberDirectoryRow)
}
