/*
 * Builds a TestNetworkReport for one cabinet and one target, network or server; the same target
 * switch picks both the last test date and the stored SyncResult from SyncRepository. The date
 * becomes day-and-hour text. A CabinetStatus is graded from the result and from how old that date
 * is, measured against two configured thresholds.
 */
package cabinet

import android.content.res.Resources
import app.R
import app.config3.AppConfig
import app.time.DateTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import app.cabinet.sync.SyncRepository
import app.cabinet.sync.SyncRepository.SyncResult
import app.network.testing.NetworkTestRequest
import app.network.testing.NetworkTestTarget
import app.network.testing.TestNetworkReport
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import cabinet.data.CabinetDates.CabinetStatus
import app.media.SuspendingUseCase
import java.util.Date
import java.util.concurrent.TimeUnit

class NetworkSyncStatus(
    private val networkTestRepository: SyncRepository,
    private val resources: Resources,
    private val dateTimeProvider: DateTimeProvider,
    private val dateFormatter: Transform<Date, String>,
    private val hourFormatter: Transform<Date, String>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<NetworkTestRequest, TestNetworkReport>(dispatcher) {

    override suspend fun suspendRun(arg: NetworkTestRequest): TestNetworkReport {
        // Now is captured before the repository reads, so time spent in them does not add to the
        // computed age.
        val nowDate = dateTimeProvider.now()

        val date = when (arg.target) {
            NetworkTestTarget.NETWORK -> networkTestRepository.getNetworkDate(arg.cabinetId)
            NetworkTestTarget.SERVER -> networkTestRepository.getServerDate(arg.cabinetId)
        }

        var result = when (arg.target) {
            NetworkTestTarget.NETWORK -> networkTestRepository.getNetworkResult(arg.cabinetId)
            NetworkTestTarget.SERVER -> networkTestRepository.getServerResult(arg.cabinetId)
        }
        // A null result is read as SUCCESS. If there is no date either, diff stays 0, so the
        // status comes out SUCCESS with empty text, provided the warning threshold is not
        // negative.
        if (result == null) {
            result = SyncResult.SUCCESS
        }

        val text = if (date != null) {
            val day = dateFormatter.apply(date)
            val hour = hourFormatter.apply(date)

            resources.getString(R.string.date_and_time, day, hour) ?: ""
        } else {
            ""
        }

        // Connectivity failures win; otherwise the age of the last test decides.
        val diff = if (date != null) nowDate.time - date.time else 0L
        // Example with thresholds of 60 and 30 minutes: a SUCCESS test 45 minutes old has a diff
        // of 2,700,000 ms, which is within the error limit but past the warning limit, so the
        // status is WARNING; at 90 minutes it is ERROR. A date after now gives a negative diff and
        // counts as fresh.
        val status = when {
            result == SyncResult.ERROR_NO_CONNECTIVITY -> CabinetStatus.ERROR
            result == SyncResult.ERROR_GOOGLE_UNREACHABLE -> CabinetStatus.UNKNOWN
            errorThresholdMillis < diff -> CabinetStatus.ERROR
            result == SyncResult.SUCCESS && diff <= warningThresholdMillis -> CabinetStatus.SUCCESS
            else -> CabinetStatus.WARNING
        }

        return TestNetworkReport(
            date = text,
            syncState = status,
            result = result,
        )
    }

    // Thresholds are read once from the configuration in minutes.
    private companion object : KoinComponent {
        /**
         * getLong supplies minutes and toMillis scales them, so 30 becomes 1,800,000 ms.
         */
        private val errorThresholdMillis: Long = TimeUnit.MINUTES.toMillis(
            get<AppConfig>().getLong(
            "network_sync_threshold_errorInMinutes")
        )
        private val warningThresholdMillis: Long = TimeUnit.MINUTES.toMillis(
            get<AppConfig>().getLong(
            "network_sync_threshold_warningInMinutes")
        )
    }
}
