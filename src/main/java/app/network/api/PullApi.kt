package app.network.api

import app.api.request.CabinetsPeriodRequest
import app.api.request.CabinetsRequest
import app.api.request.CommonRequest
import app.api.request.PatientRdvsRequest
import app.data.CommonData
import app.data.CommonPrescriberData
import app.data.CoreData
import app.data.InvoiceData
import app.data.PlanningRdvData
import app.data.PrescriptionSyncData
import app.data.TimelineSyncData
import app.data.RallenoSyncData
import com.dornebex.albusair.sync.io.network.models.CabinetData
import com.dornebex.albusair.sync.io.network.models.UserData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * PULL API service
 */
interface PullApi {

    /**
     * Pull RDVs for all cabinets for a specific patient
     */
    @POST("{versionUrl}/pull/rdvs/patient/{patientId}")
    suspend fun pullRdvsForPatient(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Path("patientId") patientId: String,
        @Body request: PatientRdvsRequest
    ): PlanningRdvData

    /**
     * Pull prescriptions per cabinet
     */
    @POST("{versionUrl}/pull/prescriptions")
    suspend fun pullPrescriptions(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: CabinetsRequest
    ): CabinetData<PrescriptionSyncData>

    /**
     * Pull RDVs for all cabinets
     */
    @POST("{versionUrl}/pull/rdvs")
    suspend fun pullRdvs(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: CabinetsRequest
    ): CabinetData<PlanningRdvData>

    /**
     * Pull common data
     */
    @POST("{versionUrl}/pull/common")
    suspend fun pullCommon(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: CommonRequest
    ): CommonData

    /**
     * Pull all core data
     */
    @POST("{versionUrl}/pull/core")
    suspend fun pullCore(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: CabinetsRequest
    ): CabinetData<CoreData>

    /**
     * Pull RDVs for a cabinet period
     */
    @POST("{versionUrl}/pull/rdvs/period")
    suspend fun pullRdvsPeriod(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: CabinetsPeriodRequest
    ): CabinetData<PlanningRdvData>

    /**
     * Fetch current user informations
     */
    @GET("{versionUrl}/user")
    suspend fun fetchUser(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Query("previousapicontract") previousApiContract: String
    ): UserData


    /**
     * Pull all invoice data
     */
    @POST("{versionUrl}/pull/invoice")
    suspend fun pullInvoice(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: CabinetsRequest
    ): CabinetData<InvoiceData>

    /**
     * Pull common melvevan
     */
    @POST("{versionUrl}/pull/common/melvevan")
    suspend fun pullCommonMelvevan(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: CommonRequest
    ): CommonPrescriberData

    /**
     * Pull ralleno data
     */
    @POST("{versionUrl}/pull/vitales")
    suspend fun pullVitales(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: CabinetsRequest
    ): CabinetData<RallenoSyncData>

    /**
     * Pull timeline data
     */
    @POST("{versionUrl}/pull/timeline")
    suspend fun pullTimeline(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: CabinetsRequest
    ): CabinetData<TimelineSyncData>
}
