/*
 * Declares the Retrofit endpoints for authentication: login, token refresh, and password change,
 * reset and expiry handling. Each path begins with the caller-supplied versionUrl. The suspend
 * methods run inside coroutines and return the parsed body directly. refreshToken alone returns a
 * Call, which the caller must execute or enqueue itself. Only changePassword and refreshToken send
 * the UserId header, and login and changeExpiredPassword both return AuthLoginData.
 */
package app.network.api

import app.api.request.AskResetPasswordRequest
import app.api.request.AuthLoginRequest
import app.api.request.ResetPasswordRequest
import app.api.request.UpdateExpiredPasswordRequest
import app.api.request.UpdatePasswordRequest
import app.data.AuthLoginData
import app.data.RefreshTokenData
import com.dornebex.albusair.sync.io.network.models.SimpleResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Authentication API service
 */
interface AuthApi {

    /**
     * Change current password
     */
    @POST("{versionUrl}/auth/changepassword")
    suspend fun changePassword(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Body request: UpdatePasswordRequest
    ): SimpleResult

    /**
     * Unlike changePassword, this sends no UserId header, so only the path version and the
     * ResetPasswordRequest body reach the server.
     */
    @POST("{versionUrl}/auth/resetpassword")
    suspend fun resetPassword(
        @Path("versionUrl") versionUrl: String,
        @Body request: ResetPasswordRequest
    ): SimpleResult

    /**
     * Login user
     */
    @POST("{versionUrl}/auth/login")
    suspend fun login(
        @Path("versionUrl") versionUrl: String,
        @Body request: AuthLoginRequest
    ): AuthLoginData

    /**
     * Refresh token synchronously
     */
    @POST("{versionUrl}/auth/refreshtoken")
    fun refreshToken(
        @Path("versionUrl") versionUrl: String,
        @Header("UserId") userId: String,
        @Header("RefreshToken") refreshToken: String
    ): Call<RefreshTokenData>

    /**
     * Ask new password
     */
    @POST("{versionUrl}/auth/askresetpassword")
    suspend fun askResetPassword(
        @Path("versionUrl") versionUrl: String,
        @Body request: AskResetPasswordRequest
    ): SimpleResult

    /**
     * Change an expired password
     */
    @POST("{versionUrl}/auth/changeexpiredpassword")
    suspend fun changeExpiredPassword(
        @Path("versionUrl") versionUrl: String,
        @Body request: UpdateExpiredPasswordRequest
    ): AuthLoginData
}
