/*
 * Declares the Retrofit endpoints for app version info, support reports, stats and HP prescription
 * PDF generation, each under the caller's versionUrl. fetchAppInfo is a GET with a boolean query,
 * and the rest are POSTs. sendStats returns a Call that the caller runs, while the others suspend.
 * Two methods post the same multipart /push/support request: one identifies the user through the
 * UserId header, the other through a fixed SupportAuthorization header.
 */
package app.network.api

import app.api.request.GeneratePdfRequest
import app.api.request.StatsPush
import app.api.request.SupportReportPush
import com.dornebex.albusair.sync.io.network.models.AppVersionResult
import com.dornebex.albusair.sync.io.network.models.PdfResult
import com.dornebex.albusair.sync.io.network.models.SimpleResult
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Miscellaneous API service (stats, app, support...)
 */
interface MiscApi {

    /**
     * Fetch app informations
     */
    @GET("{versionUrl}/app")
    suspend fun fetchAppInfo(
        @Path("versionUrl") versionUrl: String,
        @Query("isMobileBetaTest") isBetaUser: Boolean
    ): AppVersionResult

    @Multipart
    @POST("{versionUrl}/push/support")
    suspend fun sendSupportReport(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Part("json") request: SupportReportPush,
        @Part report: MultipartBody.Part
    ): SimpleResult

    /**
     * Send stats synchronously
     */
    @POST("{versionUrl}/stats")
    fun sendStats(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: StatsPush
    ): Call<SimpleResult>

    /**
     * Generate an HP prescription
     */
    @POST("{versionUrl}/generatePdf/hpprescription")
    suspend fun generateHpPrescriptionPdf(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: GeneratePdfRequest
    ): PdfResult

    /**
     * Send support report with the support authorization header
     */
    @Headers("SupportAuthorization: <SUPPORT_AUTHORIZATION>")
    @Multipart
    @POST("{versionUrl}/push/support")
    suspend fun sendSupportReportAuthorized(
        @Path("versionUrl") versionUrl: String,
        @Part("json") request: SupportReportPush,
        @Part report: MultipartBody.Part
    ): SimpleResult
}
