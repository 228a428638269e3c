package app.network.api

import app.api.request.TodoRequest
import app.data.PrescriptionMissingDocumentData
import app.data.PrescriptionToRenewData
import app.data.RdvToValidateData
import com.dornebex.albusair.sync.io.network.models.CabinetData
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Things to do API service
 */
interface TodoApi {

    /**
     * Send currently prescriptions missing a document
     */
    @POST("{versionUrl}/todo/prescriptionmissingdocument")
    suspend fun sendPrescriptionMissingDocument(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: TodoRequest
    ): CabinetData<PrescriptionMissingDocumentData>

    /**
     * Send RDVs to validate
     */
    @POST("{versionUrl}/todo/rdvstovalidate")
    suspend fun sendRdvsToValidate(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: TodoRequest
    ): CabinetData<RdvToValidateData>

    /**
     * Send prescriptions to renew
     */
    @POST("{versionUrl}/todo/prescriptionstorenew")
    suspend fun sendPrescriptionStoreNew(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: TodoRequest
    ): CabinetData<PrescriptionToRenewData>

}
