/*
 * Turns a web service error into the message to show the user, or null when there is nothing to
 * show. The maintenance check runs first and wins over any error, including a null one. An
 * ApiError gives the SQL timeout text only for its exact timeout key, and the internal server text
 * for any other key. A NetworkError is chosen by its key, with the HTTP code formatted into the
 * server error text.
 */
package app.altemex

import android.content.Context
import app.data2.UserContext
import app.ids.ResourceIds
import app.media.SuspendingUseCase
import com.dornebex.albusair.sync.io.network.models.ApiError
import com.dornebex.albusair.sync.io.network.models.NetworkError
import com.dornebex.albusair.sync.io.network.models.WebServiceError
import kotlinx.coroutines.CoroutineDispatcher

class GetErrorMessage(
    private val context: Context,
    private val userRepository: UserContext,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<WebServiceError?, String?>(dispatcher) {

    override suspend fun suspendRun(arg: WebServiceError?): String? {
        // No cabinet at all, or every cabinet in maintenance, shows the maintenance message
        val isInMaintenance = userRepository.cabinets.all { it.isInMaintenance == true }
        if (isInMaintenance) {
            return context.getString(ResourceIds.error_message_maintenance)
        }

        if (arg == null) {
            return null
        }

        // This when has no else branch, so it compiles only while ApiError and NetworkError cover
        // every WebServiceError subtype. Adding a subtype means adding a branch here.
        return when (arg) {
            is ApiError -> {
                if (arg.key == "SQLTimeOutException") {
                    context.getString(ResourceIds.error_message_sql_timeout)
                } else {
                    context.getString(ResourceIds.error_message_internal_server)
                }
            }
            is NetworkError -> {
                // Keys match exactly and case-sensitively, and any unknown key falls back to the
                // internal server message.
                when (arg.key) {
                    "web_service_error" -> context.getString(ResourceIds.error_message_server_error, arg.code)
                    "timeout" -> context.getString(ResourceIds.error_message_network_timeout)
                    else -> context.getString(ResourceIds.error_message_internal_server)
                }
            }
        }
    }
}
