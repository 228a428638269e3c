/*
 * Runs the Wi-Fi check step of a reader upgrade as the view of an injected WifiSetupContract; the
 * view model's callbacks decide where the flow goes next. Each onResume sets up the action bar for
 * the origin, wires the configure and done buttons, gives the view model the origin and the reader
 * id from the activity intent, and starts it. onPause stops it, so the check starts again on every
 * return. Warning and credential outcomes navigate inside the graph with the origin ordinal,
 * disabled Wi-Fi opens a location screen, and an error leaves for the pairing success screen.
 */
package com.dornebex.albusair.scenes.reader.upgrade.ixlerex

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import analytics.Analytics
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dornebex.albusair.scenes.reader.association.FenraTixPairSuccessActivity
import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials
import com.dornebex.albusair.scenes.reader.troubleshoot.GrantReaderLocationActivity
import com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.warning.WarningDirections
import com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.warning.WarningType
import com.dornebex.albusair.utils.NavigationUtils
import com.dornebex.albusair.utils.appendFormatted
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getReaderId
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.withString
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.reader.wifi.WifiSetupContract
import app.reader.wifi.WifiSetupView

class IxlerexReaderUpgradeFragment : Fragment(), WifiSetupView, KoinComponent {

    val viewModel: WifiSetupContract by inject()

