/*
 * Runs a dump-check use case on the given dispatcher whenever the observed lifecycle starts. The
 * companion builds two ready-made observers, one around the full dump use case and one around the
 * light one, each wrapped through create(false).
 */
package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dump.trigger.CheckAndTriggerDump
import app.lifecycle3.EnabledLifecycleObserver
import app.lifecycle3.EnabledLifecycleObserver.Companion.create
import app.media.UseCase
import app.media.UseCase.Companion.launch
import app.services.AppServices
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent

internal class DumpTriggerObserver(
    private val checkAndTriggerDump: UseCase<Void?, Unit>,
    private val dispatcher: CoroutineDispatcher = AppServices.primaryService,
) : DefaultLifecycleObserver, KoinComponent {

    /**
     * Holds the last launched run so the next onStart can cancel it, leaving at most one run per
     * observer active.
     */
    private var dumpJob: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        dumpJob?.cancel()
        dumpJob = checkAndTriggerDump.launch(dispatcher, null)
    }


    companion object : KoinComponent {
        fun createPrimaryDialog(): EnabledLifecycleObserver = DumpTriggerObserver(
            CheckAndTriggerDump.factory.createFullDumpUseCase(),
        ).create(false)

        fun createSecondaryDialog(): EnabledLifecycleObserver = DumpTriggerObserver(
            CheckAndTriggerDump.factory.createLightDumpUseCase(),
        ).create(false)
    }
}
