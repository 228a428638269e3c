package updatepassword

import com.dornebex.albusair.sync.errors.AlbusApiException

/**
 * Contract for view that manages the update password screen.
 *
 * @see [UpdatePasswordContract]
 */
interface UpdatePasswordView {

    /**
     * Displays a loader that indicates the password update request is in
     * progress
     */
    fun showLoading()

    /**
     * Hides the loader that represents that the password update request is in
     * progress
     */
    fun hideLoading()

    /**
     * Displays an error that indicates an error has occurred
     */
    fun showError(error: AlbusApiException?)

    /**
     * Indicates the user that invalid values have been submitted for password
     */
    fun showInvalidPasswordError()

    /**
     * Shows the user an error indicating the previous password is invalid
     */
    fun showPreviousPasswordError()

    /**
     * Shows the user an error indicating the new password is invalid
     */
    fun showNewPasswordError()

    /**
     * Shows the user an error indicating the confirmed password is invalid
     */
    fun showConfirmedPasswordError()

    /**
     * Hides the error associated with the previous password value in case it
     * was shown
     */
    fun hidePreviousPasswordError()

    /**
     * Hides the error associated with the new password value in case it was
     * shown
     */
    fun hideNewPasswordError()

    /**
     * Hides the error associated with the confirmed password value in case it
     * was shown
     */
    fun hideConfirmedPasswordError()

    /**
     * Shows the user an error indicating that some of the fields are missing
     */
    fun showEmptyFieldsError()

    /**
     * Shows the user an error indicating that the new password and the
     * confirmed password do not match
     */
    fun showPasswordMismatchError()

    /**
     * Shows the user an error indicating that there is no network
     */
    fun showNoNetworkError()

    /**
     * Callback executed when the password has been updated successfully
     */
    fun onPasswordUpdated()
}
