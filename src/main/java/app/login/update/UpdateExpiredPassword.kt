/*
 * Changes an expired password through the auth API, then stores locally what the response carries.
 * The request sends the email with the old and new passwords, and any error in the response is
 * handed to throwIfNotNull before anything is written. After that, the user and the returned
 * cabinets are saved in one Realm transaction, and a password storage policy is chosen from the
 * cabinet types. Tokens, the common-data update date and the session are saved next, and model
 * observers are notified last. Any throwable is logged and rethrown.
 */
package app.login.update

import app.api.request.UpdateExpiredPasswordRequest
import app.limit.LimitOption
import app.logging3.ErrorLogger
import app.media.SuspendingUseCase
import app.network.api.AuthApi
import app.notifier.ModelChangeNotifier
import app.password.ExpiredPasswordChange
import app.realm.migration.RealmExecutor
import app.session.Session
import app.session.SessionRepository
import app.settings.AppPreferences
import app.sync.store.SpecialityUpdateStore
import auth.store.CredentialStore
import com.dornebex.albusair.models.enums.CabinetStructureType
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import com.dornebex.albusair.utils.contains
import kotlinx.coroutines.CoroutineDispatcher
import network.host.ServiceNameProvider

class UpdateExpiredPassword(
    private val service: AuthApi,
    private val sessionRepository: SessionRepository,
    private val refreshTokenRepository: CredentialStore,
    private val settingsRepository: AppPreferences,
    private val commonUpdateRepository: SpecialityUpdateStore,
    private val devApiVersionProvider: ServiceNameProvider,
    private val errorLogger: ErrorLogger,
    private val realmExecutor: RealmExecutor,
    private val changeNotifier: ModelChangeNotifier,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<ExpiredPasswordChange, Unit>(dispatcher) {

    override suspend fun suspendRun(arg: ExpiredPasswordChange) {
        try {
            val response = service
                .changeExpiredPassword(
                    versionUrl = devApiVersionProvider.get(),
                    request = UpdateExpiredPasswordRequest(
                        email = arg.email,
                        newPassword = arg.newPassword,
                        oldPassword = arg.oldPassword
                    )
                )
                .also {
                    // The safe call skips this check when the response has no error, so a reported
                    // error stops the run before any local write.
                    it.error?.throwIfNotNull()
                }

            // Attach the returned cabinets to the user before persisting it.
            realmExecutor.execute { realm ->
                realm.executeTransaction {
                    // The cabinets are appended to the user's own list inside the transaction, so
                    // copyToRealmOrUpdate on the next line writes them together with the user.
                    response.user.cabinets.apply {
                        response.cabinets.forEach {
                            this.add(it)
                        }
                    }
                    realm.copyToRealmOrUpdate(response.user)
                }
            }
            // Example: if any returned cabinet has the CSI structure type, the policy becomes
            // FOR12HOURS. An empty cabinet list or one with no CSI cabinet gives INDEFINITELY.
            if (response.cabinets.contains { structureType == CabinetStructureType.CSI.rawValue }) {
                settingsRepository.setPasswordStoragePolicy(LimitOption.FOR12HOURS)
            } else {
                settingsRepository.setPasswordStoragePolicy(LimitOption.INDEFINITELY)
            }
            refreshTokenRepository.saveTokens(response.token, response.refreshToken)
            commonUpdateRepository.saveLastCommonUpdate(
                response.commonDataLastUpdateDate,
                SpecialityCode.fromIndex(response.user.specialityCode)
            )

            sessionRepository.saveSession(
                Session(
                    userId = response.user.id,
                    email = response.user.email,
                    tokenExpires = response.tokenExpires,
                    serviceName = response.serviceName.orEmpty()
                )
            )
            changeNotifier.notifyModels(
                response.user
            )
        } catch (throwable: Throwable) {
            // Rethrowing after logging keeps the failure visible to the caller. Steps that
            // finished before the throw are not undone here.
            errorLogger.recordException(throwable)
            throw throwable
        }
    }
}
