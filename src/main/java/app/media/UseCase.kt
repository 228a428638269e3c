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
        // Each call starts a fresh scope; the returned Job is the only handle for cancelling it.
        inline infix fun UseCase<Nothing?, *>.launch(dispatcher: CoroutineDispatcher) = CoroutineScope(dispatcher).launch {
            execute()
        }
        fun <E> UseCase<E, Unit>.launch(dispatcher: CoroutineDispatcher, arg: E) = CoroutineScope(dispatcher).launch {
            defer(arg)
        }
    }
}
