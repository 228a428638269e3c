/*
 * Keeps the three password fields, which the change callbacks fill, and checks each field as it is
 * typed. On a validate click it runs the form checks in a fixed order and then, in a coroutine,
 * calls one of two use cases. A token set through setToken picks the expired-password use case. A
 * single job field holds the latest attempt: a new click cancels the previous one, and stop
 * cancels it too. view is lateinit and must be set before any callback runs.
 */
package updatepassword

import app.media.UseCase
import app.network.NetworkStatus
import app.password.PasswordChange
import app.password.ExpiredPasswordChange
import app.validation.SimpleValidator
import com.dornebex.albusair.sync.errors.AlbusApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.KFunction0

/**
 * Presenter used to handle the update password screen.
 *
 * @see [UpdatePasswordContract]
 * @see [UpdatePasswordView]
 */
class UpdatePasswordPresenter(
    private val updatePassword: UseCase<PasswordChange, Unit>,
    private val updateExpiredPassword: UseCase<ExpiredPasswordChange, Unit>,
    private val simpleValidator: SimpleValidator,
    private val networkDecider: NetworkStatus,
    private val dispatcher: CoroutineDispatcher
) : UpdatePasswordContract {

    /**
     * Null means the regular password update path is used.
     */
    private var token: String? = null

    override lateinit var view: UpdatePasswordView

    private var previousPassword = ""

    private var newPassword = ""

    private var confirmedPassword = ""

    /**
     * The coroutine from the latest validate click; each CoroutineScope is created per click, so
     * this field is the only handle for cancelling it.
     */
    private var job: Job? = null

    fun getToken(): String? = token

    override fun setToken(token: String?) {
        this.token = token
    }

    // With a token the expired password is updated, otherwise the current one
    private suspend fun query() {
        // Only the previous and new passwords are sent; confirmedPassword is used only in the
        // local checks.
        getToken()?.let {
            updateExpiredPassword.run(ExpiredPasswordChange(it, previousPassword, newPassword))
        } ?: updatePassword.run(PasswordChange(previousPassword, newPassword))
    }

    private fun applyFieldValidation(
        candidate: String,
        hideErrorHandler: KFunction0<Unit>,
        showErrorHandler: KFunction0<Unit>
    ) {
        // An empty field hides its error, so clearing a field doesn't flag it; a missing value is
        // reported only on submit, through showEmptyFieldsError.
        if (candidate.isEmpty() || simpleValidator.isStrongPassword(candidate)) {
            hideErrorHandler()
        } else {
            showErrorHandler()
        }
    }

    override fun onValidateClick() {
        // Cancels a pending attempt before starting the next one, so an earlier attempt can't keep
        // going in parallel with it.
        job?.cancel()
        job = CoroutineScope(dispatcher).launch {
            // Only the first failing branch shows its error; for example, new "abc" and confirmed
            // "abd", both weak, give showInvalidPasswordError and not showPasswordMismatchError.
            when {
                previousPassword.isEmpty() || newPassword.isEmpty() || confirmedPassword.isEmpty() ->
                    view.showEmptyFieldsError()
                !simpleValidator.isStrongPassword(newPassword) || !simpleValidator.isStrongPassword(confirmedPassword) ->
                    view.showInvalidPasswordError()
                newPassword != confirmedPassword -> view.showPasswordMismatchError()
                !networkDecider.isConnected -> view.showNoNetworkError()
                else -> {
                    try {
                        view.showLoading()
                        query()
                        view.onPasswordUpdated()
                    } catch (cancellation: CancellationException) {
                        throw cancellation
                    } catch (throwable: Exception) {
                        view.hideLoading()
                        // Errors that aren't AlbusApiException reach the view as null.
                        view.showError(throwable as? AlbusApiException)
                    }
                }
            }
        }
    }

    override fun onPreviousPasswordChanged(value: String) {
        this.previousPassword = value
        // Bound references capture the view current at the time of the call, so view must be
        // initialized before any field change.
        val hideErrorAction: KFunction0<Unit> = view::hidePreviousPasswordError
        val showErrorAction: KFunction0<Unit> = view::showPreviousPasswordError
        applyFieldValidation(value, hideErrorAction, showErrorAction)
    }

    override fun onNewPasswordChanged(value: String) {
        this.newPassword = value
        val hideErrorAction: KFunction0<Unit> = view::hideNewPasswordError
        val showErrorAction: KFunction0<Unit> = view::showNewPasswordError
        applyFieldValidation(value, hideErrorAction, showErrorAction)
    }

    override fun onConfirmedPasswordChanged(value: String) {
        this.confirmedPassword = value
        val hideErrorAction: KFunction0<Unit> = view::hideConfirmedPasswordError
        val showErrorAction: KFunction0<Unit> = view::showConfirmedPasswordError
        applyFieldValidation(value, hideErrorAction, showErrorAction)
    }

    override fun start() {
    }

    override fun stop() {
        // start does nothing, so a cancelled attempt is not resumed; the user has to click
        // validate again.
        job?.cancel()
    }
}
