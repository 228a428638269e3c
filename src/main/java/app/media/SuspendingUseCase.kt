/*
 * Runs suspendRun on the dispatcher and reports to the injected hook around it. The hook hears
 * onResourceReady before the run. On success it hears onFailure with a null error and the result;
 * on failure it hears onFailure with the exception, which is then rethrown.
 */
package app.media

import app.cardreader2.Pipeline
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class SuspendingUseCase<I, O>(
    private val dispatcher: CoroutineDispatcher,
) : UseCase<I, O>, KoinComponent {

    private val hook: Pipeline.Listener by inject()

    override suspend fun defer(arg: I): O? {
        // The hook calls sit inside withContext, so they also run on the dispatcher.
        return withContext(dispatcher) {
            hook.onResourceReady(this@SuspendingUseCase, arg)
            try {
                val result = suspendRun(arg)
                hook.onFailure(this@SuspendingUseCase, null, result)
                result
            } catch (e: Throwable) {
                hook.onFailure(this@SuspendingUseCase, e, null)
                throw e
            }
        }
    }

    abstract suspend fun suspendRun(arg: I): O?
}
