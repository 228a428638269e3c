/*
 * Decorates a MiscApi so that support reports, sent with or without authorization, have their
 * technical error description shortened before forwarding. All other calls go straight to
 * innerService.
 */
package sync.reporting

import app.api.request.SupportReportPush
import app.network.api.MiscApi
import okhttp3.MultipartBody

class TruncatingReportingService(
    private val innerService: MiscApi,
    private val technicalErrorDescriptionLimit: Int
) : MiscApi by innerService {

    /**
     * The report is rebuilt with its description and creationDate kept. take() keeps at most the
     * limit: with the factory's 128, a 300-character text keeps its first 128 characters, and a
     * 50-character one is unchanged.
     */
    private fun withTruncatedDescription(report: SupportReportPush): SupportReportPush {
        return SupportReportPush(
            report.description,
            report.technicalErrorDescription.take(technicalErrorDescriptionLimit),
            report.creationDate
        )
    }

    override suspend fun sendSupportReport(
        versionUrl: String,
        userId: String,
        request: SupportReportPush,
        report: MultipartBody.Part
    ) = innerService.sendSupportReport(versionUrl, userId, withTruncatedDescription(request), report)

    override suspend fun sendSupportReportAuthorized(
        versionUrl: String,
        request: SupportReportPush,
        report: MultipartBody.Part
    ) = innerService.sendSupportReportAuthorized(versionUrl, withTruncatedDescription(request), report)

    companion object FACTORY {
        fun MiscApi.wrap(): MiscApi = TruncatingReportingService(this, 128)
    }
}
