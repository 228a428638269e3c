/*
 * Lets a plain compute function serve as suspendRun, running on the given dispatcher.
 */
package app.media

import kotlinx.coroutines.CoroutineDispatcher

abstract class SyncUseCase<I, O>(dispatcher: CoroutineDispatcher) : SuspendingUseCase<I, O>(
    dispatcher
) {
    override suspend fun suspendRun(arg: I): O? = compute(arg)

    abstract fun compute(arg: I): O
}
