/*
 * Builds the cache-directory File for an identifier's temporary PDF. Its name is a string resource
 * prefix, a space, the patient name and ".pdf".
 */
package app.prescription.pdf

import android.content.Context
import app.ids.ResourceIds
import app.media.SuspendingUseCase
import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTempPdfFile(
        private val context: Context,
        private val getPatientName: UseCase<CabinetObjIdentifier, String>,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, File>(dispatcher) {

    override suspend fun suspendRun(identifier: CabinetObjIdentifier): File {
        return withContext(Dispatchers.IO) {
            File(
                context.cacheDir,
                "${context.getString(ResourceIds.pdfFileNamePrefix)} ${getPatientName.run(identifier)}.pdf"
            ).apply {
                // An empty file is created when none exists, so the returned file is on disk. An
                // existing file is returned as it is, not cleared.
                if (!exists()) createNewFile()
            }
        }
    }

}
