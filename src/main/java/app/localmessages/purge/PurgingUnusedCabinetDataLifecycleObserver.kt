package app.localmessages.purge

import app.spreader.Spreader
import app.spreader.Spreader.Companion.executeWithSuccessAsync
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.di.AlertModule
import app.media.UseCase
import app.media.UseCase.Companion.execute
import app.services.AppServices
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This class is in charge of running the use-case that clears unused data from cabinets.
 * The use-case is run through the injected [Spreader].
 */
class PurgingUnusedCabinetDataLifecycleObserver(
        private val purgeUnusedCabinetData: UseCase<Nothing?, *>,
        private val spreader: Spreader = AlertModule.unusedCabinetPurgeSchedule,
        private val dispatcher: CoroutineDispatcher = AppServices.secondaryService
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // Every start launches a new coroutine in a scope that nothing here cancels, so the use
        // case can still run after the owner stops.
        CoroutineScope(dispatcher).launch {
            spreader.executeWithSuccessAsync {
                purgeUnusedCabinetData.execute()
            }
        }
    }

}
