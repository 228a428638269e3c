/*
 * Declares use cases whose defer returns a Flow of results.
 */
package app.media

import app.cardreader2.Pipeline
import kotlinx.coroutines.flow.Flow

interface FlowUseCase<I, O> : Pipeline<I, O> {
    fun defer(arg: I): Flow<O>
}
