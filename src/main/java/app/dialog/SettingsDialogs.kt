/*
 * Builds two non-cancelable dialogs through DialogBuilder: a prompt that can send the user to this
 * app's details screen in system settings, and a plain confirmation with an OK button.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.ids.ResourceIds

object SettingsDialogs {

    /**
     * Dialog that offers to open the app details settings.
     */
    fun showSettingsPrompt(context: Context, onDismiss: () -> Unit) {
        DialogBuilder(context)
            .setMessage(ResourceIds.settings_prompt_message)
            .setCancelable(false)
            .setDismissButton(ResourceIds.settings_prompt_dismiss)
            .setFourthButton(ResourceIds.open_settings) {
                // The package URI built from context.packageName points the settings action at
                // this app's own details page.
                context.startActivity(
                    Intent()
                        .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", context.packageName, null))
                )
            }
            .create {
                onDismiss()
            }
    }

    fun showConfirm(context: Context, onConfirm: () -> Unit) {
        DialogBuilder(context)
            .setTitle(ResourceIds.confirmation_title)
            .setMessage(ResourceIds.confirm_message)
            .setFourthButton(context.getString(android.R.string.ok)) {
                onConfirm()
            }
            .setCancelable(false)
            .show()
    }
}
