/*
 * Collects a Wi-Fi SSID and password for a reader and passes each edit to an injected
 * WifiConnectPresenter, which answers through the WifiConnectView callbacks at the bottom. The
 * presenter is seeded from the navigation arguments in onViewCreated, then attached and started in
 * onStart. When the presenter reports ready credentials, ReaderProcessActivity is launched. Its
 * result leads to a pairing success screen, to the config success destination, or back into the
 * presenter as a failure. Failures then navigate to a failure destination that carries the origin,
 * the warning and the credentials.
 */
package com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.credentials

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.scenes.reader.association.FenraTixPairSuccessActivity
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials
import com.dornebex.albusair.scenes.reader.upgrade.ixlerex.UpgradeOrigin
import com.dornebex.albusair.utils.MessageLevel
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setValidationState
import com.dornebex.albusair.utils.showError
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.setupMenu
import app.form.SimpleTextWatcher
import kotlin.reflect.KFunction1
import org.koin.android.ext.android.inject
import res.Layouts
import res.Menus
import res.Strings
import app.ids.ViewIds
import app.snackbar.TimedSnackbar
import ralleno.ReaderConnectionResult
import wifi.WifiArgs
import wifi.WifiConnectPresenter
import wifi.WifiConnectView

class IxlerexConfigWifiCredentialsFragment : Fragment(), WifiConnectView {

    val presenter: WifiConnectPresenter by inject()
    /**
     * Decoded lazily from the argument ordinal, so it is fixed on first use. The result handler,
     * the toolbar setup and failure navigation all read it.
     */
    private val upgradeState by lazy { UpgradeOrigin.fromOrdinal(WifiArgs.fromBundle(argumentsOrEmpty()).upgradeOrigin) }

    /**
     * Result codes other than RESULT_OK and 901, such as a cancel, fall through without any
     * action.
     */
    private val resultLauncher =
        registerActivityResult { resultCode, data ->
            when (resultCode) {
                Activity.RESULT_OK -> {
                    when (upgradeState) {
                        // When pairing, the hosting activity is finished and the success activity
                        // is started from that same activity reference.
                        UpgradeOrigin.PAIRING -> {
                            activity?.finish()
                            activity?.startActivity(FenraTixPairSuccessActivity.createIntent())
                        }
                        else -> navigateToSuccess()
                    }
                }

                // The reader process failed; the cause is carried in the result data.
                901 -> {
                    // Missing result data falls back to NOT_CONNECTED. getReaderCause is called
                    // inside with(ReaderProcessActivity) because it is only reachable in that
                    // scope.
                    presenter.reportFailure(
                        data?.let { with(ReaderProcessActivity) { it.getReaderCause() } }
                            ?: ReaderConnectionResult.Failure.ReaderConnectionCause.NOT_CONNECTED
                    )
                }
            }
        }

    private lateinit var warningMessage: TextView
    private lateinit var connectButton: Button

    private lateinit var ssidEditText: EditText
    private lateinit var ssidView: View

