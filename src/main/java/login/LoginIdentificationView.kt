/*
 * Lists what the login presenter can ask the screen to do: field errors, button state, progress,
 * messages, dialogs and opening verification.
 */
package login

interface LoginIdentificationView
{
	fun setEmail(value: String)

	fun enableConnectButton()

	fun disableConnectButton()

	fun showProgress()

	fun hideProgress()

	fun hideEmailError()

	fun showEmailError()

	fun showNoNetworkError()

	fun showErrorMessage(description: String)

	fun showEmailHelp(email: String)

	fun showErrorDialog(dialogMessage: String, technicalSupportPhone: String)

	fun openVerification(email: String)

	fun showPasswordVisible()

	fun showPasswordHidden()

	fun showUnknownError()

	fun showSuccess()

	fun clearErrors()
}
