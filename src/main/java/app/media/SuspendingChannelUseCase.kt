/*
 * Launches produce in a new coroutine on the dispatcher and returns its channel at once, so the
 * caller receives values as they are sent. The hook hears onResourceReady first and onFailure with
 * nulls after launching. It also hears onFailure with the error if produce throws.
 */
package app.media

import app.cardreader2.Pipeline
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class SuspendingChannelUseCase<I, O>(
    private val dispatcher: CoroutineDispatcher,
) : ChannelUseCase<I, O>, KoinComponent {

    private val hook: Pipeline.Listener by inject()

    override fun defer(arg: I): Channel<O> {
        hook.onResourceReady(this, arg)
        val channel: Channel<O>
        try {
            // Channel() has no buffer, so each send in produce suspends until the caller receives.
            channel = Channel()
            CoroutineScope(dispatcher).launch {
                try {
                    produce(arg, channel)
                    channel.close()
                } catch (e: Throwable) {
                    hook.onFailure(this@SuspendingChannelUseCase, e, null)
                    // Closing with e makes the receiver's next receive throw e.
                    channel.close(e)
                }
            }
        } catch(e: Throwable) {
            hook.onFailure(this, e, null)
            throw e
        }
        hook.onFailure(this, null, null)
        return channel
    }

    abstract suspend fun produce(arg: I, channel: Channel<O>)
}