    private lateinit var passwordEditText: EditText
    private lateinit var passwordView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(Layouts.fragmentIxlerexConfigWifiCredentials, container, false)
    }

    override fun onStart() {
        super.onStart()
        val arguments = WifiArgs.fromBundle(argumentsOrEmpty())
        setSupportActionBar()
        // Runs on every start, so the warning follows the arguments each time the screen returns.
        warningMessage.setVisible(arguments.warningVisible)
        // The view is attached before start so that any callbacks made during start reach this
        // fragment's fields, which onViewCreated has already bound.
        presenter.view = this@IxlerexConfigWifiCredentialsFragment
        presenter.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = WifiArgs.fromBundle(argumentsOrEmpty())
        // Missing credentials give an empty SSID. The password is set only for WPA credentials;
        // otherwise the presenter's password is left untouched.
        presenter.ssid = arguments.credentials?.ssid ?: ""
        (arguments.credentials as? WifiCredentials.WifiWpaCredentials)?.let {
            presenter.password = it.password
        }
        with(view) {
            // ssidView is assigned before either listener is added, because both text watchers
            // touch it.
            ssidView = findViewById(ViewIds.ssidField)
            ssidEditText = bindEditText(
                this, ViewIds.ssidField, Strings.wifiSsidLabel, presenter::updateSsid
            )

            passwordView = findViewById(ViewIds.passwordField)
            passwordEditText = bindEditText(
                this, ViewIds.passwordField, Strings.wifiPasswordLabel, presenter::updatePassword
            ).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }

            warningMessage = findViewById(ViewIds.warningMessage)
            connectButton = findViewById(ViewIds.connectButton)
            connectButton.setOnClickListener { presenter.connect() }
            setupToolbar()
        }
    }

    private fun bindEditText(
        view: View,
        id: Int,
        label: Int,
        onChange: KFunction1<String, Unit>
    ): EditText {
        // Each field is a container whose label and input share the same child ids, so lookups are
        // scoped to that container.
        val field = view.findViewById<ViewGroup>(id)
        field.findViewById<TextView>(ViewIds.fieldLabel).setText(label)
        return field.findViewById<EditText>(ViewIds.fieldInput).apply {
            inputType = InputType.TYPE_CLASS_TEXT
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Any edit clears the error state shown on the SSID field.
                    ssidView.showError(false)
                    // The presenter method is passed as a function reference, so each keystroke
                    // pushes the full current text rather than a delta.
                    onChange(s.toString())
                }
            })
        }
    }

    private fun navigateToSuccess() {
        // The credentials screen id is passed so the helper can check where navigation starts
        // from.
        findNavController().navigateToDirectionsIfFrom(
            ViewIds.ixlerexConfigWifiCredentials,
            CredentialsFragmentDirections.navigateToConfigWifiSuccess()
        )
    }

    private fun setupToolbar() {
        // Under the pairing origin no close menu is added, so this screen offers no close action.
        if (upgradeState != UpgradeOrigin.PAIRING) {
            setupMenu(Menus.closeMenu) {
                when (it.itemId) {
                    ViewIds.close -> {
                        activity?.finish()
                        // Returning true marks the item as handled; false leaves other items to
                        // other handlers.
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun setSupportActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(Strings.wifiConfigTitle)
            setSubtitle(Strings.wifiConfigSubtitle)
            setDisplayHomeAsUpEnabled(true)
            show()
        }
    }

    override fun showSsid(ssid: String) {
        ssidEditText.setText(ssid)
    }

    override fun showPassword(password: String) {
        passwordEditText.setText(password)
    }

    override fun showFailure(
        wifiCredentials: WifiCredentials?,
        cause: ReaderConnectionResult.Failure.ReaderConnectionCause
    ) {
        // Origin and warning travel as ordinals, so their enum order must match what the failure
        // screen decodes.
        findNavController().navigateToDirectionsIfFrom(
            ViewIds.ixlerexConfigWifiCredentials,
            CredentialsFragmentDirections.navigateToConfigWifiFailure(
                upgradeState.ordinal,
                cause.toWarning().ordinal,
                wifiCredentials
            )
        )
    }

    override fun onNoCredentials() {
        // The error mark stays until the next edit in either field clears it.
        ssidView.setValidationState(MessageLevel.ERROR)
        TimedSnackbar.showErrorDetailed(
            requireActivity(),
            Strings.errorTitle,
            Strings.wifiConfigMissingCredentials
        ).show()
    }

    override fun onCredentialsReady(wifiCredentials: WifiCredentials) {
        // The outcome of this launch comes back through resultLauncher above.
        resultLauncher.launch(
            ReaderProcessActivity.newIntent(
                ReaderProcessQuery.ConfigureWifi(wifiCredentials)
            )
        )
    }

    companion object
}
