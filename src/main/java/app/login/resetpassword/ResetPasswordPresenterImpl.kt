/*
 * Tracks the SMS code and both password fields as the user types, updating the view's error hints
 * and enabling submit only when all three checks pass. submit runs the reset request in a
 * coroutine after a connectivity check, showing loading, then success or the error. userId, token
 * and view must be set before submit; setSmsCodeLength should come before input, since with the
 * default of 0 only an empty code counts as complete.
 */
package app.login.resetpassword

import app.api.request.ResetPasswordRequest
import app.media.UseCase
import app.network.NetworkStatus
import app.validation.SimpleValidator
import com.dornebex.albusair.sync.errors.AlbusApiException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResetPasswordPresenterImpl(private val resetPassword: UseCase<ResetPasswordRequest, Unit>,
                                 private val simpleValidator: SimpleValidator,
                                 private val networkDecider: NetworkStatus,
                                 private val dispatcher: CoroutineDispatcher) : ResetPasswordPresenter {


  override lateinit var userId: String
  override lateinit var token: String
  private var smsCodeLength = 0
  private var newPassword = ""
  private var confirmPassword = ""
  private var smsCode = ""
  override lateinit var view: ResetPasswordScreen
  private var job: Job? = null

  override fun start() {}
  override fun stop() {
    job?.cancel()
  }

  override fun setSmsCodeLength(smsCodeLength: Int) {
    this.smsCodeLength = smsCodeLength
  }

  private fun passwordsMatch() = newPassword == confirmPassword
  private fun isPasswordValid() = simpleValidator.isStrongPassword(newPassword)
  /**
   * Completeness is judged by length alone: with length 6, "12345" fails and "123456" passes.
   */
  private fun isSmsCodeComplete() = smsCodeLength == smsCode.length

  override fun submit() = sendNewPasswordToServer()

  private fun sendNewPasswordToServer() {
    job?.cancel()
    // Cancelling the previous job first means a repeated submit replaces the earlier request
    // rather than running alongside it.
    job = CoroutineScope(dispatcher).launch {
      if (networkDecider.isConnected) {
        try {
          view.showLoading()
          // smsCode.toInt() throws for empty or non-numeric codes, and the catch below reports
          // that like any other failure.
          resetPassword.run(ResetPasswordRequest(newPassword, smsCode.toInt(), token, userId))
          view.showResetSuccess()
        } catch (e: Exception) {
          view.hideLoading()
          // Any exception that is not an AlbusApiException reaches the view as null.
          view.showError(e as? AlbusApiException)
        }
      } else {
        view.showNoNetwork()
      }
    }
  }

  private fun updateSubmitState() {
    when {
      // Submit is enabled only when the password is strong, equals its confirmation and the code
      // has exactly smsCodeLength characters.
      isPasswordValid() && passwordsMatch() && isSmsCodeComplete() -> view.enableSubmitButton()
      else -> view.disableSubmitButton()
    }
  }

  private fun updateSmsCodeState() {
    when {
      isSmsCodeComplete() -> view.hideSmsCodeError()
      else -> view.showSmsCodeError()
    }
  }

  override fun onSmsCodeChanged(smsCode: String) {
    this.smsCode = smsCode
    updateSmsCodeState()
    updateSubmitState()
  }

  override fun onNewPasswordChanged(newPassword: String) {
    this.newPassword = newPassword
    when {
      isPasswordValid() -> view.hidePasswordError()
      else -> view.showPasswordError()
    }
    updateSubmitState()
  }

  override fun onConfirmPasswordChanged(newPasswordConfirmation: String) {
    this.confirmPassword = newPasswordConfirmation
    when {
      passwordsMatch() -> view.hidePasswordMismatch()
      else -> view.showPasswordMismatch()
    }
    updateSubmitState()
  }

}
