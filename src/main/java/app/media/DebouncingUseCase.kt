/*
 * Wraps a UseCase so each call waits delayInMillis on the dispatcher before running it. A newer
 * call cancels the older call's job, so in a burst only the latest argument reaches the wrapped
 * use case. The create helper defaults to 200 ms.
 */
package app.media

import app.services.AppServices
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DebouncingUseCase<I, O>(
    private val useCase: UseCase<I, O>,
    private val delayInMillis: Long,
    private val dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<I, O>(dispatcher) {

    private var job: Job? = null

    override suspend fun suspendRun(arg: I): O? {
        // Cancelling the previous job drops a call still waiting out its delay
        job?.cancel()
        job = SupervisorJob()
        // The superseded caller's withContext throws CancellationException, which
        // SuspendingUseCase reports to the hook and rethrows.
        return withContext((job ?: SupervisorJob()) + dispatcher) {
            delay(delayInMillis)
            useCase.defer(arg)
        }
    }

    companion object {
        /**
         * The default dispatcher is AppServices.secondaryService.
         */
        fun<I, O> UseCase<I, O>.create(delayInMillis: Long = 200) = DebouncingUseCase(
            this, delayInMillis, AppServices.secondaryService
        )
    }
}
