package precision

import app.time.DateTimeProvider
import app.services.AppServices
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object InSecondTimer: KoinComponent {
    private val provider: DateTimeProvider by inject()

    /**
     * Emits, once per second, the milliseconds elapsed since this function was called.
     */
    fun inSecondTimer(): Flow<Long> {
        // Taken when the function is called, not when the flow is collected.
        val now = provider.now().time
        return flowTicker().map { provider.now().time - now }
    }

    /**
     * Helper function that provides a [Flow] that ticks every second
     * synchronized with the local system timestamp.
     *
     * @return the coroutine flow
     */
    private fun flowTicker(): Flow<Unit> {
        return channelFlow {
            withContext(AppServices.secondaryService) {
                var next = provider.now().time
                while (true) {
                    // The next deadline is based on the previous one, not on now, so ticks do not
                    // drift.
                    next += 1000L
                    // The result is ignored: when the buffer is full the tick is dropped, and a
                    // slow collector is never blocked.
                    trySend(Unit).isSuccess
                    val current = provider.now().time
                    val delay = (next - current).coerceAtLeast(0L)
                    if (delay == 0L) {
                        // Behind schedule: realign on the next whole second from now
                        val catchUp = 1000L - (current - next) % 1000L
                        next = current + catchUp
                        delay(catchUp)
                    } else {
                        delay(delay)
                    }
                }
            }
        }
    }
}
