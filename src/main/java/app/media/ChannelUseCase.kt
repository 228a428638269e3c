/*
 * Declares use cases whose defer returns results through a Channel.
 */
package app.media

import app.cardreader2.Pipeline
import kotlinx.coroutines.channels.Channel

interface ChannelUseCase<I, O> : Pipeline<I, O> {
    fun defer(arg: I): Channel<O>
}
