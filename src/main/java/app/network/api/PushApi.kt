package app.network.api

import app.api.request.CabinetMediaPush
import app.api.request.CabinetPush
import app.api.request.UserPush
import app.data.PushData
import app.data.UserPushData
import com.dornebex.albusair.sync.io.network.models.CabinetData
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Push API service
 */
interface PushApi {

    /**
     * Push a cabinet
     */
    @POST("{versionUrl}/push")
    suspend fun sendPush(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: CabinetPush
    ): CabinetData<PushData>

    /**
     * Upload cabinet media files
     */
    @Multipart
    @POST("{versionUrl}/push/media")
    suspend fun uploadPushMedia(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Part("json") request: CabinetMediaPush,
        @Part files: List<MultipartBody.Part>,
    ): CabinetData<PushData>

    /**
     * Push user informations
     */
    @POST("{versionUrl}/push/user")
    suspend fun pushUser(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: UserPush
    ): UserPushData
}
