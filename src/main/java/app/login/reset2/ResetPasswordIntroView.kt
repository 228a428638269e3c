/*
 * Presenter contract for the reset-password screen: lifecycle, email input and send action.
 */
package app.login.reset2

import app.cardreader2.ValueHolder

interface ResetPasswordIntroView : ValueHolder<ResetPasswordIntroViewState> {

    fun start()

    fun stop()

    fun setEmail(email: String)

    fun onSendEmail()
}
