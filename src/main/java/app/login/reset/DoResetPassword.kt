/*
 * Sends a password reset request, tagged with the name from the provider, and passes the
 * response's error field to throwIfNotNull. Any failure, whether from the call or from that check,
 * is first recorded by the error logger and then rethrown to the caller unchanged.
 */
package app.login.reset

import app.api.request.ResetPasswordRequest
import app.logging3.ErrorLogger
import app.media.SuspendingUseCase
import app.network.api.AuthApi
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import kotlinx.coroutines.CoroutineDispatcher
import network.host.ServiceNameProvider

class DoResetPassword(
        private val service: AuthApi,
        private val devApiVersionProvider: ServiceNameProvider,
        private val errorLogger: ErrorLogger,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<ResetPasswordRequest, Unit>(dispatcher) {

    override suspend fun suspendRun(arg: ResetPasswordRequest) {
        try {
            service.resetPassword(
                    devApiVersionProvider.get(),
                    arg
            ).error.throwIfNotNull()
        } catch (e: Throwable) {
            errorLogger.recordException(e)
            throw e
        }
    }

}
