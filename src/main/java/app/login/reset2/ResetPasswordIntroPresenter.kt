/*
 * Presents the password-reset request screen. It checks each typed email, switches the error and
 * send-button state to match, and submits the reset through the injected use case. start must run
 * before onSendEmail, because the coroutine scope is built from the job created there, and stop
 * cancels any request still running. The view has to be set through setValue before setEmail or
 * onSendEmail use it.
 */
package app.login.reset2

import app.media.UseCase
import app.network.NetworkStatus
import app.validation.SimpleValidator
import com.dornebex.albusair.sync.errors.AlbusApiException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResetPasswordIntroPresenter(
    private val resetPassword: UseCase<String, Unit>,
    private val simpleValidator: SimpleValidator,
    private val networkDecider: NetworkStatus,
    private val dispatcher: CoroutineDispatcher
) : ResetPasswordIntroView {

    /** Current email */
    private var email: String = ""

    /** Coroutine stuff */
    private lateinit var job: Job

    /** View State */
    override lateinit var view: ResetPasswordIntroViewState
    /**
     * Error display and button enablement always change together: a valid email hides the error
     * and enables sending, and any other text shows the error and disables it.
     */
    private fun updateSendButton() {
        if (simpleValidator.isEmail(email)) {
            view.hideEmailError()
            view.enableSendButton()
        } else {
            view.showEmailError()
            view.disableSendButton()
        }
    }

    override fun setValue(value: ResetPasswordIntroViewState) {
        view = value
    }

    override fun setEmail(email: String) {
        this.email = email
        updateSendButton()
    }

    /*******************************
     *
     * LifeCycle Callbacks
     *
     * *****************************/

    override fun start() {
        job = Job()
    }

    override fun stop() {
        // The check lets stop run safely even if start was never called.
        if (::job.isInitialized) {
            job.cancel()
        }
    }

    /*******************************
     *
     * Interactions
     *
     * *****************************/

    override fun onSendEmail() {
        // The scope combines the injected dispatcher with the current job, so stop cancels the
        // send; calling this before start throws because job is lateinit.
        CoroutineScope(dispatcher + job).launch {
            // Being offline is checked first, so no loading is shown and no request is made.
            if (networkDecider.isConnected.not()) {
                view.showNoNetwork()
                return@launch
            }
            try {
                view.showLoading()
                resetPassword.run(this@ResetPasswordIntroPresenter.email)
                view.showEmailSent()
            } catch (e: Exception) {
                view.hideLoading()
                view.showApiError(e as? AlbusApiException)
            }
        }
    }
}
