/*
 * Runs the biometric step of authentication. When its view is created, it binds itself to the
 * injected presenter, starts it, and skips ahead at once if the device reports no biometrics. The
 * authenticate button opens a BiometricPrompt with a crypto object from the injected cipher
 * provider. Success and skip go to the presenter, and errors become a toast. proceed closes the
 * host activity, and onDestroyView stops the presenter, so start and stop bracket the view's
 * lifetime.
 */
package com.dornebex.albusair.scenes.login.authentication.fingerprint

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.login.authentication.AuthenticationSettingsActivity
import app.providers2.CipherProvider
import app.device.checks.DeviceChecks
import app.fingerprint.FingerprintPresenter
import app.fingerprint.FingerprintView
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class AuthenticationFingerprintFragment : Fragment(), FingerprintView {
    /**
     * Its get() supplies the CryptoObject passed to BiometricPrompt.authenticate, so the prompt
     * authenticates use of that object rather than just the user.
     */
    private val keyStore: CipherProvider by inject()
    override val fingerprintPresenter: FingerprintPresenter by inject()

    private fun onAuthenticateClick(view: View) {
        showBiometricPrompt()
    }

    private fun onSkipClick(view: View) {
        fingerprintPresenter.onFingerprintAuthenticationSkip()
    }

    private fun showBiometricPrompt() {
        // Each prompt gets its own single-thread executor, which receives the callbacks and is
        // shut down once the error or success callback arrives.
        val executor = Executors.newSingleThreadExecutor()
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(
                getString(
                    R.string.sTitleBiometricPrompt,
                    get<Resources>().getString(R.string.sAppName),
                )
            )
            .setDescription(getString(R.string.sDescriptionBiometricPrompt))
            .setNegativeButtonText(getString(R.string.sLabelNegativeButtonBiometricPrompt))
            .build()
        BiometricPrompt(
            requireActivity(),
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                // The library also reports the negative button and user cancellation here, so
                // errString is shown as a toast in those cases as well.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    executor.shutdown()
                    // Callbacks arrive on the executor thread; UI work goes back to the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        // The fragment may be detached by the time this coroutine runs; then there
                        // is no context and no toast is shown.
                        val ctx = context ?: return@launch
                        val handler = Toast.makeText(ctx, errString, Toast.LENGTH_SHORT)
                        handler.show()
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    executor.shutdown()
                    // The presenter is notified on the main thread, because this callback runs on
                    // the executor thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        fingerprintPresenter.onFingerprintAuthenticationSucceed()
                    }
                }
            }).authenticate(promptInfo, keyStore.get())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_authentication_fingerprint, container, false)
        view.findViewById<AppCompatButton>(R.id.cropButtonRight).setOnClickListener { onAuthenticateClick(it) }
        view.findViewById<AppCompatButton>(R.id.skipButton).setOnClickListener { onSkipClick(it) }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerprintPresenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets this view before start, and the biometric check comes after start, so
        // a device without biometrics moves on without the user pressing anything.
        fingerprintPresenter.setValue(this)
        fingerprintPresenter.start()
        if (!get<DeviceChecks>().isBiometricAvailable()) {
            fingerprintPresenter.onFingerprintAuthenticationSkip()
        }
    }

    /**
     * Ends the step by closing the host. AuthenticationSettingsActivity is closed through
     * finishWithResult with RESULT_OK, and any other activity just finishes. With no attached
     * activity, nothing happens.
     */
    override fun proceed() {
        activity?.let {
            when (it) {
                is AuthenticationSettingsActivity -> {
                    it.finishWithResult(Activity.RESULT_OK)
                }

                else -> it.finish()
            }
        }
    }
}
