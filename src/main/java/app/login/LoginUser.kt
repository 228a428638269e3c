/*
 * Signs a user in with email and password, stores what the login response returns, and maps the
 * outcome to an AuthState. The steps run in order: the AuthApi request, one Realm transaction
 * writing the user with its cabinets and parameters, then tokens, the last common-data update and
 * the session. A predicate then decides whether models are notified and a refresh starts. Any
 * throwable from these steps is turned into an ApiError and mapped to a state rather than
 * rethrown.
 */
package app.login

import app.api.request.AuthLoginRequest
import app.auth.AuthState
import app.auth.Credentials
import app.common.provider.Provider
import app.data2.UserParameterRepository
import app.logging3.ErrorLogger
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.network.api.AuthApi
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import app.session.Session
import app.session.SessionRepository
import app.sync.store.SpecialityUpdateStore
import app.sync5.Refreshable
import auth.store.CredentialStore
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.sync.errors.AlbusApiException
import com.dornebex.albusair.sync.io.network.models.ApiError
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import com.dornebex.albusair.utils.toRealmList
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate

class LoginUser(
    private val service: AuthApi,
    private val errorLogger: ErrorLogger,
    private val sessionRepository: SessionRepository,
    private val refreshTokenRepository: CredentialStore,
    private val commonUpdateRepository: SpecialityUpdateStore,
    private val userParameterRepository: UserParameterRepository,
    private val realmExecutor: RealmExecutor,
    private val changeNotifier: ModelChangeNotifier,
    private val throwableToApiErrorMapper: Transform<Throwable, ApiError?>,
    private val devApiVersionProvider: Provider<String>,
    private val shouldPromptAtlOrCdfMultiCabinetsAlertPredicate: Predicate<Void?>,
    private val loginListener: Refreshable,
    dispatcher: CoroutineDispatcher): SuspendingUseCase<Credentials, AuthState>(dispatcher) {

    override suspend fun suspendRun(value: Credentials): AuthState =
        try {
            // An error carried in the response body is thrown here, so the catch block handles it
            // like a request failure.
            val response = service.login(
                versionUrl = devApiVersionProvider.get(),
                request = AuthLoginRequest(
                    email = value.email,
                    password = value.password,
                    previousApiContract = "0.1"
                )).apply { error?.throwIfNotNull() }

            realmExecutor.execute { realm ->
                realm.executeTransaction {
                    val sessionUser = response.user
                    sessionUser.let {
                        val cabinets = response.cabinets
                        // Each cabinet is saved or updated in Realm before it is attached to the
                        // user's cabinet list.
                        for (cabinet in cabinets) {
                            realm.copyToRealmOrUpdate(cabinet)
                            it.cabinets.add(cabinet)
                        }

                        // The user's list is replaced with whatever the repository returns for
                        // these parameters and this user id.
                        it.userParameters = userParameterRepository.updateUserParameters(
                            userParameters = it.userParameters,
                            userId = sessionUser.id)
                            .toRealmList()

                        realm.copyToRealmOrUpdate(it)
                        // Parameters kept by the repository for this user are deleted only when
                        // the saved user ended up with a non-empty list.
                        if(it.userParameters.isNotEmpty())
                            userParameterRepository.deleteUserParameters(
                                userId = sessionUser.id)
                    }
                }
            }

            // These writes come after the Realm transaction, so a failure here leaves the user and
            // cabinets already stored.
            refreshTokenRepository.saveTokens(token = response.token, refreshToken = response.refreshToken)
            commonUpdateRepository.saveLastCommonUpdate(response.commonDataLastUpdateDate,
                SpecialityCode.fromIndex(response.user.specialityCode))
            sessionRepository.saveSession(Session(
                userId = response.user.id, email = response.user.email,
                tokenExpires = response.tokenExpires, serviceName = response.serviceName ?: ""))

            // When the predicate is true, models are not notified and no refresh runs; the result
            // is Idle.
            if(!shouldPromptAtlOrCdfMultiCabinetsAlertPredicate.apply(null)) {
                changeNotifier.notifyModels(response.user)
                loginListener.refresh()

                AuthState.Cancelled
            } else AuthState.Idle
        } catch (t: Throwable) {
            // Prefers the error carried by an AlbusApiException; other throwables go through the
            // mapper, which may return null.
            val apiError = (t as? AlbusApiException)?.error ?: throwableToApiErrorMapper.apply(t)
            when {
                // Checked first, so this key yields Completed before the other keys are tested.
                apiError?.key == "auth_invalid_password_expired" ->
                    AuthState.Completed

                // Only these three keys become a Failure carrying the error's description.
                apiError != null &&
                (apiError.key == "auth_invalid" ||
                 apiError.key == "auth_user_disabled" ||
                 apiError.key == "auth_user_blocked") ->
                    AuthState.Failure(description = apiError.description)

                else -> {
                    // Everything else, including a null ApiError, is logged and reported as
                    // Loading.
                    errorLogger.recordException(t = t)
                    AuthState.Loading
                }
            }
        }
}
