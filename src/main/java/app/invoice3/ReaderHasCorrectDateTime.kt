/*
 * Checks whether the card reader's clock agrees with the device clock within a margin set in
 * remote config.
 */
package app.invoice3

import app.ble.api.TerminalOperations
import app.config3.AppConfig
import app.media.SuspendingUseCase
import app.time.DateTimeProvider
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.isInRange
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Calendar

class ReaderHasCorrectDateTime(
    private val dateTimeProvider: DateTimeProvider,
    private val remoteConfig: AppConfig,
    private val fenraTixInterface: TerminalOperations,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Void?, Boolean>(dispatcher) {

    override suspend fun suspendRun(isLeft: Void?): Boolean {
        // If the reader reports no time, the check is treated as passing.
        val readerDate = fenraTixInterface.getTime() ?: return true
        val now = dateTimeProvider.now()
        val marginInMinutes = remoteConfig.getInt("ble_reader_checkdate_margin_in_minutes")
        // Example: with a margin of 5 and a reader time of 10:00, a device time between 9:55 and
        // 10:05 passes.
        return now.isInRange(
            readerDate.addField(Calendar.MINUTE, -marginInMinutes),
            readerDate.addField(Calendar.MINUTE, marginInMinutes),
        )
    }
}
