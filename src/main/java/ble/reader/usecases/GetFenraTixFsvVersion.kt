/*
 * Returns the FSV version for the reader id arg, read live only when arg is the current reader and
 * the terminal can read firmware, else cached under arg.
 */
package ble.reader.usecases

import app.ble.api.TerminalOperations
import app.cache.Cache
import app.media.SuspendingUseCase
import app.reader.api.ReaderRepository
import com.dornebex.albusair.utils.nullIfBlank
import kotlinx.coroutines.CoroutineDispatcher

class GetFenraTixFsvVersion(
    private val fenraTixRepository: ReaderRepository,
    private val fenraTixInterface: TerminalOperations,
    private val fsvVersionCache: Cache,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<String, String?>(dispatcher) {
    /**
     * The live path is gated by the firmware capability flag, the same check the firmware lookup
     * uses.
     */
    override suspend fun suspendRun(arg: String): String? = if (
        fenraTixRepository.getCurrent()?.id != arg ||
        !fenraTixInterface.supportsReadingFirmware
    )
        fsvVersionCache.get(arg, String::class)
    else
        fenraTixInterface.getFsvVersion().nullIfBlank()
}
