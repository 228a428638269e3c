/*
 * Retries a request once with a refreshed access token when it comes back 401, and signs the user
 * out when the final response is still 401. intercept delegates the call and the retry to
 * refreshOnUnauthorized, which uses refreshAccessToken to obtain and store a new token. intercept
 * then reads the server's error body to choose how HomeActivity disconnects. A 401 response is
 * still returned to the caller rather than replaced.
 */
package app.http.logging

import android.content.Context
import android.content.res.Resources
import app.di.GsonFactory
import app.di.LoggerProvider
import app.ids.ResourceIds
import app.network.api.AuthApi
import app.session.SessionRepository
import auth.store.CredentialStore
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.models.DisconnectOption
import com.dornebex.albusair.sync.io.network.models.ErrorContainer
import com.dornebex.albusair.utils.CollectionUtils
import java.io.IOException
import network.host.ServiceNameProvider
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

internal class AuthInterceptor : Interceptor, KoinComponent {
    private val resources: Resources by inject()
    private val userSession: SessionRepository by inject()
    private val tokenStore: CredentialStore by inject()
    private val authService: AuthApi by inject()
    private val authStorage: ServiceNameProvider by inject()
    private val logger = LoggerProvider.createCurlLogger()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val resp = refreshOnUnauthorized(chain)
        return if (resp.code == 401) {
            // peekBody reads without consuming, so the returned response keeps its body; an absent
            // body leaves error null.
            val error = resp.body
                ?.let { resp.peekBody(Long.MAX_VALUE) }
                ?.let { body ->
                    body.charStream().use {
                        GsonFactory
                            .createSyncableGson()
                            .fromJson(it, ErrorContainer::class.java)
                    }
                }
                ?.error
            val errorMessage = error?.description ?: get<Context>().getString(ResourceIds.disconnectError)
            val errorType = error?.key
            // For example, key auth_expired shows the sessionExpired text instead of the server
            // description, while a null or unknown key only warns with errorMessage.
            val logout =  when(errorType) {
                null -> DisconnectOption.WithLogoutWarning(errorMessage)
                "auth_missing",
                "auth_invalid",
                "auth_user_disabled",
                "auth_user_blocked" -> {
                    val logout = DisconnectOption.WithLogoutError(errorMessage, ResourceIds.disconnectError)
                    logger.log("${errorType} : $errorMessage")
                    logout
                }
                "auth_expired" -> DisconnectOption.WithLogoutError(resources.getString(
                    ResourceIds.sessionExpired), ResourceIds.disconnectError)
                else -> DisconnectOption.WithLogoutWarning(errorMessage)
            }
            HomeActivity.disconnect(logout)
            resp
        }else {
            resp
        }

    }

    @Throws(IOException::class)
    private fun refreshOnUnauthorized(chain: Interceptor.Chain) :Response{
        // Session and refresh token are read before the call, so a retry happens only if both
        // existed when the request started.
        val userSession = userSession.getSession()
        val refreshToken = tokenStore.getRefreshToken()
        val request = chain.request()
        var response = chain.proceed(request)
        if(response.code == 401 && userSession != null && refreshToken != null) {
            val unauthorized = response
            // Rebuild the response around a copy of the buffered body
            response = response.newBuilder()
                .body(
                    response.body?.source()?.also { it.request(Long.MAX_VALUE) }?.buffer?.clone()?.let {
                        it.asResponseBody()
                    }
                ).build()
            // The original 401 is closed before the chain is proceeded again; the copy keeps the
            // body readable for intercept if no retry happens.
            unauthorized.close()
            logger.log("Token expired for ${request.url}. Refreshing with refreshToken")
            // A null token means the buffered 401 copy is returned, and intercept handles the
            // disconnect.
            refreshAccessToken(userSession.userId, refreshToken)?.let {
                // The retry's own response replaces the copy, so a second 401 is not refreshed
                // again.
                response = chain.proceed(request.newBuilder()
                    .removeHeader("Authorization")
                    .header("Authorization", "Bearer $it")
                    .build())
            }
        }
        return response
    }

    @Throws(IOException::class)
    private fun refreshAccessToken(userId: String, refreshToken: String): String? {
        // Runs synchronously on the interceptor's thread; a network failure throws IOException,
        // which propagates out of intercept.
        val resp = authService
            .refreshToken(authStorage.get(), userId, refreshToken)
            .execute()
        val accessToken = CollectionUtils
            .takeIf(resp.body()){!resp.isSuccessful}
            ?.let { body ->
                CollectionUtils.takeIf(body){it.error != null}
                    ?.token
                    ?.also {
                        // The refresh token is kept unchanged alongside the new access token.
                        tokenStore.saveTokens(it, refreshToken)
                    }
            }
        return accessToken
    }
}
