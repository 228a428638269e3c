/*
 * Records a scan input for a cabinet by parsing the stored uri string into an Android Uri and
 * passing it, with the cabinet id, to the file storage.
 */
package app.scan

import android.net.Uri
import app.media.SyncUseCase
import app.scan.documents.ScanInput
import cabinet.files.CabinetFileStorage
import kotlinx.coroutines.CoroutineDispatcher

class ReportImageSaved(
        private val scanReporter: CabinetFileStorage,
        dispatcher: CoroutineDispatcher
) : SyncUseCase<ScanInput, Unit>(dispatcher)  {

    override fun compute(arg: ScanInput) {
        scanReporter.saveInputData(arg.cabinetId, Uri.parse(arg.uri))
    }
}
