/*
 * Runs a PIN unlock screen with a timed lockout. Every use case and view callback runs in a
 * coroutine on the injected dispatcher, all tied to one shared job. start creates that job, so
 * start must run before any method that launches, and stop cancels the job. When the screen starts
 * locked, the lock UI runs. Otherwise the fingerprint setting chooses between view.onCancel and
 * view.onDismiss.
 */
package app.dispense.view

import android.os.Handler
import android.os.Looper
import logging.Logger
import app.media.UseCase
import app.session2.PinLockStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AuthenticationUnlockPresenter(
    private val checkPinIsCorrect: UseCase<String, Boolean>,
    private val updateLastUnlockDate: UseCase<Any?, Any?>,
    private val isFingerprintAuthenticationActivated: UseCase<Any?, Boolean>,
    private val lockAuthentication: UseCase<Any?, Any?>,
    private val isAuthenticationLocked: UseCase<Any?, Boolean>,
    private val getLockAuthenticationRemainingTime: UseCase<Any?, Long>,
    private val incrementFailedAuthenticationCount: UseCase<Any?, Any?>,
    private val isMaxFailedAuthenticationCountReached: UseCase<Any?, Boolean>,
    private val resetFailedAuthenticationCount: UseCase<Any?, Any?>,
    private val authenticationRepository: PinLockStore,
    private val dispatcher: CoroutineDispatcher
) : PinTaskView {

    /**
     * Set through setValue; reading it before then throws UninitializedPropertyAccessException.
     */
    override lateinit var view: TaskCallbacks
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Created anew by each start. It is combined with every launch, so a single cancel in stop
     * reaches all of them.
     */
    private lateinit var job: Job

    private fun checkIfAuthenticationIsLocked(onLockStateChecked: (isLocked: Boolean) -> Unit) {
        CoroutineScope(dispatcher + job).launch {

            val isLocked = isAuthenticationLocked.run(null)
            if (isLocked)
                manageLockUI()
            // The callback runs for both states, but after manageLockUI has only been launched,
            // not finished.
            onLockStateChecked(isLocked)
        }
    }

    private fun checkIfDisplayBiometricPrompt() {
        CoroutineScope(dispatcher + job).launch {
            val canDisplayBiometricPrompt = isFingerprintAuthenticationActivated.run(null)
            if (canDisplayBiometricPrompt) {
                view.onCancel()
            } else {
                view.onDismiss()
            }
        }
    }

    // Shows the locked state, waits until the lock expires, then resets the failure count and unlocks the UI.
    private fun manageLockUI() {

        CoroutineScope(dispatcher + job).launch {
            val lockRemainingTime = getLockAuthenticationRemainingTime.run(null)
            Logger.log("manageLockUI: lockRemainingTime: $lockRemainingTime")
            // A remaining time of zero or less means the lock has already expired, so the view is
            // left unchanged and the count is not reset here.
            if (lockRemainingTime <= 0)
                return@launch

            view.onRefresh()

            // delay is cancellable, so calling stop during the wait skips the reset and onRetry. A
            // remaining time of 30000 waits 30 seconds.
            delay(lockRemainingTime)
            resetFailedAuthenticationCount.run(null)
            view.onRetry()

            checkIfDisplayBiometricPrompt()
        }
    }

    override fun showPinDialog() {
        // Clears stored PIN state before the details are opened.
        authenticationRepository.reset()
        view.onOpenDetails()
    }

    override fun hideKeyboard() {
        CoroutineScope(dispatcher + job).launch {
            // Locks straight away, whatever the failure count.
            lockAuthentication.run(null)
            manageLockUI()
        }
    }

    override fun submitPin(pinValue: String) {

        CoroutineScope(dispatcher + job).launch {
            // Counted before the check, so a correct PIN also increments the count until it is
            // reset just below.
            incrementFailedAuthenticationCount.run(null)
            val pinIsCorrect = checkPinIsCorrect.run(pinValue)
            if (pinIsCorrect) {
                resetFailedAuthenticationCount.run(null)
                updateLastUnlockDate.run(null)
                view.onConfirm()
            } else {
                view.onSkip()

                val isMaxFailedAuthenticationCountReached = isMaxFailedAuthenticationCountReached.run(null)
                // Only a wrong PIN can trigger the lock. The count is reset when a lock
                // expires or a correct PIN is entered.
                if (isMaxFailedAuthenticationCountReached) {
                    lockAuthentication.run(null)
                    manageLockUI()
                }
            }
        }
    }

    override fun setValue(view: TaskCallbacks) {
        this.view = view
    }

    override fun onCancel() {

        CoroutineScope(dispatcher + job).launch {
            // Unlocks without checking a PIN and records the unlock date.
            updateLastUnlockDate.run(null)
            view.onConfirm()
        }
    }

    override fun start() {
        job = Job()
        checkIfAuthenticationIsLocked { isLocked ->
            if (!isLocked)
                checkIfDisplayBiometricPrompt()
        }
    }

    override fun stop() {
        job.cancel()
        handler.removeCallbacksAndMessages(null)
    }
}
