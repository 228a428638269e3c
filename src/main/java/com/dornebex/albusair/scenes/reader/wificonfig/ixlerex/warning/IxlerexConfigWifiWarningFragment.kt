/*
 * Shows one of several Wi-Fi warning screens for the card reader and acts as the WarningView of an
 * injected presenter. Origin and warning type are read lazily from the navigation arguments.
 * onViewCreated binds the widgets. onStart then hands the presenter the origin, warning type,
 * credentials, reader id and this fragment before calling start. The presenter calls back a show
 * or navigate method, and onStop stops it again. Button clicks go back to the presenter or
 * navigate directly, passing this fragment's destination id with each set of directions.
 */
package com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import analytics.Analytics
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import com.dornebex.albusair.scenes.reader.association.FenraTixPairSuccessActivity
import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials
import com.dornebex.albusair.scenes.reader.upgrade.ixlerex.UpgradeOrigin
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getReaderId
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.setTintedDrawable
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.withString
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import wifiwarning.WarningArgs
import ixlerex.IxlerexConfigWifiWarningContract

/** Fragment with the warning screen which is shown to the user about the reader's Wi-Fi configuration. */
class IxlerexConfigWifiWarningFragment : Fragment(), WarningView, KoinComponent {

    /**
     * These are bound in onViewCreated, so a show method called before that would throw on an
     * uninitialized lateinit.
     */
    private lateinit var warningImage: ImageView
    private lateinit var warningMessage: TextView
    private lateinit var configLaterButton: Button
    private lateinit var firstButton: Button
    private lateinit var positiveButton: Button

    /**
     * Parsed once, on first access, from the ordinal stored in WarningArgs and mapped back to an
     * UpgradeOrigin.
     */
    private val configState: UpgradeOrigin by lazy {
        WarningArgs.fromBundle(this.argumentsOrEmpty()).origin
            .let { UpgradeOrigin.fromOrdinal(it) }
    }

    /**
     * Follows the same lazy ordinal-to-enum pattern as configState; it tells the presenter which
     * warning to show.
     */
    private val warningType: WarningType by lazy {
        WarningArgs.fromBundle(this.argumentsOrEmpty()).warningType
            .let { WarningType.fromOrdinal(it) }
    }

