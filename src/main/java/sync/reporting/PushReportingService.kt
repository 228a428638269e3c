/*
 * Decorates a MiscApi so that a support report sent successfully is recorded in the EventStore.
 * Every other MiscApi call is delegated unchanged to innerService. The response from innerService
 * is returned as-is either way.
 */
package sync.reporting

import app.api.request.SupportReportPush
import app.events.store.EventStore
import app.network.api.MiscApi
import okhttp3.MultipartBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PushReportingService(
    private val pushEventRepository: EventStore,
    private val innerService: MiscApi
) : MiscApi by innerService {

    override suspend fun sendSupportReport(
        versionUrl: String,
        userId: String,
        request: SupportReportPush,
        report: MultipartBody.Part
    ) =
        innerService.sendSupportReport(versionUrl, userId, request, report).also {
            // The event is saved only when the response carries no error.
            if (it.error == null)
                pushEventRepository.saveEvent(EventStore.EventResult.SupportReport)
        }

    companion object FACTORY : KoinComponent {
        /**
         * The EventStore comes from Koin through get().
         */
        fun MiscApi.wrap(): MiscApi =
            PushReportingService(get(), this)
    }
}
