/*
 * Adds a fixed set of client headers to every request, plus the stored bearer token and, when
 * fillUserId is set, the session user id. Because header replaces any existing value, these
 * override whatever the caller set under the same names.
 */
package app.http.logging

import android.os.Build
import app.deviceid.DeviceIdProvider
import app.session.SessionRepository
import auth.store.CredentialStore
import java.io.IOException
import network.AppSessionNameProvider
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class HeadersInterceptor(
    private val fillUserId: Boolean = false,
): Interceptor, KoinComponent {
    private val deviceIdProvider: DeviceIdProvider by inject()
    private val userSession: SessionRepository by inject()
    private val tokenStore: CredentialStore by inject()
    private val serviceNameProvider: AppSessionNameProvider by inject()
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
            .header("OSType", "Android")
            .header("ServiceName", serviceNameProvider.get())
            .header("Content-Type", "application/json")
            .header("ApiContract", "3.0.2")
            .header("OSVersion", Build.VERSION.RELEASE)
            .header("AppVersion", "20472")
            .header("DeviceId", deviceIdProvider.getDeviceId())
        // Without a stored token neither Authorization nor UserId is added, even when fillUserId
        // is true.
        val token = tokenStore.getToken()
        token?.let {
            requestBuilder.header("Authorization", "Bearer $it")
            if(fillUserId) {
                // UserId is also skipped when no session exists.
                userSession.getSession()?.userId?.let {
                    requestBuilder.header("UserId", it)
                }
            }
        }

        return chain.proceed(requestBuilder.build())
    }
}
