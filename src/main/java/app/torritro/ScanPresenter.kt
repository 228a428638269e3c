/*
 * Contract for the presenter that drives a ScanView through the scan screen.
 */
package app.torritro

import app.cardreader2.ValueHolder

interface ScanPresenter : ValueHolder<ScanView> {
    fun start()
    fun stop()
    fun requestConfirmation(isNewPatient: Boolean, isCloudDocument: Boolean)
}
