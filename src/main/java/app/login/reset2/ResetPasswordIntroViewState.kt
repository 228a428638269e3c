/*
 * Display operations the reset-password presenter calls: loading, email error, send-button state,
 * API or network failure, and confirmation.
 */
package app.login.reset2

import com.dornebex.albusair.sync.errors.AlbusApiException

interface ResetPasswordIntroViewState {

    fun showLoading()

    fun hideLoading()

    fun showEmailError()

    fun hideEmailError()

    fun showApiError(error: AlbusApiException?)

    fun disableSendButton()

    fun enableSendButton()

    fun showEmailSent()

    fun showNoNetwork()
}
