/*
 * Callbacks a ScanPresenter uses to set the capture file and confirm saving.
 */
package app.torritro

import java.io.File

interface ScanView {
    fun showSaveConfirmation(isNewPatient: Boolean, promptCloudWarning: Boolean)
    fun setDestinationFile(file: File)
}