    /**
     * On Activity.RESULT_OK the checks resume. Any other result, including a cancel, closes
     * the hosting activity.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Intent> = registerActivityResult { resultCode, data ->
        if (resultCode == Activity.RESULT_OK) {
            this.viewModel.onResume()
        } else {
            this.activity?.finish()
        }
    }

    /**
     * Read once from the fragment arguments. A missing "origin" key gives getInt's default of 0,
     * which is SETTINGS, and an unknown value also falls back to SETTINGS.
     */
    private val origin: UpgradeOrigin by lazy {
        UpgradeOrigin.fromOrdinal(this.argumentsOrEmpty().getInt("origin"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(IdResources.fragment_ixlerex_reader_upgrade, container, false)
    }

    override fun show5GhzUnsupported() {
        // Each outcome logs the check result first. The 5 GHz, no Wi-Fi and disabled Wi-Fi
        // outcomes count as errors, and credentials count as success.
        this.trackWifiCheck(false)

        val navController = NavHostFragment.findNavController(this)
        val actionId = ViewIds.ixlerex_reader_upgrade
        // The origin and the warning type are passed as ordinals, with null for the third
        // argument, and the same action id as the other outcomes.
        val directions = UpgradeIxlerexDirections.navigateToConfigWifiWarning(
            this.origin.ordinal,
            WarningType.PHONE_CONNECTED_TO_5GHZ.ordinal,
            null
        )
        NavigationUtils.navigate(navController, actionId, directions)
    }

    override fun showCredentials(wifiCredentials: WifiCredentials?) {
        this.trackWifiCheck(true)

        val navController = NavHostFragment.findNavController(this)
        val actionId = ViewIds.ixlerex_reader_upgrade
        // Unlike the warnings, this uses WarningDirections and passes the credentials through,
        // which may be null, with false as the last argument.
        val directions = WarningDirections.navigateToConfigWifiCredentials(this.origin.ordinal, wifiCredentials, false)
        NavigationUtils.navigate(navController, actionId, directions)
    }

    override fun showError() {
        // No analytics event is logged here. If the fragment is detached, activity is null and
        // both the finish and the new screen are skipped.
        this.activity?.finish()
        val context = this.activity
        context?.startActivity(FenraTixPairSuccessActivity.createIntent())
    }

    override fun showNoWifi() {
        this.trackWifiCheck(false)

        val navController = NavHostFragment.findNavController(this)
        val actionId = ViewIds.ixlerex_reader_upgrade
        val directions = UpgradeIxlerexDirections.navigateToConfigWifiWarning(this.origin.ordinal, WarningType.PHONE_NOT_CONNECTED.ordinal, null)
        NavigationUtils.navigate(navController, actionId, directions)
    }

    override fun showPairingOptions(allowing5GHz: Boolean) {
        // Does nothing if the view or the status title is missing. The text chosen depends on
        // whether 5 GHz is allowed.
        this.view?.findViewById<TextView>(ViewIds.wifi_status_title)?.let { wifiStatusTitle ->
            wifiStatusTitle.setText(if (allowing5GHz) ResourceIds.pairing_wifi_status_5ghz else ResourceIds.pairing_wifi_status)
        }
    }

    override fun showWifiOptions(allowing5GHz: Boolean) {
        this.view?.findViewById<TextView>(ViewIds.wifi_status_title)?.let { wifiStatusTitle ->
            wifiStatusTitle.setText(ResourceIds.wifi_options_status)
            // When 5 GHz is not allowed, the warning is appended after the options status instead
            // of replacing it. Resources comes from Koin.
            if (!allowing5GHz) {
                val resources = get<Resources>()
                val string = resources.getString(ResourceIds.wifi_5ghz_not_allowed)
                wifiStatusTitle.appendFormatted(string)
            }
        }
    }

    override fun showWifiDisabled() {
        this.trackWifiCheck(false)
        // Unlike the other outcomes, this leaves the navigation graph and opens a separate screen
        // through the launcher registered above.
        this.locationPermissionLauncher.launch(GrantReaderLocationActivity.createIntent())
    }

    override fun onPause() {
        super.onPause()
        // Paired with start() in onResume, so the view model runs only while the fragment is
        // resumed.
        this.viewModel.stop()
    }

    override fun onResume() {
        super.onResume()

        this.activity?.let {
            val activity = it as? AppCompatActivity
            activity?.let { appCompatActivity ->
                appCompatActivity.supportActionBar?.let { actionBar ->
                    when (origin) {
                        // During pairing the Up arrow is hidden and a pairing subtitle is shown.
                        // Other origins clear any subtitle and show Up, which the activity routes
                        // to back.
                        UpgradeOrigin.PAIRING -> {
                            actionBar.setTitle(ResourceIds.ixlerex_reader_upgrade_title)
                            actionBar.setSubtitle(ResourceIds.ixlerex_reader_pairing_subtitle)
                            actionBar.setDisplayHomeAsUpEnabled(false)
                        }
                        else -> {
                            actionBar.setTitle(ResourceIds.ixlerex_reader_upgrade_title)
                            actionBar.setSubtitle(null)
                            actionBar.setDisplayHomeAsUpEnabled(true)
                        }
                    }

                }
            }
        }

        // Listeners are set again on every resume. setOnClickListener replaces the earlier
        // listener, so handlers do not pile up.
        this.view?.findViewById<Button>(ViewIds.configure_button)?.let { configureButton ->
            configureButton.setOnClickListener { response ->
                Analytics.logEvent("cardreader_associate_wifi", Bundle().withString("value", "configure"))
                this.onConfigureClick(response)
            }
        }

        this.view?.findViewById<Button>(ViewIds.done_button)?.let { doneButton ->
            doneButton.setOnClickListener { response ->
                Analytics.logEvent("cardreader_associate_wifi", Bundle().withString("value", "done"))
                this.onDoneClick(response)
            }
        }

        // The origin and the reader id are assigned before setValue and start. A missing reader id
        // becomes an empty string.
        viewModel.origin = this.origin
        val readerId = this.activity?.intent?.getReaderId() ?: ""
        viewModel.readerId = readerId
        this.viewModel.setValue(this)
        this.viewModel.start()
    }

    private fun trackWifiCheck(success: Boolean) {
        Analytics.logEvent("cardreader_wifi_check", Bundle().withString("result", if (success) "success" else "error"))
    }

    companion object {}

    /**
     * Both button handlers ignore the clicked view and only forward to the view model, after the
     * listener in onResume has logged its analytics event.
     */
    private fun onDoneClick(view: View) {
        this.viewModel.onRetry()
    }

    private fun onConfigureClick(view: View) {
        this.viewModel.onPermissionsChanged()
    }
}
