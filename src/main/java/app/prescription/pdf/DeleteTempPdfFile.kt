/*
 * Deletes the temporary PDF tied to an identifier. The injected use case supplies the File, and
 * delete is attempted only when that file exists; its result is ignored.
 */
package app.prescription.pdf

import app.media.SuspendingUseCase
import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

class DeleteTempPdfFile(
        private val getTempPdfFile: UseCase<CabinetObjIdentifier, File>,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, Unit>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier) {
        getTempPdfFile.run(arg).apply {
            if (exists()) {
                delete()
            }
        }
    }

}
