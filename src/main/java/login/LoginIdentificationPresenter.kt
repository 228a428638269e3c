/*
 * Drives the login identification screen. It keeps the typed email and password, and checks them
 * to show the email error and to enable or disable the connect button. On connect it runs the
 * login use case in a coroutine and lets the returned AuthState pick the message or navigation the
 * view shows. The view must be attached through setValue before any other call. start prefills a
 * stored email; stop cancels a login still in progress.
 */
package login

import android.content.res.Resources
import app.auth.AuthState
import app.auth.Credentials
import app.ids.ResourceIds
import app.media.UseCase
import app.network.NetworkStatus
import app.session.SessionRepository
import app.settings.AppPreferences
import app.validation.SimpleValidator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginIdentificationPresenter(
	private val resources: Resources,
	private val sessionRepository: SessionRepository,
	private val settingsRepository: AppPreferences,
	private val loginUser: UseCase<Credentials, AuthState>,
	private val networkDecider: NetworkStatus,
	private val simpleValidator: SimpleValidator,
	private val dispatcher: CoroutineDispatcher
) : LoginIdentificationPresenterContract
{
	// The view is lateinit, so calling any callback before setValue throws
	// UninitializedPropertyAccessException.
	override lateinit var view: LoginIdentificationView
	// Email and password start empty and hold the latest values from the change callbacks;
	// onConnectButtonClick reads both of them.
	private var email = ""
	private var password = ""
	// Kept so that a later click or stop() can cancel a login that is still running.
	private var connectJob: Job? = null

	override fun setValue(value: LoginIdentificationView)
	{
		this.view = value
	}

	override fun onEmailHelpClick()
	{
		view.showEmailHelp(email)
	}

	override fun onEmailChanged(email: String)
	{
		this.email = email
		// clearErrors runs before updateEmailError, so the email validity check is applied last.
		view.clearErrors()
		updateEmailError()
		updateConnectButton()
	}

	override fun onPasswordChanged(password: String)
	{
		this.password = password
		view.clearErrors()
		updateConnectButton()
	}

	override fun onPasswordToggleClick()
	{
		if (settingsRepository.isDemoMode())
		{
			settingsRepository.setCrashReportingEnabled(false)
			view.showPasswordHidden()
		}
		else
		{
			settingsRepository.setCrashReportingEnabled(true)
			view.showPasswordVisible()
		}
	}

	override fun onConnectButtonClick()
	{
		// Cancelling the previous job first means at most one login started here is active at a
		// time.
		connectJob?.cancel()
		connectJob = CoroutineScope(dispatcher).launch {
			view.showProgress()
			val authState = loginUser.run(Credentials(email, password))
			view.hideProgress()
			when (authState)
			{
				is AuthState.Cancelled -> view.showSuccess()
				is AuthState.Completed -> view.openVerification(email)
				is AuthState.Failure -> view.showErrorMessage(authState.description)
				is AuthState.Loading -> {
					if (!networkDecider.isConnected)
					{
						view.showNoNetworkError()
					}
					else {
						view.showUnknownError()
					}
				}
				is AuthState.Idle -> {
					view.showErrorDialog(resources.getString(ResourceIds.loginErrorDialogMessage), resources.getString(ResourceIds.technicalSupportPhone))
				}
				else -> {
					view.showUnknownError()
				}
			}
		}
	}

	override fun start()
	{
		val email = sessionRepository.getEmail()
		// A null or empty stored email leaves the field untouched.
		if (!email.isNullOrEmpty())
		{
			view.setEmail(email)
		}
	}

	override fun stop()
	{
		connectJob?.cancel()
	}

	private fun updateConnectButton()
	{
		// Both conditions must hold, so a valid email with an empty password keeps the button
		// disabled.
		if (simpleValidator.isEmail(email) && hasPassword())
		{
			view.enableConnectButton()
		}
		else
		{
			view.disableConnectButton()
		}
	}

	private fun hasPassword(): Boolean
	{
		return password.isNotEmpty()
	}

	private fun updateEmailError()
	{
		if (simpleValidator.isEmail(email))
		{
			view.hideEmailError()
		}
		else
		{
			view.showEmailError()
		}
	}
}
