/*
 * Returns firmware for the reader id arg. It reads live from the terminal only when arg is the
 * current reader's id and the terminal can read firmware; otherwise it returns the value cached
 * under arg.
 */
package ble.reader.usecases

import app.ble.api.TerminalOperations
import app.cache.Cache
import app.media.SuspendingUseCase
import app.reader.api.ReaderRepository
import com.dornebex.albusair.utils.nullIfBlank
import kotlinx.coroutines.CoroutineDispatcher

class GetFenraTixFirmware(
    private val fenraTixRepository: ReaderRepository,
    private val fenraTixInterface: TerminalOperations,
    private val firmwareCache: Cache,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<String, String?>(dispatcher) {
    override suspend fun suspendRun(arg: String): String? = if (
        fenraTixRepository.getCurrent()?.id != arg ||
        !fenraTixInterface.supportsReadingFirmware
    )
        /**
         * With no current reader, getCurrent()?.id is null and never equals arg, so the cache
         * answers.
         */
        firmwareCache.get(arg, String::class)
    else
        fenraTixInterface.firmware().nullIfBlank()
}