    /**
     * Resolved through Koin on first use; onStart configures it and onStop stops it.
     */
    val presenter: IxlerexConfigWifiWarningContract by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(IdResources.ixlerex_config_wifi_warning_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        warningImage = view.findViewById(ViewIds.ixlerex_config_wifi_warning_image)
        warningMessage = view.findViewById(ViewIds.ixlerex_config_wifi_warning_message)
        firstButton = view.findViewById(ViewIds.ixlerex_config_wifi_warning_first_button)
        configLaterButton = view.findViewById(ViewIds.ixlerex_config_wifi_warning_config_later_button)
        positiveButton = view.findViewById(ViewIds.ixlerex_config_wifi_warning_positive_button)

        // The menu whose close item finishes the activity is added only when the flow did not
        // start from pairing.
        if (configState != UpgradeOrigin.PAIRING) {
            setupMenu(StringResources.ixlerex_config_wifi_menu) {
                // Returning true marks the click as handled; other items return false.
                if (it.itemId == ViewIds.action_close) {
                    activity?.finish()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val args = this.argumentsOrEmpty()

        // The arguments are parsed again here only for the credentials; origin and warning type
        // come from the lazy fields.
        WarningArgs.fromBundle(args).let {
            (activity as? AppCompatActivity)?.supportActionBar?.apply {
                setTitle(ResourceIds.ixlerex_config_wifi_title)
                setSubtitle(ResourceIds.ixlerex_config_wifi_subtitle)
                setDisplayHomeAsUpEnabled(true)
                show()
            }

            // All fields are set before start, so the presenter has its full state. Because view
            // is this fragment, its callbacks land in the methods below.
            presenter.apply {
                origin = configState
                credentials = it.wifiCredentials
                warning = warningType
                // Falls back to an empty string when there is no activity or intent, or no reader
                // id is found.
                readerId = activity?.intent?.getReaderId() ?: ""
                view = this@IxlerexConfigWifiWarningFragment
                start()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with start in onStart, so each return to the foreground reconfigures and restarts
        // the presenter.
        presenter.stop()
    }

    /**
     * Each show method overwrites the image, the message and both buttons' text and listeners, so
     * the most recent call decides the screen.
     */
    override fun show5GWarning() {
        trackScreenEvent("wifi5g")
        warningImage.setTintedDrawable(DrawableRes.ic_wifi_5ghz, ColorRes.wifi_warning_tint)
        warningMessage.setText(ResourceIds.ixlerex_config_wifi_5ghz_message)
        firstButton.apply {
            setText(ResourceIds.ixlerex_config_wifi_skip)
            setOnClickListener { onWifi5gFirstClick(it) }
        }
        positiveButton.apply {
            setText(ResourceIds.ixlerex_config_wifi_continue)
            setOnClickListener { onWifi5gPositiveClick(it) }
        }
    }

    override fun navigateToWifi5gWarning() {
        // Opens another instance of this warning with the same origin ordinal, the 5 GHz type and
        // no credentials. Ordinals are used because WarningArgs stores them.
        findNavController().navigateToDirectionsIfFrom(
            ViewIds.ixlerex_config_wifi_warning_fragment,
            WarningDirections.navigateToConfigWifiWarning(
                presenter.origin.ordinal,
                WarningType.PHONE_CONNECTED_TO_5GHZ.ordinal,
                null
            )
        )
    }

    /**
     * The credentials are captured in the positive button's listener and used only when it is
     * clicked.
     */
    override fun showNoWifi(wifiCredentials: WifiCredentials?, supporting5GHz: Boolean) {
        trackScreenEvent("nowifi")
        warningImage.setTintedDrawable(DrawableRes.ic_wifi_config_warning, ColorRes.wifi_credentials_warning_tint)
        warningMessage.apply {
            if (supporting5GHz) setText(ResourceIds.ixlerex_config_wifi_no_wifi_5ghz_message) else setText(ResourceIds.ixlerex_config_wifi_no_wifi_message)
        }
        firstButton.apply {
            setText(ResourceIds.ixlerex_config_wifi_fix)
            setOnClickListener { onSupport5GFirstClick(it) }
        }
        positiveButton.apply {
            setText(ResourceIds.ixlerex_config_wifi_configure)
            setOnClickListener { onSupport5GPositiveClick(wifiCredentials, it) }
        }
    }

    override fun showNoWifiFallback() {
        trackScreenEvent("nowifi")
        warningImage.setTintedDrawable(DrawableRes.ic_wifi_not_connected, ColorRes.wifi_warning_tint)
        warningMessage.setText(ResourceIds.ixlerex_config_wifi_not_connected_message)
        firstButton.apply {
            setText(ResourceIds.ixlerex_config_wifi_skip)
            setOnClickListener { onNoWifiFirstClick(it) }
        }
        positiveButton.apply {
            setText(ResourceIds.ixlerex_config_wifi_retry)
            setOnClickListener { onNoWifiPositiveClick(it) }
        }
    }

    /**
     * This is the only show method that logs no analytics event.
     */
    override fun showCredentialsWarning(wifiCredentials: WifiCredentials?) {
        warningImage.setTintedDrawable(DrawableRes.ic_wifi_config_warning, ColorRes.wifi_credentials_warning_tint)
        warningMessage.setText(ResourceIds.ixlerex_config_wifi_credentials_warning_message)
        firstButton.setText(ResourceIds.ixlerex_config_wifi_fix)
        firstButton.setOnClickListener { onCredentialsFirstClick(it) }
        positiveButton.setText(ResourceIds.ixlerex_config_wifi_configure)
        positiveButton.setOnClickListener { onCredentialsPositiveClick(wifiCredentials, it) }
    }

    private fun onNoWifiFirstClick(view: View) = presenter.onBackClick()

    private fun onNoWifiPositiveClick(view: View) = presenter.onConnectClick()

    override fun navigateToNotConnectedWarning() {
        findNavController().navigateToDirectionsIfFrom(
            ViewIds.ixlerex_config_wifi_warning_fragment,
            WarningDirections.navigateToConfigWifiWarning(
                presenter.origin.ordinal,
                WarningType.PHONE_NOT_CONNECTED.ordinal,
                null
            )
        )
    }

    private fun onCredentialsFirstClick(view: View) = presenter.onOtherWifiConfigClick()

    /**
     * With credentials, it goes to credential entry with parsing5GHz left false; without them, it
     * falls back to the presenter's back handling.
     */
    private fun onCredentialsPositiveClick(wifiCredentials: WifiCredentials?, view: View) {
        if (wifiCredentials != null) {
            navigateToWifiConfig(wifiCredentials)
        } else {
            presenter.onBackClick()
        }
    }

    override fun navigateToWifiConfig(wifiCredentials: WifiCredentials?, parsing5GHz: Boolean) {
        findNavController().navigateToDirectionsIfFrom(
            ViewIds.ixlerex_config_wifi_warning_fragment,
            WarningDirections.navigateToConfigWifiCredentials(
                presenter.origin.ordinal,
                wifiCredentials,
                parsing5GHz
            )
        )
    }

    /**
     * The label and listener are set only when the presenter calls this, so until then the button
     * has no click action from this fragment.
     */
    override fun setConfigLaterListener() {
        configLaterButton.apply {
            setText(ResourceIds.ixlerex_config_wifi_config_later)
            setOnClickListener { onConfigLaterClick(it) }
        }
    }

    override fun disableConfigLaterButton() = configLaterButton.setVisible(false)

    private fun onWifi5gFirstClick(view: View) = presenter.onBackClick()

    private fun onWifi5gPositiveClick(view: View) = presenter.onNon5GHzSsidSelected()

    private fun onSupport5GFirstClick(view: View) = presenter.onOtherWifiConfigClick()

    /**
     * Uses the same branching as onCredentialsPositiveClick.
     */
    private fun onSupport5GPositiveClick(wifiCredentials: WifiCredentials?, view: View) {
        if (wifiCredentials != null) {
            navigateToWifiConfig(wifiCredentials)
        } else {
            presenter.onBackClick()
        }
    }

    /**
     * finish does not destroy the activity at once, so the same reference can still start the
     * pair-success activity.
     */
    private fun onConfigLaterClick(view: View) {
        activity?.finish()
        activity?.startActivity(FenraTixPairSuccessActivity.createIntent())
    }

    /**
     * Logs cardreader_wifi_warning with the screen kind under the value key, for example wifi5g.
     * showNoWifi and showNoWifiFallback both send nowifi.
     */
    private fun trackScreenEvent(value: String) {
        Analytics.logEvent(
            "cardreader_wifi_warning",
            Bundle().withString("value", value)
        )
    }

}
