/*
 * Stores the fingerprint choice through a use case, then tells the view to proceed. start makes a
 * fresh Job and stop cancels it, so start must run first: before it, job is unset and a callback
 * throws.
 */
package app.fingerprint

import app.media.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class AuthenticationFingerprintPresenter(
    private val updateFingerprintAuthentication: UseCase<Boolean, Unit>,
    private val dispatcher: CoroutineDispatcher
) : FingerprintPresenter {

    override lateinit var view: FingerprintView
    private lateinit var job: Job

    override fun onFingerprintAuthenticationSkip() {
        // Skip stores false; the launched coroutine stops with the shared job on stop.
        CoroutineScope(dispatcher + job).launch {
            updateFingerprintAuthentication.run(false)
            view.proceed()
        }
    }

    override fun start() {
        job = Job()
    }

    override fun stop() {
        job.cancel()
    }

    override fun onFingerprintAuthenticationSucceed() {
        CoroutineScope(dispatcher + job).launch {
            updateFingerprintAuthentication.run(true)
            view.proceed()
        }
    }
}
