/*
 * Returns the brand of the first stored metadata entry whose id equals arg, or null when no entry
 * matches.
 */
package ble.reader.usecases

import app.ble.api.DeviceModel
import app.media.SuspendingUseCase
import app.reader.api.ReaderRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetReaderType(
    private val fenraTixRepository: ReaderRepository,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<String, DeviceModel?>(dispatcher) {
    override suspend fun suspendRun(arg: String) = fenraTixRepository.getMetadataList().firstOrNull {
        it.id == arg
    }?.brand
}
