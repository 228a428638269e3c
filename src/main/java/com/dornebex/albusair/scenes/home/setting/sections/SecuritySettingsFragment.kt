/*
 * Builds the security section of the settings screen: a change-password link, a password-storage
 * policy chooser, a PIN switch and, when the device reports biometrics available, a fingerprint
 * switch. Each row's action launches another activity through a launcher created while the
 * fragment is constructed. Each result handler writes to the stores and then refreshes the row it
 * affected. The switch rows read their checked state from the PIN store through function
 * references, so a refresh after a cancelled flow can show what is actually stored.
 */
package com.dornebex.albusair.scenes.home.setting.sections

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import analytics.Analytics
import androidx.activity.result.ActivityResultLauncher
import auth.store.CredentialStore
import app.device.checks.DeviceChecks
import app.ids.ResourceIds
import app.limit.LimitOption
import app.session2.PinLockStore
import app.reader.api.ReaderRepository
import app.settings4.BannerItem
import app.settings4.NavigateRow
import app.settings4.SubtitleRow
import app.settings4.SwitchRow
import app.settings.AppPreferences
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.login.authentication.AuthenticationSettingsActivity
import com.dornebex.albusair.scenes.login.update.UpdatePasswordActivity
import com.dornebex.albusair.scenes.reader.InAppCodeNeededForReaderActivity
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.registerOkResult
import com.dornebex.albusair.utils.withString
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class SecuritySettingsFragment : SettingsSectionFragment() {
    /**
     * Used only to call onPasswordStored after a new storage policy is saved.
     */
    private val settingsStore: CredentialStore by inject()

    /**
     * Holds the password storage policy that policyRow shows and itemSelectLauncher writes.
     */
    private val policyStore: AppPreferences by inject()

    /**
     * Holds the PIN and the fingerprint flag, and both switch rows read their checked state from
     * it.
     */
    private val authSettings: PinLockStore by inject()

    /**
     * Together with sessionInfo, decides whether turning the PIN off needs the in-app code step
     * first.
     */
    private val authPolicy: ReaderRepository by inject()

    private val sessionInfo: DeviceChecks by inject()

    /**
     * Titles are resolved at construction through the Context from Koin, since no context is
     * attached to the fragment yet.
     */
    private val pinRow = SwitchRow(
        title = get<Context>().getString(ResourceIds.pin_code),
        eventKey = "preference_securityPin",
        isChecked = authSettings::hasPinCode,
        onChange = { checked ->
            if (checked) {
                // Switching on asks the authentication flow for a PIN only, and
                // authSettingsLauncher's refresh settles the switch once the flow returns.
                val intent = AuthenticationSettingsActivity.createIntent(
                    showCGU = false,
                    setPinAuthentication = true,
                    setFingerprintAuthentication = false
                )
                authSettingsLauncher.launch(intent)
            } else if (!sessionInfo.isDeviceSecure() && authPolicy.getMetadataList().isNotEmpty()) {
                // Turning the PIN off while reader data exists on an unsecured device needs an in-app code first
                readerLauncher.launch(InAppCodeNeededForReaderActivity.Factory.newIntent())
            } else {
                // On a secured device, or with an empty metadata list, turning the PIN off clears
                // PIN and fingerprint at once.
                clearAuthentication()
            }
        }
    )

    private val fingerprintRow = SwitchRow(
        title = get<Context>().getString(ResourceIds.fingerprint),
        eventKey = "preference_securityFingerprint",
        isChecked = authSettings::isFingerprintActivated,
        onChange = { checked ->
            if (checked) {
                // setPinAuthentication is true only when no PIN exists, so a user with no PIN who
                // enables fingerprint also goes through PIN setup.
                val intent = AuthenticationSettingsActivity.createIntent(
                    showCGU = false,
                    setPinAuthentication = !authSettings.hasPinCode(),
                    setFingerprintAuthentication = true
                )
                authSettingsLauncher.launch(intent)
            } else {
                // Switching off clears only the fingerprint flag and keeps the PIN.
                authSettings.setFingerprintActivated(false)
            }
        }
    )

    /**
     * Result of the in-app code step: RESULT_OK completes the PIN removal, and any other code, a
     * cancel included, re-renders pinRow so its switch follows hasPinCode again.
     */
    private val readerLauncher: ActivityResultLauncher<Intent> = registerActivityResult { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            clearAuthentication()
        } else {
            addRow(pinRow)
        }
    }

    /**
     * Refreshes both switches whatever the result code, since the flow may have set a PIN, a
     * fingerprint, both or neither.
     */
    private val authSettingsLauncher: ActivityResultLauncher<Intent> = registerActivityResult { _, _ ->
        addRow(pinRow)
        addRow(fingerprintRow)
    }

    /**
     * The subtitle stays empty until refreshPolicyRow fills it, which buildRows does.
     */
    private val policyRow: SubtitleRow = SubtitleRow(
        title = get<Context>().getString(ResourceIds.remember_password_policy),
        subtitle = "",
        navigateAction = ::startPolicyChooser
    )

    private val itemSelectLauncher: ActivityResultLauncher<Intent> =
        registerOkResult { intent ->
            val id = intent?.getSelectionIdentifierSerializable() as? String
            // An absent identifier, or one that valueOf maps to null, leaves the stored policy as
            // it was.
            val option = LimitOption.valueOf(id ?: return@registerOkResult) ?: return@registerOkResult
            policyStore.setPasswordStoragePolicy(option)
            // Order: the policy is saved first, then settingsStore is notified, then the row is
            // redrawn with the new label.
            settingsStore.onPasswordStored()
            refreshPolicyRow()
            Bundle().apply {
                // The event records the option's key, not the enum name used as the selection
                // identifier.
                putString("value", option.key)
            }.also {
                Analytics.logEvent("preference_rememberpassword", it)
            }
        }

    private val changePasswordLauncher: ActivityResultLauncher<Intent> =
        registerActivityResult { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                // The snackbar needs an attached activity and is skipped once the fragment is
                // detached.
                activity?.also { ctx ->
                    TimedSnackbar.make(ctx, ResourceIds.password_changed).show()
                }
            }
            // Logged on every result, and any code other than RESULT_OK, a cancel included, is
            // reported as error.
            Analytics.logEvent(
                "preference_changepassword",
                Bundle().withString("result", if (resultCode == Activity.RESULT_OK) "success" else "error")
            )
        }

    override fun screenTitle(): String = get<Context>().getString(ResourceIds.security_settings_title)

    /**
     * Every call returns the same pinRow, fingerprintRow and policyRow instances, so the handlers
     * that update those fields act on the rows in the list, while the change-password row is new
     * each time.
     */
    override fun buildRows(): List<BannerItem> = mutableListOf<BannerItem>().apply {
        add(NavigateRow(getString(ResourceIds.change_password)) {
            Analytics.logEvent("common_change_password", Bundle().withString("origin", "preferences"))
            changePasswordLauncher.launch(UpdatePasswordActivity.createForgottenPasswordIntent())
        })
        add(policyRow)
        add(pinRow)
        // The fingerprint row is included only when DeviceChecks reports biometrics available.
        addFlaggedItem(get<DeviceChecks>().isBiometricAvailable(), fingerprintRow)
        // Sets the policy subtitle before the list is handed to the adapter.
        refreshPolicyRow()
    }

    private fun refreshPolicyRow() {
        // With no stored policy, the row shows the INDEFINITELY label.
        val option = policyStore.getPasswordStoragePolicy() ?: LimitOption.INDEFINITELY
        val subtitle = get<Context>().getString(option.labelResId)
        policyRow.subtitle = subtitle
        notifyRowsChanged()
    }

    /**
     * Lists every LimitOption by enum name with its label and preselects the stored one, and with
     * none stored the selection is null.
     */
    private fun startPolicyChooser() {
        val intent = SelectItemActivity.makeIntent(
            label = ResourceIds.remember_password_policy,
            items = LimitOption.values().map { option ->
                SelectItemActivity.Item(
                    identifier = option.name,
                    label = getString(option.labelResId)
                )
            },
            selection = policyStore.getPasswordStoragePolicy()?.name
        )
        itemSelectLauncher.launch(intent)
    }

    /**
     * Shared last step of both paths that turn the PIN off; it also turns fingerprint off and
     * re-renders fingerprintRow.
     */
    private fun clearAuthentication() {
        authSettings.setPinCode("")
        authSettings.setFingerprintActivated(false)
        addRow(fingerprintRow)
    }
}
