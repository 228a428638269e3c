/*
 * Wraps the flow built by createFlow so it runs upstream on the given dispatcher. Calls to defer
 * are reported to the injected Pipeline.Listener via onResourceReady, and errors via onFailure.
 */
package app.media

import app.cardreader2.Pipeline
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class AsyncFlowUseCase<I, O>(private val dispatcher: CoroutineDispatcher) :
    FlowUseCase<I, O>, KoinComponent {

    private val hook: Pipeline.Listener by inject()

    override fun defer(arg: I): Flow<O> {
        hook.onResourceReady(this, arg)
        // The catch sits after flowOn, so upstream exceptions are reported and then swallowed, and
        // collectors see the flow complete normally.
        val flow = createFlow(arg).flowOn(dispatcher).catch { e ->
            hook.onFailure(this@AsyncFlowUseCase, e, null)
        }
        return flow
    }

    abstract fun createFlow(arg: I): Flow<O>
}
