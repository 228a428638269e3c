/*
 * Shows the card-reader troubleshooting screen for location, which needs both the system location
 * service and every permission from LocationPermissionsProvider. updateButtonStates is the central
 * check. It runs on create, on every resume and after a permission result. When both conditions
 * hold it calls finishWithResult; otherwise it leaves active only the button for each missing
 * condition. The grant path rechecks if the permissions are already granted, shows a settings
 * dialog if any are denied forever, and otherwise asks for them. Any refusal is recorded and
 * closes the screen with plain finish().
 */
package com.dornebex.albusair.scenes.reader.troubleshoot

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getTextResource
import com.dornebex.albusair.utils.putTextResource
import app.device.checks.DeviceChecks
import app.dialog.DialogBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.permissions.ActivityPermissionRequester
import permission.store.PermissionStore
import permission.store.PermissionStore.PermissionExtensions.allGranted
import permission.store.PermissionStore.PermissionExtensions.anyDeniedForever
import app.permissions.PermissionRequester.Companion.requestPermissions
import app.providers2.LocationPermissionsProvider
import res.R

@AnalyticsCallbacks.TypedEvent(
    key = "cardreader_connexion_error",
    value = "CO-04"
)
internal class GrantReaderLocationActivity : CardReaderBaseActivity() {

    private val readerStatus by inject<DeviceChecks>()
    private val locationChecker by inject<PermissionStore>()
    private lateinit var grantButton: View
    private lateinit var enableButton: View
    /**
     * Built as a field, so it exists before onCreate runs.
     */
    private val permissionRequester = ActivityPermissionRequester(this)
    private val permissionList: LocationPermissionsProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_grant_reader_location)

        grantButton = findViewById(R.id.grantButton)
        enableButton = findViewById(R.id.enableButton)
        val desc = findViewById<TextView>(R.id.desc)

        // The text comes from the extra that buildIntent put on the intent, so createIntent and
        // createSettingsIntent show different wording on the same layout.
        desc.setText(intent.getTextResource(R.string.grant_reader_location_text))

        // A user who already meets both conditions leaves at once without seeing the buttons.
        updateButtonStates()
    }

    override fun onResume() {
        super.onResume()
        // Rechecks after the user comes back from system settings or a dialog, because neither
        // settings launch waits for a result.
        updateButtonStates()
    }

    fun onCloseClick(v: View) {
        finish()
    }

    fun onGrantClick(v: View) {
        handleGrantClick()
    }

    fun onEnableClick(v: View) {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    //region helpers

    private fun handleGrantClick() {
        val permissions = permissionList.get()
        // Nothing to request, so it only rechecks; the screen finishes if location is also on.
        if (locationChecker.allGranted(permissions)) {
            updateButtonStates()
        } else if (locationChecker.anyDeniedForever(this@GrantReaderLocationActivity, permissions)) {
            DialogBuilder(context = this@GrantReaderLocationActivity)
                .setMessage(R.string.grant_location_permission_settings_message)
                .setDismissButton(R.string.dialog_close)
                .setFourthButton(R.string.open_settings) {
                    // Skips the launch if the activity is already closing when the dialog button
                    // is pressed.
                    if (!isFinishing) {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", "com.dornebex.albusair", null)
                            )
                        )
                    }
                }
                .show()
        } else {
            requestLocationPermissions()
        }
    }

    private fun requestLocationPermissions() {
        // The result maps each permission to whether it was granted.
        permissionRequester.requestPermissions(permissionList.get()) { result ->
            if (result.containsValue(false)) {
                // Only refused entries are recorded. For example, with {fine=true, coarse=false}
                // only coarse goes to updateDeniedForever, and the screen then closes without a
                // result.
                result.filter { !it.value }
                    .forEach { locationChecker.updateDeniedForever(this, it.key) }

                finish()
            } else {
                updateButtonStates()
            }
        }
    }

    private fun updateButtonStates() {
        // Check if both conditions are met
        val isLocationEnabled = readerStatus.isLocationEnabled()
        // The provider is read again on each check, so this check and the grant path use the same
        // permission list.
        val isPermissionGranted = locationChecker.allGranted(permissionList.get())

        if (isLocationEnabled && isPermissionGranted) {
            this.finishWithResult()
        } else {
            // Handle case where one or both conditions are not met
            setButtonState(grantButton, !isPermissionGranted)
            // Each button is enabled only for the condition that is missing. For example, with
            // permission granted and location off, grantButton is dimmed and enableButton is
            // active.
            setButtonState(enableButton, !isLocationEnabled)
        }
    }

    private fun setButtonState(button: View, enabled: Boolean) {
        button.isEnabled = enabled
        // Disabled buttons are drawn at half opacity.
        button.alpha = if (enabled) 1f else 0.5f
    }

    //endregion


    companion object : KoinComponent {
        /**
         * The Context comes from Koin, so callers can build the intent without an activity
         * reference.
         */
        private fun buildIntent(text: Int): Intent =
            Intent(get<Context>(), GrantReaderLocationActivity::class.java).putTextResource(text)

        fun createIntent() = buildIntent(R.string.grant_reader_location_text)
        fun createSettingsIntent() = buildIntent(R.string.grant_reader_location_settings_text)
    }
}
