package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dump.trigger.CheckAndTriggerDump
import app.lifecycle3.EnabledLifecycleObserver
import app.media.UseCase
import app.services.AppServices
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent

internal class DumpTriggerObserver(
    private val checkAndTriggerDump: UseCase<Unit, *>,
    private val dispatcher: CoroutineDispatcher = AppServices.primaryService,
) : DefaultLifecycleObserver, KoinComponent {

    private var dumpJob: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        // Cancelling the previous check stops repeated starts from stacking several dump checks at
        // once.
        dumpJob?.cancel()
        dumpJob = UseCase.Companion.launch(
            useCase = checkAndTriggerDump,
            dispatcher = dispatcher,
        )
    }


    companion object : KoinComponent {
        /**
         * The primary and secondary variants differ only in which use case the factory builds;
         * both pass false to EnabledLifecycleObserver.create.
         */
        fun createPrimaryDialog(): EnabledLifecycleObserver = EnabledLifecycleObserver.create(
            observer = DumpTriggerObserver(
                CheckAndTriggerDump.factory.createPrimary(),
            ),
            false,
        )

        fun createSecondaryDialog(): EnabledLifecycleObserver = EnabledLifecycleObserver.create(
            observer = DumpTriggerObserver(
                CheckAndTriggerDump.factory.createSecondary(),
            ),
            false,
        )
    }
}
