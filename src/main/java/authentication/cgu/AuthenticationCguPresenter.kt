/*
 * Records acceptance of the terms through the use case, then asks the view for either the current
 * or the legacy terms screen, depending on the device's Android version.
 */
package authentication.cgu

import android.os.Build
import app.media.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthenticationCguPresenter(
    private val updateCGUState: UseCase<Boolean, Unit>,
    private val dispatcher: CoroutineDispatcher,
) : CguPresenter {

    override lateinit var view: CguView
    /**
     * Created by start and cancelled by stop, so calling validateCGU or stop before start throws
     * because this is still uninitialised.
     */
    private lateinit var job: Job

    override fun start() {
        job = Job()
    }

    override fun stop() {
        job.cancel()
    }

    override fun validateCGU() {
        CoroutineScope(dispatcher + job).launch {
            updateCGUState.run(true)
            // TIRAMISU is API level 33; older devices get the legacy screen.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                view.showCgu()
            } else {
                view.showLegacyCgu()
            }
        }
    }
}
