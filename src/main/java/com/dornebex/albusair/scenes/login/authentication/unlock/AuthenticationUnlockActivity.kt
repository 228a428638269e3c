/*
 * Shows the lock screen, which is unlocked either by entering a PIN or through a biometric prompt.
 * onCreate hands this activity to the presenter, connects the keypad to the PIN view, and sends
 * each completed PIN to submitPin. The presenter then drives the screen through the TaskCallbacks
 * methods: onRefresh locks and dims the PIN view, onRetry restores it, onCancel requests the
 * biometric prompt, and onConfirm finishes with RESULT_OK. A biometric request made while the
 * activity isn't resumed is remembered and replayed in onResume. Prompt callbacks run on a private
 * single-thread executor and switch to the main dispatcher before calling the presenter.
 */
package com.dornebex.albusair.scenes.login.authentication.unlock

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.biometric.BiometricPrompt
import app.cardreader2.CardReaderBaseActivity
import app.dispense.view.PinTaskView
import app.dispense.view.TaskCallbacks
import app.dialog.DialogBuilder
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.providers2.CipherProvider
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.utils.animateOutThen
import com.dornebex.albusair.views.pin.PinAuthenticationView
import com.dornebex.albusair.views.pin.PinNumericKeyboardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AuthenticationUnlockActivity : CardReaderBaseActivity(), TaskCallbacks {
    companion object: KoinComponent {
        /**
         * The Context comes from Koin, so callers need no context of their own.
         * FLAG_ACTIVITY_NEW_TASK is required by Android to start an activity from a context that
         * isn't an activity.
         */
        fun createIntent(): Intent {
            return Intent(get<Context>(), AuthenticationUnlockActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    /**
     * Its get() result is passed to authenticate as the crypto object that binds the biometric
     * prompt.
     */
    private val biometricHelper: CipherProvider by inject()
    val unlockPresenter: PinTaskView by inject()
    private lateinit var pinAuthenticationView: PinAuthenticationView
    private lateinit var pinNumericKeyboard: PinNumericKeyboardView
    private lateinit var errorTextView: AppCompatTextView

    private var shouldRetryBiometric = false
    /**
     * This is true only between onResume and onPause. showBiometricPrompt reads it to decide
     * whether to show the prompt now or defer it.
     */
    private var isResumed = false
    private var biometricPending = false
    /**
     * This executor is created once per activity instance and is shut down in onDestroy, so prompt
     * callbacks never run on the main thread.
     */
    private val biometricExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(IdResources.activity_authentication_unlock)

        unlockPresenter.setValue(this)
        unlockPresenter.start()

        pinAuthenticationView = findViewById(ViewIds.unlockPinAuthenticationView)
        pinNumericKeyboard = findViewById(ViewIds.unlockPinNumericKeyboard)

        pinAuthenticationView.setPinCompleteCallback(unlockPresenter::submitPin)
        pinNumericKeyboard.setListener(pinAuthenticationView)

        findViewById<AppCompatButton>(ViewIds.forgotPinButton).apply {
            setOnClickListener { showForgotPinDialog() }
        }

        errorTextView = findViewById(ViewIds.unlockErrorTextView)
    }

    override fun onDestroy() {
        super.onDestroy()

        unlockPresenter.stop()
        biometricExecutor.shutdown()
    }

    override fun onPause() {
        super.onPause()

        isResumed = false
    }

    override fun onResume() {
        super.onResume()

        isResumed = true
        if (biometricPending) {
            showBiometricPrompt()
        }
    }

    private fun showBiometricPrompt() {
        val executor: Executor = biometricExecutor
        // A new prompt and callback are built on every call, but the prompt is only started when
        // the activity is resumed.
        val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)

                // Only lockout produces a reaction, which is hiding the keyboard. Every other
                // error, such as the user pressing the negative button, is ignored.
                if (errorCode == BiometricPrompt.ERROR_LOCKOUT) CoroutineScope(Dispatchers.Main).launch { unlockPresenter.hideKeyboard() }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                // A successful biometric check is reported through the presenter's onCancel,
                // dispatched to the main thread.
                CoroutineScope(Dispatchers.Main).launch { unlockPresenter.onCancel() }
            }
        })

        // Pending is set only when not resumed, so a request made while paused is replayed by
        // onResume.
        biometricPending = !isResumed
        // For example, if onCancel arrives while the activity is paused, pending becomes true and
        // nothing is shown. The next onResume calls this method again, and since isResumed is now
        // true, pending is cleared and the prompt opens.
        if (isResumed) {
            // The app name is formatted into the title. A negative button text is mandatory for
            // BiometricPrompt when device credentials aren't allowed.
            val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(ResourceIds.biometric_prompt_title, get<Resources>().getString(ResourceIds.app_name)))
                .setSubtitle(getString(ResourceIds.biometric_prompt_subtitle))
                .setNegativeButtonText(getString(ResourceIds.biometric_prompt_negative))
                .build()

            //start authentication
            biometricPrompt.authenticate(promptInfo, biometricHelper.get())
        }
    }

    private fun showForgotPinDialog() {
        DialogBuilder(this)
            .setTitle(ResourceIds.forgot_pin_dialog_title)
            .setMessage(ResourceIds.forgot_pin_dialog_message)
            .setFourthButton(ResourceIds.forgot_pin_dialog_confirm) {
                // Confirming hands the forgotten-PIN case to the presenter.
                unlockPresenter.showPinDialog()
            }
            .setFirstButton(ResourceIds.forgot_pin_dialog_cancel)
            .show()
    }

    override fun onRefresh() {
        // Entry is locked, the PIN view fades to 30% opacity, and the locked message fades in.
        // onRetry reverses each of these steps.
        pinAuthenticationView.setLocked(true)

        // Animate out
        pinAuthenticationView.apply {
            animate()
                .alpha(0.3f)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
        }

        errorTextView.text = getString(ResourceIds.pin_locked_error)
        // Resetting to 0 makes the fade start from invisible even if the message was already
        // showing.
        errorTextView.alpha = 0f
        errorTextView.animate()
            .alpha(1f)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()
    }

    override fun onCancel() {
        shouldRetryBiometric = false
        // Each cancel from the presenter asks for the biometric prompt, which is deferred if the
        // activity is paused.
        showBiometricPrompt()
    }

    override fun onDismiss() {
        shouldRetryBiometric = true
    }

    override fun onSkip() {
        // The view is flagged as animating until the exit animation finishes. The follow-up steps
        // run only once it completes.
        pinAuthenticationView.setAnimating(true)
        pinAuthenticationView.animateOutThen() {
            pinAuthenticationView.getPin()
            pinAuthenticationView.setAnimating(false)
        }
    }

    override fun onRetry() {
        // The views are touched only while the activity is not destroyed.
        if (!isDestroyed) {
            pinAuthenticationView.setLocked(false)

            pinAuthenticationView.apply {
                animate()
                    .alpha(1f)
                    .setInterpolator(FastOutSlowInInterpolator())
                    .start()
            }

            errorTextView.animate()
                .alpha(0f)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
        }
    }

    override fun onConfirm() {
        // The caller receives RESULT_OK once the presenter confirms the unlock.
        setResult(RESULT_OK)
        finish()
    }

    override fun onOpenDetails() {
        // This opens the home screen without finishing this activity here.
        HomeActivity.startWithTab()
    }

    override fun onBackPressed() {
        // Back closes this activity and every activity below it in the task, so the user cannot
        // return to an earlier screen without unlocking.
        finishAffinity()
    }

}
