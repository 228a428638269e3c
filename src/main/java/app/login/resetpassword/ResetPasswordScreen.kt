/*
 * View operations driven by the reset-password presenter: paired show/hide calls for each field
 * error, loading state, submit button and request outcomes.
 */
package app.login.resetpassword

import com.dornebex.albusair.sync.errors.AlbusApiException

interface ResetPasswordScreen {
  fun showNoNetwork()
  fun showResetSuccess()
  fun showLoading()
  fun disableSubmitButton()
  fun enableSubmitButton()
  fun showSmsCodeError()
  fun hideSmsCodeError()
  fun showPasswordError()
  fun hidePasswordError()
  fun showPasswordMismatch()
  fun hidePasswordMismatch()
  fun hideLoading()
  fun showError(error: AlbusApiException?)
}
