/*
 * Gives the scan view its destination file on start, and decides whether saving a scanned document
 * should first show a cloud warning.
 */
package app.torritro

import app.client.ClientService
import app.common.provider.Provider
import java.io.File

class ScanPresenterImpl(
    private val cloudDecider: ClientService,
    private val fileProvider: Provider<File>
) : ScanPresenter {

    override lateinit var view: ScanView

    override fun requestConfirmation(isNewPatient: Boolean, isCloudDocument: Boolean) {
        // Both conditions must hold, so a cloud document with cloud disabled gives false and the
        // view skips the warning.
        val goCloud = isCloudDocument && cloudDecider.isCloudEnabled()
        view.showSaveConfirmation(isNewPatient, goCloud)
    }

    override fun start() {
        view.setDestinationFile(fileProvider.get())
    }

    override fun stop() {

    }
}
