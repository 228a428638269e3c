package app.network.api

import app.api.request.FseHeadingRequest
import app.api.request.InvoiceToSecureRequest
import app.data.FseHeadings
import app.data.InvoiceToSecureData
import com.dornebex.albusair.sync.io.network.models.CabinetData
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Invoice API service
 */
interface InvoiceApi {

    /**
     * Fetch invoices to secure
     */
    @POST("{versionUrl}/fetch/invoicetosecure")
    suspend fun fetchInvoiceToSecure(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: InvoiceToSecureRequest
    ): CabinetData<InvoiceToSecureData>

    /**
     * Post an invoice FSE Header
     */
    @POST("{versionUrl}/device/fseheading")
    suspend fun postFseHeading(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: FseHeadingRequest
    ): FseHeadings
}
