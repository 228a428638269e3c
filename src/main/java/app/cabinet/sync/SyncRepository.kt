/*
 * A per-cabinet contract for the date and outcome of the last server and network sync tests. Each
 * target has a record call and nullable getters for its date and result.
 */
package app.cabinet.sync

import app.ids.R
import java.util.Date

interface SyncRepository {
    /**
     * rawValue holds a string resource id for display, while the SharedPreferences implementation
     * persists the ordinal.
     */
    enum class SyncResult(val rawValue: Int) {
        SUCCESS(R.string.cloud_synchronization_sync_result_success),
        ERROR_NO_CONNECTIVITY(R.string.cloud_synchronization_sync_result_error_no_connectivity),
        ERROR_GOOGLE_UNREACHABLE(R.string.cloud_synchronization_sync_result_error_google_unreachable),
        ERROR_SERVER_IN_MAINTENANCE(R.string.cloud_synchronization_sync_result_error_server_in_maintenance),
        ERROR_SERVER_OVERLOADED(R.string.cloud_synchronization_sync_result_error_server_overloaded),
        ERROR_INCONSISTENT_TIMEZONE(R.string.cloud_synchronization_sync_result_error_inconsistent_timezone),
        ERROR_UNKNOWN(R.string.cloud_synchronization_sync_result_error_unknown);
    }

    fun getServerDate(cabinetId: String): Date?
    fun getServerResult(cabinetId: String): SyncResult?
    fun recordServerResult(cabinetId: String, result: SyncResult)

    fun getNetworkDate(cabinetId: String): Date?
    fun getNetworkResult(cabinetId: String): SyncResult?
    fun recordNetworkResult(cabinetId: String, result: SyncResult)
}
