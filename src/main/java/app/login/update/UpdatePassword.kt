/*
 * Changes the signed-in user's password, then logs in again with the new password and stores the
 * new token pair. It reads the stored session for the user id and email, so a session must exist
 * before running. Failures are logged and rethrown.
 */
package app.login.update

import app.api.request.AuthLoginRequest
import app.api.request.UpdatePasswordRequest
import app.common.provider.Provider
import app.logging3.ErrorLogger
import app.media.SuspendingUseCase
import app.network.api.AuthApi
import app.password.PasswordChange
import app.session.SessionRepository
import auth.store.CredentialStore
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import kotlinx.coroutines.CoroutineDispatcher

class UpdatePassword(
    private val service: AuthApi,
    private val sessionRepository: SessionRepository,
    private val refreshTokenRepository: CredentialStore,
    private val devApiVersionProvider: Provider<String>,
    private val errorLogger: ErrorLogger,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<PasswordChange, Unit>(dispatcher) {

    override suspend fun suspendRun(arg: PasswordChange) {
        try {
            // checkNotNull throws IllegalStateException when no session is stored, and the catch
            // below logs and rethrows it.
            val session = checkNotNull(sessionRepository.getSession())
            val response = service.changePassword(
                versionUrl = devApiVersionProvider.get(), userId = session.userId,
                request = UpdatePasswordRequest(newPassword = arg.newPassword, oldPassword = arg.oldPassword)
            )
            // Any error from the change request goes to throwIfNotNull before the login is
            // attempted.
            response.error.throwIfNotNull()

            // Logging in with the new password yields the tokens saved below. If this call fails,
            // saveTokens is never reached.
            val loginResponse = service.login(
                versionUrl = devApiVersionProvider.get(),
                request = AuthLoginRequest(email = session.email, password = arg.newPassword, previousApiContract = "0.1")
            )

            refreshTokenRepository.saveTokens(
                token = loginResponse.token,
                refreshToken = loginResponse.refreshToken
            )
        } catch (exception: Throwable) {
            errorLogger.recordException(exception)
            throw exception
        }
    }
}
