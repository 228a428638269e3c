package app.localmessages.purge

import spreading.Spreader
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.di.AlertModule
import app.media.UseCase
import app.services.AppServices
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This class is in charge of running the use-case that clears unused data from cabinets.
 * The use-case is run through the injected [Spreader].
 */
class PurgingUnusedCabinetDataLifecycleObserver(
        private val purgeUnusedCabinetData: UseCase,
        private val spreader: Spreader = AlertModule.SchedulerProviderDefaults.spreaderDefault,
        private val dispatcher: CoroutineDispatcher = AppServices.secondaryService
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // Every start launches a new coroutine in a scope that nothing here cancels, so the use
        // case can still run after the owner stops.
        CoroutineScope(dispatcher).launch {
            Spreader.spreadSuspend(spreader) {
                UseCase.runSuspend(purgeUnusedCabinetData)
            }
        }
    }

}
