package app.media

import app.cardreader2.Pipeline
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface UseCase<I, O> : Pipeline<I, O> {
    suspend fun defer(arg: I): O?

    /** The result of [defer] for callers that take it as [O]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(arg: I): O = defer(arg) as O

    companion object {
        // Inputs typed Nothing? can only be null, so null is the argument.
        suspend fun <E> UseCase<Nothing?, E>.execute() = defer(null)
        // For use cases without input (typed Nothing?, Void? or Unit): returns the result as [run] does.
        suspend fun <E> runSuspend(useCase: UseCase<in Nothing?, E>): E = useCase.run(null)
        @JvmName("runSuspendWithUnit")
        suspend fun <E> runSuspend(useCase: UseCase<Unit, E>): E = useCase.run(Unit)
        // Each call starts a fresh scope; the returned Job is the only handle for cancelling it.
        inline infix fun UseCase<Nothing?, *>.launch(dispatcher: CoroutineDispatcher) = CoroutineScope(dispatcher).launch {
            execute()
        }
        fun <E> UseCase<E, Unit>.launch(dispatcher: CoroutineDispatcher, arg: E) = CoroutineScope(dispatcher).launch {
            defer(arg)
        }
    }
}
