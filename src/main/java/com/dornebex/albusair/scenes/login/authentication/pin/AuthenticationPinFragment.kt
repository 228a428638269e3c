/*
 * Shows the PIN setup screen, which saves the PIN the user types through the presenter and then
 * either moves to a fingerprint step or closes the hosting activity. The keyboard view feeds key
 * presses to the PIN view, and the PIN view hands the finished PIN to the presenter's savePin. The
 * presenter is given this fragment and started in onViewCreated, and stopped in onDestroyView, so
 * its lifetime follows the fragment's view. It answers through the PinView callbacks: onPinEntered
 * may navigate to the fingerprint screen, and onPinCleared always ends the flow.
 */
package com.dornebex.albusair.scenes.login.authentication.pin

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.authentication.pin.AuthenticationPinFragmentDirections
import app.authentication.pin.PinPresenter
import app.authentication.pin.PinView
import app.device.checks.DeviceChecks
import app.dialog.DialogBuilder
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import com.dornebex.albusair.scenes.login.authentication.AuthenticationSettingsActivity
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.views.pin.PinAuthenticationView
import com.dornebex.albusair.views.pin.PinNumericKeyboardView
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class AuthenticationPinFragment : Fragment(), KoinComponent, PinView {
    companion object

    val presenter: PinPresenter by inject()

    private lateinit var pinAuthenticationView: PinAuthenticationView
    private lateinit var pinNumericKeyboardView: PinNumericKeyboardView

    private var showFingerprint: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(IdResources.fragment_authentication_pin, container, false)

        // Both flags fall back to true when there are no arguments at all (the elvis covers a null
        // bundle) or when the key is missing.
        showFingerprint = arguments?.getBoolean("com.dornebex.albusair.BUNDLE_SHOW_FINGERPRINT", true) ?: true
        val showSkipButton = arguments?.getBoolean("com.dornebex.albusair.BUNDLE_SHOW_SKIP_BUTTON", true) ?: true

        val skipProvisioningButton = view.findViewById<AppCompatButton>(ViewIds.pinSkipButton)
        skipProvisioningButton.setOnClickListener { showSkipConfirmation() }
        // GONE rather than INVISIBLE, so a hidden skip button takes no layout space.
        skipProvisioningButton.visibility = if (showSkipButton) View.VISIBLE else View.GONE

        pinAuthenticationView = view.findViewById(ViewIds.pinAuthenticationView)
        pinNumericKeyboardView = view.findViewById(ViewIds.pinNumericKeyboardView)

        // This first use of the presenter resolves the lazy injection, and it binds savePin to
        // that single instance.
        pinAuthenticationView.setPinCompleteCallback(presenter::savePin)
        pinNumericKeyboardView.setListener(pinAuthenticationView)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is given this view before start is called.
        presenter.setValue(this)
        presenter.start()
    }

    private fun showSkipConfirmation() {
        // Confirming sends an empty PIN through the same savePin path the keypad uses. The cancel
        // button is given no action here.
        DialogBuilder(requireContext(), 1)
            .setTitle(ResourceIds.skip_pin_dialog_title)
            .setMessage(ResourceIds.skip_pin_dialog_message)
            .setFourthButton(ResourceIds.skip_pin_dialog_confirm) {
                presenter.savePin("")
            }
            .setFirstButton(ResourceIds.skip_pin_dialog_cancel)
            .show()
    }

    override fun onPinCleared() {
        closeFlow()
    }

    override fun onPinEntered() {
        // The fingerprint step is offered only if the argument allows it and the device reports
        // biometrics as available. Otherwise the flow ends, the same way it does for a cleared
        // PIN.
        if (showFingerprint && get<DeviceChecks>().isBiometricAvailable()) {
            // The current fragment's id is passed as the expected origin of this navigation.
            findNavController().navigateToDirectionsIfFrom(ViewIds.authenticationPinFragment, AuthenticationPinFragmentDirections.actionFragmentAuthenticationFingerprint())
        } else {
            closeFlow()
        }
    }

    private fun closeFlow() {
        // When the fragment is no longer attached, activity is null and nothing happens.
        activity?.apply {
            // The settings activity receives RESULT_OK through its own finishWithResult. Any other
            // host just finishes, and no result is set here.
            if (this is AuthenticationSettingsActivity) {
                finishWithResult(Activity.RESULT_OK)
            } else {
                finish()
            }
        }
    }

}
