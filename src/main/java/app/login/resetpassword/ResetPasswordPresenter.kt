/*
 * Presenter contract for password reset: the view reports each field change, and submit sends the
 * request using userId and token.
 */
package app.login.resetpassword

import app.cardreader2.ValueHolder

interface ResetPasswordPresenter : ValueHolder<ResetPasswordScreen> {

  fun start()
  fun stop()
  fun onSmsCodeChanged(smsCode: String)
  fun onNewPasswordChanged(newPassword: String)
  fun onConfirmPasswordChanged(newPasswordConfirmation: String)
  fun submit()
  fun setSmsCodeLength(smsCodeLength: Int)

  var userId: String
  var token: String

}
