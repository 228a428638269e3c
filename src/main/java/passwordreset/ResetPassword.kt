/*
 * Asks the auth API to send a password reset for an email under the name from the service name
 * provider. It saves the email in the session repository only when the answer carries no error,
 * and it logs any failure and rethrows it to the caller.
 */
package passwordreset

import app.api.request.AskResetPasswordRequest
import app.logging3.ErrorLogger
import app.media.SuspendingUseCase
import app.network.api.AuthApi
import app.session.SessionRepository
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import kotlinx.coroutines.CoroutineDispatcher
import network.host.ServiceNameProvider

class ResetPassword(
    private val service: AuthApi,
    private val devApiVersionProvider: ServiceNameProvider,
    private val sessionRepository: SessionRepository,
    private val errorLogger: ErrorLogger,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<String, Unit>(dispatcher) {


    override suspend fun suspendRun(email : String) {
        return  try {
            val serviceName = devApiVersionProvider.get()
            val baseAsnwer = service.askResetPassword(serviceName, AskResetPasswordRequest(email))
            // throws if error is not null
            baseAsnwer.error.throwIfNotNull()
            // saves the email if everything is ok
            sessionRepository.saveEmail(email)
        }catch (e : Throwable){
            // Logging and then rethrowing means callers still see the failure, including the error
            // that throwIfNotNull raises from the answer.
            errorLogger.recordException(e)
            throw e
        }
    }

}
