/*
 * Saves a PIN through the injected use case on a coroutine, then tells the view whether it was set
 * or cleared. start must run before savePin, and stop cancels saves still pending.
 */
package app.authentication.pin

import app.media.UseCase
import app.session2.PinLockStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthenticationPinPresenter(
        private val updatePinValue: UseCase<String, Unit>,
        private val authenticationRepository: PinLockStore,
        private val dispatcher: CoroutineDispatcher)
    : PinPresenter {

    override lateinit var view: PinView
    private lateinit var job: Job

    override fun setValue(value: PinView) {
        this.view = value

    }

    override fun savePin(pinValue: String) {
        // Throws if start has not yet assigned job; after stop, the cancelled job keeps new saves
        // from running.
        CoroutineScope(dispatcher + job).launch {

            updatePinValue.run(pinValue)

            // An empty PIN counts as removal, so fingerprint unlock is switched off too.
            if (pinValue.isEmpty()) {
                authenticationRepository.setFingerprintActivated(false)
                view.onPinCleared()
            }
            else {
                view.onPinEntered()
            }
        }
    }

    override fun start() {
        job = Job()
    }

    override fun stop() {
        job.cancel()
    }
}
